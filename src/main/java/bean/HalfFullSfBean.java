/*
 * Nested Serializable holder for half-time/full-time outcome counts: two game windows, each split
 * into the home and away team, each split again into hground, aground and full HalfFullSfCounts of
 * six string counts. Reading one count takes four getters, for example
 * getRecent5().getHome().getHground().getWin_win(). Any level that was never set returns null, so
 * each step of the chain needs a check.
 */
package bean;

import java.io.Serializable;

/** Half-time/full-time result counts of both teams over the last 5 and 10 games. */
public class HalfFullSfBean implements Serializable {
    private HalfFullSfGroup recent5;
    private HalfFullSfGroup recent10;

    public HalfFullSfGroup getRecent5() {
        return recent5;
    }

    public void setRecent5(HalfFullSfGroup recent5) {
        this.recent5 = recent5;
    }

    public HalfFullSfGroup getRecent10() {
        return recent10;
    }

    public void setRecent10(HalfFullSfGroup recent10) {
        this.recent10 = recent10;
    }

    public static class HalfFullSfGroup implements Serializable {
        /**
         * Here home and away name the two teams, while hground and aground one level down name the
         * venue. So getAway().getHground() means the away team's games played at home.
         */
        private HalfFullSfTeamStats home;
        private HalfFullSfTeamStats away;

        public HalfFullSfTeamStats getHome() {
            return home;
        }

        public void setHome(HalfFullSfTeamStats home) {
            this.home = home;
        }

        public HalfFullSfTeamStats getAway() {
            return away;
        }

        public void setAway(HalfFullSfTeamStats away) {
            this.away = away;
        }
    }

    /** Counts at home, away and in all games. */
    public static class HalfFullSfTeamStats implements Serializable {
        /**
         * The three count sets are stored separately and none is derived from the others, so full
         * need not equal hground plus aground.
         */
        private HalfFullSfCounts hground;
        private HalfFullSfCounts aground;
        private HalfFullSfCounts full;

        public HalfFullSfCounts getHground() {
            return hground;
        }

        public void setHground(HalfFullSfCounts hground) {
            this.hground = hground;
        }

        public HalfFullSfCounts getAground() {
            return aground;
        }

        public void setAground(HalfFullSfCounts aground) {
            this.aground = aground;
        }

        public HalfFullSfCounts getFull() {
            return full;
        }

        public void setFull(HalfFullSfCounts full) {
            this.full = full;
        }
    }

    public static class HalfFullSfCounts implements Serializable {
        /**
         * Each name pairs the half-time result with the full-time one. For example, draw_win
         * counts games level at half-time and won at full time, and lose_win counts games behind
         * at half-time and won in the end. All six counts are strings, so totals need parsing.
         */
        private String win_win;
        private String win_lose;
        private String draw_win;
        private String draw_lose;
        private String lose_win;
        private String lose_lose;

        public String getWin_win() {
            return win_win;
        }

        public void setWin_win(String win_win) {
            this.win_win = win_win;
        }

        public String getWin_lose() {
            return win_lose;
        }

        public void setWin_lose(String win_lose) {
            this.win_lose = win_lose;
        }

        public String getDraw_win() {
            return draw_win;
        }

        public void setDraw_win(String draw_win) {
            this.draw_win = draw_win;
        }

        public String getDraw_lose() {
            return draw_lose;
        }

        public void setDraw_lose(String draw_lose) {
            this.draw_lose = draw_lose;
        }

        public String getLose_win() {
            return lose_win;
        }

        public void setLose_win(String lose_win) {
            this.lose_win = lose_win;
        }

        public String getLose_lose() {
            return lose_lose;
        }

        public void setLose_lose(String lose_lose) {
            this.lose_lose = lose_lose;
        }
    }
}
