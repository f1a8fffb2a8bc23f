/*
 * Holds league standings for the two teams of a match: one TeamRanking per team, each splitting
 * its record into overall, home-ground, away-ground and last-six LeagueRankItem rows. All four
 * rows share one type, so each carries the same ten text fields whatever slice it describes. The
 * names home and away are reused at two levels: getHome().getHome() is the home team's record at
 * its own ground, and getAway().getHome() is the away team's record at home.
 */
package bean;

import java.io.Serializable;

/** League standings of both teams: overall, at home, away and the last six games. */
public class LeagueIntegralRankBean implements Serializable {
    private TeamRanking home;
    private TeamRanking away;

    public TeamRanking getHome() {
        return home;
    }

    public void setHome(TeamRanking home) {
        this.home = home;
    }

    public TeamRanking getAway() {
        return away;
    }

    public void setAway(TeamRanking away) {
        this.away = away;
    }

    /**
     * Nested static and Serializable so the outer bean can be serialized. Each of its four rows
     * may be null on its own until set.
     */
    public static class TeamRanking implements Serializable {
        private LeagueRankItem total;
        /**
         * Here home is the team's home-ground split, not the home team; the away-ground split is
         * named guest.
         */
        private LeagueRankItem home;
        private LeagueRankItem guest;
        private LeagueRankItem six;

        public LeagueRankItem getTotal() {
            return total;
        }

        public void setTotal(LeagueRankItem total) {
            this.total = total;
        }

        public LeagueRankItem getHome() {
            return home;
        }

        public void setHome(LeagueRankItem home) {
            this.home = home;
        }

        public LeagueRankItem getGuest() {
            return guest;
        }

        public void setGuest(LeagueRankItem guest) {
            this.guest = guest;
        }

        public LeagueRankItem getSix() {
            return six;
        }

        public void setSix(LeagueRankItem six) {
            this.six = six;
        }
    }

    /**
     * Every field has the total_ prefix in the home, guest and six rows too, so the prefix does
     * not mean the overall record. Which slice a row covers depends only on the TeamRanking field
     * that holds it.
     */
    public static class LeagueRankItem implements Serializable {
        private String total_name;
        private String total_rank;
        private String total_match;
        /**
         * Counts are text, so any sum over them, such as 10 wins, 5 draws and 3 losses making 18
         * games, needs Integer parsing first, which throws on null or non-numeric values.
         */
        private String total_win;
        private String total_draw;
        private String total_loss;
        private String total_get;
        private String total_lose;
        private String total_score;
        private String total_per_win;

        public String getTotal_name() {
            return total_name;
        }

        public void setTotal_name(String total_name) {
            this.total_name = total_name;
        }

        public String getTotal_rank() {
            return total_rank;
        }

        public void setTotal_rank(String total_rank) {
            this.total_rank = total_rank;
        }

        public String getTotal_match() {
            return total_match;
        }

        public void setTotal_match(String total_match) {
            this.total_match = total_match;
        }

        public String getTotal_win() {
            return total_win;
        }

        public void setTotal_win(String total_win) {
            this.total_win = total_win;
        }

        public String getTotal_draw() {
            return total_draw;
        }

        public void setTotal_draw(String total_draw) {
            this.total_draw = total_draw;
        }

        public String getTotal_loss() {
            return total_loss;
        }

        public void setTotal_loss(String total_loss) {
            this.total_loss = total_loss;
        }

        public String getTotal_get() {
            return total_get;
        }

        public void setTotal_get(String total_get) {
            this.total_get = total_get;
        }

        public String getTotal_lose() {
            return total_lose;
        }

        public void setTotal_lose(String total_lose) {
            this.total_lose = total_lose;
        }

        public String getTotal_score() {
            return total_score;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }

        public String getTotal_per_win() {
            return total_per_win;
        }

        public void setTotal_per_win(String total_per_win) {
            this.total_per_win = total_per_win;
        }
    }
}
