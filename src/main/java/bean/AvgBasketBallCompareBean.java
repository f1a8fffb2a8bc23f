/*
 * Serializable holder that compares the two teams' average stats side by side: the outer bean
 * pairs a name with one CompareStatsGroup, and each of that group's eight fields holds a
 * CompareItem carrying a label and the home and away values. Nothing is computed here. Values go
 * in through setters and come back unchanged through getters, and any field never set reads as
 * null.
 */
package bean;

import java.io.Serializable;

/** Average technical stats of both teams over one range of games (name is the tab title). */
public class AvgBasketBallCompareBean implements Serializable {
    private String name;
    /**
     * Holds one CompareStatsGroup, not a collection, and stays null until setLst is called, so
     * readers must check it before going deeper.
     */
    private CompareStatsGroup lst;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CompareStatsGroup getLst() {
        return lst;
    }

    public void setLst(CompareStatsGroup lst) {
        this.lst = lst;
    }

    /**
     * The eight stats are independent CompareItem references, none derived from another, so code
     * that draws one row per stat must null-check each one separately.
     */
    public static class CompareStatsGroup implements Serializable {
        private CompareItem score_avg;
        private CompareItem rebound_avg;
        private CompareItem assist_avg;
        private CompareItem block_avg;
        private CompareItem steal_avg;
        /**
         * Like the other items these hold strings exactly as set, so comparing home against away
         * means parsing both values first, and a null or non-numeric value cannot be parsed.
         */
        private CompareItem three_point_hit;
        private CompareItem shoot_hit;
        private CompareItem free_throw_hit;

        public CompareItem getScore_avg() {
            return score_avg;
        }

        public void setScore_avg(CompareItem score_avg) {
            this.score_avg = score_avg;
        }

        public CompareItem getRebound_avg() {
            return rebound_avg;
        }

        public void setRebound_avg(CompareItem rebound_avg) {
            this.rebound_avg = rebound_avg;
        }

        public CompareItem getAssist_avg() {
            return assist_avg;
        }

        public void setAssist_avg(CompareItem assist_avg) {
            this.assist_avg = assist_avg;
        }

        public CompareItem getBlock_avg() {
            return block_avg;
        }

        public void setBlock_avg(CompareItem block_avg) {
            this.block_avg = block_avg;
        }

        public CompareItem getSteal_avg() {
            return steal_avg;
        }

        public void setSteal_avg(CompareItem steal_avg) {
            this.steal_avg = steal_avg;
        }

        public CompareItem getThree_point_hit() {
            return three_point_hit;
        }

        public void setThree_point_hit(CompareItem three_point_hit) {
            this.three_point_hit = three_point_hit;
        }

        public CompareItem getShoot_hit() {
            return shoot_hit;
        }

        public void setShoot_hit(CompareItem shoot_hit) {
            this.shoot_hit = shoot_hit;
        }

        public CompareItem getFree_throw_hit() {
            return free_throw_hit;
        }

        public void setFree_throw_hit(CompareItem free_throw_hit) {
            this.free_throw_hit = free_throw_hit;
        }
    }

    /**
     * One compared stat: name is its label and home and away are the two teams' values, all stored
     * as strings with no check that they are numeric.
     */
    public static class CompareItem implements Serializable {
        private String name;
        private String home;
        private String away;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHome() {
            return home;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public String getAway() {
            return away;
        }

        public void setAway(String away) {
            this.away = away;
        }
    }
}
