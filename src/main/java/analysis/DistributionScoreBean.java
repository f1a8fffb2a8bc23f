/*
 * Holds points-distribution rows as a tree: a window of recent games (recent5 or recent10), then a
 * team (home or away), then a game set (full, hground or aground), ending in one
 * DistributionFullBean of counts. Every level is a plain field with a getter and a setter and no
 * checks, so each may be null until set. Every nested type is Serializable too, so Java
 * serialization can write the tree whole.
 */
package analysis;

import java.io.Serializable;

/** Points distribution of both teams over the last 5 and 10 games. */
public class DistributionScoreBean implements Serializable {
    /**
     * Both windows share ShootingBasketBean, so one drawing routine can show either window by
     * choosing getRecent5 or getRecent10.
     */
    private ShootingBasketBean recent5;
    private ShootingBasketBean recent10;

    public ShootingBasketBean getRecent5() {
        return recent5;
    }

    public void setRecent5(ShootingBasketBean recent5) {
        this.recent5 = recent5;
    }

    public ShootingBasketBean getRecent10() {
        return recent10;
    }

    public void setRecent10(ShootingBasketBean recent10) {
        this.recent10 = recent10;
    }

    /**
     * Home and away rows share TeamDistribution, so a reader picks the team first and the game set
     * second.
     */
    public static class ShootingBasketBean implements Serializable {
        private TeamDistribution home;
        private TeamDistribution away;

        public TeamDistribution getHome() {
            return home;
        }

        public void setHome(TeamDistribution home) {
            this.home = home;
        }

        public TeamDistribution getAway() {
            return away;
        }

        public void setAway(TeamDistribution away) {
            this.away = away;
        }
    }

    /** Rows for all games, home games and away games. */
    public static class TeamDistribution implements Serializable {
        private DistributionFullBean full;
        private DistributionFullBean hground;
        private DistributionFullBean aground;

        public DistributionFullBean getFull() {
            return full;
        }

        public void setFull(DistributionFullBean full) {
            this.full = full;
        }

        public DistributionFullBean getHground() {
            return hground;
        }

        public void setHground(DistributionFullBean hground) {
            this.hground = hground;
        }

        public DistributionFullBean getAground() {
            return aground;
        }

        public void setAground(DistributionFullBean aground) {
            this.aground = aground;
        }
    }

    public static class DistributionFullBean implements Serializable {
        /**
         * Each row carries its own match_type and total_match beside the counts, so a row can be
         * labelled and sized without reading its parents.
         */
        private String match_type;
        private String total_match;
        /**
         * score_80 through score_120s form one ordered run of bands, and score_odd with score_even
         * form a separate pair. Each is an independent string, so nothing here keeps either group
         * summing to total_match. A caller computing a share must parse both values, for example
         * "3" of "10" giving 30 percent.
         */
        private String score_80;
        private String score_90;
        private String score_100;
        private String score_110;
        private String score_120;
        private String score_120s;
        private String score_odd;
        private String score_even;

        public String getMatch_type() {
            return match_type;
        }

        public void setMatch_type(String match_type) {
            this.match_type = match_type;
        }

        public String getTotal_match() {
            return total_match;
        }

        public void setTotal_match(String total_match) {
            this.total_match = total_match;
        }

        public String getScore_80() {
            return score_80;
        }

        public void setScore_80(String score_80) {
            this.score_80 = score_80;
        }

        public String getScore_90() {
            return score_90;
        }

        public void setScore_90(String score_90) {
            this.score_90 = score_90;
        }

        public String getScore_100() {
            return score_100;
        }

        public void setScore_100(String score_100) {
            this.score_100 = score_100;
        }

        public String getScore_110() {
            return score_110;
        }

        public void setScore_110(String score_110) {
            this.score_110 = score_110;
        }

        public String getScore_120() {
            return score_120;
        }

        public void setScore_120(String score_120) {
            this.score_120 = score_120;
        }

        public String getScore_120s() {
            return score_120s;
        }

        public void setScore_120s(String score_120s) {
            this.score_120s = score_120s;
        }

        public String getScore_odd() {
            return score_odd;
        }

        public void setScore_odd(String score_odd) {
            this.score_odd = score_odd;
        }

        public String getScore_even() {
            return score_even;
        }

        public void setScore_even(String score_even) {
            this.score_even = score_even;
        }
    }
}
