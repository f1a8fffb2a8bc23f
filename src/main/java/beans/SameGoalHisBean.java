/*
 * Holds past games grouped twice, once by handicap line and once by over-under line. Each group is
 * a SameGoalGroup with separate home and away lists. Every entry is a HomeBean, used for both
 * sides despite its name, carrying league, time, team names, scores, the line and its result as
 * text. So getOverunder().getAway() gives the away team's games with the same over-under line.
 */
package beans;

import java.io.Serializable;
import java.util.List;

/** Past games of both teams with the same handicap / over-under line. */
public class SameGoalHisBean implements Serializable {
    private SameGoalGroup handicap;
    private SameGoalGroup overunder;

    public SameGoalGroup getHandicap() {
        return handicap;
    }

    public void setHandicap(SameGoalGroup handicap) {
        this.handicap = handicap;
    }

    public SameGoalGroup getOverunder() {
        return overunder;
    }

    public void setOverunder(SameGoalGroup overunder) {
        this.overunder = overunder;
    }

    /**
     * The same group type serves both handicap and overunder, so nothing in a group says which
     * line it holds; only the outer field does.
     */
    public static class SameGoalGroup implements Serializable {
        private List<HomeBean> home;
        private List<HomeBean> away;

        public List<HomeBean> getHome() {
            return home;
        }

        public void setHome(List<HomeBean> home) {
            this.home = home;
        }

        public List<HomeBean> getAway() {
            return away;
        }

        public void setAway(List<HomeBean> away) {
            this.away = away;
        }
    }

    /**
     * Referenced as SameGoalHisBean.HomeBean. Entries in the away lists are HomeBean too, so the
     * name says nothing about the side.
     */
    public static class HomeBean implements Serializable {
        private String league;
        private String match_time;
        private String home_name;
        private String away_name;
        private String home_score;
        private String away_score;
        /**
         * goal and goal_res are stored as given; goal_res is not computed from the scores here, so
         * it stays whatever was set, whatever the scores are.
         */
        private String goal;
        private String goal_res;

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

        public String getGoal() {
            return goal;
        }

        public void setGoal(String goal) {
            this.goal = goal;
        }

        public String getGoal_res() {
            return goal_res;
        }

        public void setGoal_res(String goal_res) {
            this.goal_res = goal_res;
        }
    }
}
