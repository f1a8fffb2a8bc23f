/*
 * Plain holder for one team's recent games: the outer class has no state, and each game lives in
 * the nested ItemBean, whose getters and setters read and write its fields directly with no checks
 * or conversion.
 */
package tb;

import java.io.Serializable;

/** Recent games of a team. */
public class RecentMatchBean implements Serializable {

    /** One game: teams, scores, handicap and total results, and its result for the team (0 win, 1 draw, 2 loss). */
    public static class ItemBean implements Serializable {
        /**
         * Like every String field here, league is null until set, and nothing trims or validates
         * the text.
         */
        private String league;
        private String match_time;
        private String home_id;
        private String away_id;
        private String home_name;
        private String away_name;
        /**
         * Scores are text, not numbers, so a caller must parse home_score and away_score before
         * comparing or adding them, and must handle null when they were never set.
         */
        private String home_score;
        private String away_score;
        /**
         * The _half pair uses the same text form as the full-time scores and is set independently
         * of them.
         */
        private String home_score_half;
        private String away_score_half;
        private String letgoal_goal;
        /**
         * letgoal_iswin and totalscore_iswin are ints beside the text fields letgoal_goal and
         * totalscore_goal; as primitives they read 0 when never assigned, never null.
         */
        private int letgoal_iswin;
        private String totalscore_goal;
        private int totalscore_iswin;
        /**
         * resulType takes any int: setResulType stores it unchanged, so a value outside 0, 1 and 2
         * is kept as is, and an unassigned field reads 0, the same as a win under the class
         * comment.
         */
        private int resulType;

        public String getLeague() {
            return league;
        }

        public void setLeague(String league) {
            this.league = league;
        }

        /**
         * Returned exactly as stored; no date parsing or time-zone handling happens in this class.
         */
        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public String getHome_id() {
            return home_id;
        }

        public void setHome_id(String home_id) {
            this.home_id = home_id;
        }

        public String getAway_id() {
            return away_id;
        }

        public void setAway_id(String away_id) {
            this.away_id = away_id;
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

        public String getLetgoal_goal() {
            return letgoal_goal;
        }

        public void setLetgoal_goal(String letgoal_goal) {
            this.letgoal_goal = letgoal_goal;
        }

        public int getLetgoal_iswin() {
            return letgoal_iswin;
        }

        public void setLetgoal_iswin(int letgoal_iswin) {
            this.letgoal_iswin = letgoal_iswin;
        }

        public String getTotalscore_goal() {
            return totalscore_goal;
        }

        public void setTotalscore_goal(String totalscore_goal) {
            this.totalscore_goal = totalscore_goal;
        }

        public int getTotalscore_iswin() {
            return totalscore_iswin;
        }

        public void setTotalscore_iswin(int totalscore_iswin) {
            this.totalscore_iswin = totalscore_iswin;
        }

        public int getResulType() {
            return resulType;
        }

        public void setResulType(int resulType) {
            this.resulType = resulType;
        }
    }
}
