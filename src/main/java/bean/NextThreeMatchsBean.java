/*
 * Holds upcoming games for both teams of a match as two separate lists of NextMatchEntry. Each
 * entry is plain text: league, time, the two team names, a score and the apart value. Nothing here
 * limits a list to three entries, and either list may be null or empty on its own.
 */
package bean;

import java.io.Serializable;
import java.util.List;

/** The next games of both teams. */
public class NextThreeMatchsBean implements Serializable {
    private List<NextMatchEntry> home;
    private List<NextMatchEntry> away;

    public List<NextMatchEntry> getHome() {
        return home;
    }

    public void setHome(List<NextMatchEntry> home) {
        this.home = home;
    }

    public List<NextMatchEntry> getAway() {
        return away;
    }

    public void setAway(List<NextMatchEntry> away) {
        this.away = away;
    }

    /**
     * Nested static and Serializable so the outer lists can be serialized with it. Each entry
     * stores team names as text rather than ids.
     */
    public static class NextMatchEntry implements Serializable {
        private String league;
        /**
         * A string, so sorting entries by it follows time order only if the text sorts that way;
         * otherwise it must be parsed first.
         */
        private String match_time;
        private String home_name;
        private String away_name;
        private String score;
        private String apart;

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

        public String getApart() {
            return apart;
        }

        public void setApart(String apart) {
            this.apart = apart;
        }
    }
}
