/*
 * Models the same-odds history of one match as a tree of plain values. The top level holds the
 * tallies and the recommendation, each LstBean holds one earlier match with its scores, and each
 * Odds holds one row of that match's odds with a colour per value. Every class in the tree
 * implements Serializable, because Java serialization of a JcSameInfo also writes its lst list and
 * each nested odds list, and it fails on any element whose class does not implement it. Nothing
 * here computes or checks values; the accessors only store and return them.
 */
package jcsame;

import java.io.Serializable;
import java.util.List;

/** Past matches with the same lottery odds: counts of home wins, draws and losses, the model's recommendation and the matches. */
public class JcSameInfo implements Serializable {
    /**
     * The tallies are kept as strings, so readers must parse them, and nothing here ties total to
     * the sum of win, draw and lose.
     */
    private String total;
    private String win;
    private String draw;
    private String lose;
    /**
     * recommend_r is one string and recommend is a list; they are set separately, and neither is
     * derived from the other.
     */
    private String recommend_r;
    private List<String> recommend;
    /**
     * lst and recommend start as null, not as empty lists, so a caller must check for null before
     * looping over either of them.
     */
    private List<LstBean> lst;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public String getLose() {
        return lose;
    }

    public void setLose(String lose) {
        this.lose = lose;
    }

    public String getRecommend_r() {
        return recommend_r;
    }

    public void setRecommend_r(String recommend_r) {
        this.recommend_r = recommend_r;
    }

    public List<String> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<String> recommend) {
        this.recommend = recommend;
    }

    public List<LstBean> getLst() {
        return lst;
    }

    public void setLst(List<LstBean> lst) {
        this.lst = lst;
    }

    /** One past match (res: 1 win, 2 draw, 3 loss) and its odds changes. */
    public static class LstBean implements Serializable {
        /**
         * Every text field, including the full-time and half-time scores, is a separate string
         * that may be null on its own; no score is derived from another.
         */
        private String league;
        private String match_time;
        private String home_name;
        private String away_name;
        private String home_score;
        private String away_score;
        private String home_score_half;
        private String away_score_half;
        /**
         * res has no default other than Java's 0, so a match whose result was never set reads as
         * 0, which is none of the three listed outcomes.
         */
        private int res;
        /**
         * odds is a list, so one past match can carry several odds rows; it stays null until it is
         * set.
         */
        private List<Odds> odds;

        public String getLeague() {
            return league;
        }

        public void setLeague(String league) {
            this.league = league;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public String getHome_name() {
            return home_name;
        }

        public void setHome_name(String home_name) {
            this.home_name = home_name;
        }

        public String getAway_name() {
            return away_name;
        }

        public void setAway_name(String away_name) {
            this.away_name = away_name;
        }

        public String getHome_score() {
            return home_score;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
        }

        public String getAway_score() {
            return away_score;
        }

        public void setAway_score(String away_score) {
            this.away_score = away_score;
        }

        public String getHome_score_half() {
            return home_score_half;
        }

        public void setHome_score_half(String home_score_half) {
            this.home_score_half = home_score_half;
        }

        public String getAway_score_half() {
            return away_score_half;
        }

        public void setAway_score_half(String away_score_half) {
            this.away_score_half = away_score_half;
        }

        public int getRes() {
            return res;
        }

        public void setRes(int res) {
            this.res = res;
        }

        public List<Odds> getOdds() {
            return odds;
        }

        public void setOdds(List<Odds> odds) {
            this.odds = odds;
        }

        /** Win/draw/loss odds and the colour resource each is shown in (0 when none). */
        public static class Odds implements Serializable {
            /**
             * The odds values are strings while the colours are ints, and each colour goes with
             * the value of the same prefix; this field is spelled lost, unlike lose at the top
             * level.
             */
            private String win;
            private String draw;
            private String lost;
            private int winColor;
            private int drawColor;
            private int lostColor;

            public String getWin() {
                return win;
            }

            public void setWin(String win) {
                this.win = win;
            }

            public String getDraw() {
                return draw;
            }

            public void setDraw(String draw) {
                this.draw = draw;
            }

            public String getLost() {
                return lost;
            }

            public void setLost(String lost) {
                this.lost = lost;
            }

            public int getWinColor() {
                return winColor;
            }

            public void setWinColor(int winColor) {
                this.winColor = winColor;
            }

            public int getDrawColor() {
                return drawColor;
            }

            public void setDrawColor(int drawColor) {
                this.drawColor = drawColor;
            }

            public int getLostColor() {
                return lostColor;
            }

            public void setLostColor(int lostColor) {
                this.lostColor = lostColor;
            }
        }
    }
}
