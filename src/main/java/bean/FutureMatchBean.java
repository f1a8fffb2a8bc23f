/*
 * Serializable holder for game records grouped twice: before and future each hold a
 * FutureMatchGroup with separate home and away lists of FutureMatchRecord. The setters store the
 * list references as given, so later changes a caller makes to a list show through the getter. A
 * group that was never filled returns null lists, not empty ones.
 */
package bean;

import java.io.Serializable;
import java.util.List;

/** Previous (before) and coming (future) games of both teams. */
public class FutureMatchBean implements Serializable {
    private FutureMatchGroup before;
    private FutureMatchGroup future;

    public FutureMatchGroup getBefore() {
        return before;
    }

    public void setBefore(FutureMatchGroup before) {
        this.before = before;
    }

    public FutureMatchGroup getFuture() {
        return future;
    }

    public void setFuture(FutureMatchGroup future) {
        this.future = future;
    }

    public static class FutureMatchGroup implements Serializable {
        /**
         * Each record carries its own home_name and away_name, so the side a team actually played
         * on is read from the record, not from the list it sits in.
         */
        private List<FutureMatchRecord> home;
        private List<FutureMatchRecord> away;

        public List<FutureMatchRecord> getHome() {
            return home;
        }

        public void setHome(List<FutureMatchRecord> home) {
            this.home = home;
        }

        public List<FutureMatchRecord> getAway() {
            return away;
        }

        public void setAway(List<FutureMatchRecord> away) {
            this.away = away;
        }
    }

    public static class FutureMatchRecord implements Serializable {
        private String league;
        private String match_time;
        private String home_name;
        private String away_name;
        /**
         * Every record field is a string as set. Nothing here checks that score is filled only for
         * played games or future_time only for coming ones, so either can be null on any record.
         */
        private String score;
        private String future_time;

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

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getFuture_time() {
            return future_time;
        }

        public void setFuture_time(String future_time) {
            this.future_time = future_time;
        }
    }
}
