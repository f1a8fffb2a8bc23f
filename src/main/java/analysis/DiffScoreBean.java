/*
 * Holds margin counts as a four-level tree: the top bean splits wins from losses, each
 * SocreHistory splits the home team from the away team, each DiffScoreTeamStats splits games into
 * hground, aground and full, and each DiffScoreBuckets holds one count per margin range. The
 * accessors only read and write fields, so any level stays null until a setter fills it. Every
 * nested type is Serializable as well, so the whole tree can pass through Java serialization.
 */
package analysis;

import java.io.Serializable;

/** Winning (win) and losing (lose) margins of both teams, counted by range. */
public class DiffScoreBean implements Serializable {
    /**
     * win and lose share the SocreHistory type, so code that walks one branch can walk the other
     * unchanged, for example getWin().getHome().getFull().getScore_5().
     */
    private SocreHistory win;
    private SocreHistory lose;

    public SocreHistory getWin() {
        return win;
    }

    public void setWin(SocreHistory win) {
        this.win = win;
    }

    public SocreHistory getLose() {
        return lose;
    }

    public void setLose(SocreHistory lose) {
        this.lose = lose;
    }

    public static class SocreHistory implements Serializable {
        private DiffScoreTeamStats home;
        private DiffScoreTeamStats away;

        public DiffScoreTeamStats getHome() {
            return home;
        }

        public void setHome(DiffScoreTeamStats home) {
            this.home = home;
        }

        public DiffScoreTeamStats getAway() {
            return away;
        }

        public void setAway(DiffScoreTeamStats away) {
            this.away = away;
        }
    }

    /** Counts at home, away and in all games. */
    public static class DiffScoreTeamStats implements Serializable {
        /**
         * The three venue sets are separate objects, and nothing here keeps full equal to the sum
         * of hground and aground.
         */
        private DiffScoreBuckets hground;
        private DiffScoreBuckets aground;
        private DiffScoreBuckets full;

        public DiffScoreBuckets getHground() {
            return hground;
        }

        public void setHground(DiffScoreBuckets hground) {
            this.hground = hground;
        }

        public DiffScoreBuckets getAground() {
            return aground;
        }

        public void setAground(DiffScoreBuckets aground) {
            this.aground = aground;
        }

        public DiffScoreBuckets getFull() {
            return full;
        }

        public void setFull(DiffScoreBuckets full) {
            this.full = full;
        }
    }

    /** Margins 1-5, 6-10, 11-15, 16-20, 21-25 and over 25. */
    public static class DiffScoreBuckets implements Serializable {
        /**
         * Counts stay as the strings received. A caller that adds or compares them must parse each
         * one and handle null or non-numeric text, since "10" sorts before "9" as text.
         */
        private String score_5;
        private String score_10;
        private String score_15;
        private String score_20;
        private String score_25;
        private String score_25s;

        public String getScore_5() {
            return score_5;
        }

        public void setScore_5(String score_5) {
            this.score_5 = score_5;
        }

        public String getScore_10() {
            return score_10;
        }

        public void setScore_10(String score_10) {
            this.score_10 = score_10;
        }

        public String getScore_15() {
            return score_15;
        }

        public void setScore_15(String score_15) {
            this.score_15 = score_15;
        }

        public String getScore_20() {
            return score_20;
        }

        public void setScore_20(String score_20) {
            this.score_20 = score_20;
        }

        public String getScore_25() {
            return score_25;
        }

        public void setScore_25(String score_25) {
            this.score_25 = score_25;
        }

        public String getScore_25s() {
            return score_25s;
        }

        public void setScore_25s(String score_25s) {
            this.score_25s = score_25s;
        }
    }
}
