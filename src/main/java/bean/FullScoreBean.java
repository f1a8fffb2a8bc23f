/*
 * Nested Serializable holder for total-points distributions: two RecentScoreBean windows, each
 * split into home and away TeamScoreBean entries, each split again into hground, aground and full
 * ScoreBuckets of nine string counts. Reading one count takes four getter calls, for example
 * getRecent10().getAway().getFull().getScore_200(). Any level never set returns null. No totals
 * are computed here; every count arrives through a setter as a string.
 */
package bean;

import java.io.Serializable;

/** Game totals of both teams over the last 5 and 10 games, counted by range. */
public class FullScoreBean implements Serializable {
    private RecentScoreBean recent5;
    private RecentScoreBean recent10;

    public RecentScoreBean getRecent5() {
        return recent5;
    }

    public void setRecent5(RecentScoreBean recent5) {
        this.recent5 = recent5;
    }

    public RecentScoreBean getRecent10() {
        return recent10;
    }

    public void setRecent10(RecentScoreBean recent10) {
        this.recent10 = recent10;
    }

    /**
     * Here home and away name the two teams, while hground and aground inside TeamScoreBean name
     * the venue. So getHome().getAground() means the home team's games played away from home.
     */
    public static class RecentScoreBean implements Serializable {
        private TeamScoreBean home;
        private TeamScoreBean away;

        public TeamScoreBean getHome() {
            return home;
        }

        public void setHome(TeamScoreBean home) {
            this.home = home;
        }

        public TeamScoreBean getAway() {
            return away;
        }

        public void setAway(TeamScoreBean away) {
            this.away = away;
        }
    }

    /** Counts at home, away and in all games. */
    public static class TeamScoreBean implements Serializable {
        /**
         * The three bucket sets are stored separately and none is derived from the others, so full
         * equals hground plus aground only if whoever fills them makes it so.
         */
        private ScoreBuckets hground;
        private ScoreBuckets aground;
        private ScoreBuckets full;

        public ScoreBuckets getHground() {
            return hground;
        }

        public void setHground(ScoreBuckets hground) {
            this.hground = hground;
        }

        public ScoreBuckets getAground() {
            return aground;
        }

        public void setAground(ScoreBuckets aground) {
            this.aground = aground;
        }

        public ScoreBuckets getFull() {
            return full;
        }

        public void setFull(ScoreBuckets full) {
            this.full = full;
        }
    }

    /** Totals up to 160, 170, ..., 230 and over 230. */
    public static class ScoreBuckets implements Serializable {
        /**
         * Nine bucket counts, each stored as a string. Summing them to get a game count means
         * parsing every field and handling null for any bucket that was never set.
         */
        private String score_160;
        private String score_170;
        private String score_180;
        private String score_190;
        private String score_200;
        private String score_210;
        private String score_220;
        private String score_230;
        /**
         * The overflow bucket for totals over 230, and the only one of the nine with no upper
         * bound.
         */
        private String score_230s;

        public String getScore_160() {
            return score_160;
        }

        public void setScore_160(String score_160) {
            this.score_160 = score_160;
        }

        public String getScore_170() {
            return score_170;
        }

        public void setScore_170(String score_170) {
            this.score_170 = score_170;
        }

        public String getScore_180() {
            return score_180;
        }

        public void setScore_180(String score_180) {
            this.score_180 = score_180;
        }

        public String getScore_190() {
            return score_190;
        }

        public void setScore_190(String score_190) {
            this.score_190 = score_190;
        }

        public String getScore_200() {
            return score_200;
        }

        public void setScore_200(String score_200) {
            this.score_200 = score_200;
        }

        public String getScore_210() {
            return score_210;
        }

        public void setScore_210(String score_210) {
            this.score_210 = score_210;
        }

        public String getScore_220() {
            return score_220;
        }

        public void setScore_220(String score_220) {
            this.score_220 = score_220;
        }

        public String getScore_230() {
            return score_230;
        }

        public void setScore_230(String score_230) {
            this.score_230 = score_230;
        }

        public String getScore_230s() {
            return score_230s;
        }

        public void setScore_230s(String score_230s) {
            this.score_230s = score_230s;
        }
    }
}
