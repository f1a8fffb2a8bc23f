/*
 * Serializable holder for two lists of GoalTimeEntry rows, one list per game window. Each row
 * gives a time slot with the goals both teams scored and conceded in it. The lists are stored and
 * returned by reference, so null means the list was never set.
 */
package bean;

import java.io.Serializable;
import java.util.List;

/** Goals scored and conceded by time of game, over the last 30 (g1) and 50 (g2) games. */
public class GoalTimesBean implements Serializable {
    /**
     * Both lists use the same row type and are told apart only by which field holds them, so
     * swapping g1 and g2 would pass unnoticed.
     */
    private List<GoalTimeEntry> g1;
    private List<GoalTimeEntry> g2;

    public List<GoalTimeEntry> getG1() {
        return g1;
    }

    public void setG1(List<GoalTimeEntry> g1) {
        this.g1 = g1;
    }

    public List<GoalTimeEntry> getG2() {
        return g2;
    }

    public void setG2(List<GoalTimeEntry> g2) {
        this.g2 = g2;
    }

    public static class GoalTimeEntry implements Serializable {
        /**
         * time is a free-form string label for the slot. Rows come back in the order the list was
         * given, so slot order depends on whoever supplies the list.
         */
        private String time;
        private String home_goal;
        private String home_lost;
        private String away_goal;
        private String away_lost;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getHome_goal() {
            return home_goal;
        }

        public void setHome_goal(String home_goal) {
            this.home_goal = home_goal;
        }

        public String getHome_lost() {
            return home_lost;
        }

        public void setHome_lost(String home_lost) {
            this.home_lost = home_lost;
        }

        public String getAway_goal() {
            return away_goal;
        }

        public void setAway_goal(String away_goal) {
            this.away_goal = away_goal;
        }

        public String getAway_lost() {
            return away_lost;
        }

        public void setAway_lost(String away_lost) {
            this.away_lost = away_lost;
        }
    }
}
