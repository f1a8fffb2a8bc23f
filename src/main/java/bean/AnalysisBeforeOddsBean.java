/*
 * Groups three odds markets of one match in nested types: EuropeOdds, Handicap and OverUnder. Each
 * market keeps an opening set in first_ fields beside a current set with the same names minus the
 * prefix, so a screen can pair first_X with X to show how a value moved. All values are strings.
 * Every nested type is Serializable too, so Java serialization can write the bean whole.
 */
package bean;

import java.io.Serializable;

/** Opening and current basketball odds: win/lose (europeodds), handicap and over/under. */
public class AnalysisBeforeOddsBean implements Serializable {
    /**
     * Each market is a separate field that may be null on its own, so a reader checks each one
     * before reading its values.
     */
    private EuropeOdds europeodds;
    private Handicap handicap;
    private OverUnder overunder;

    public EuropeOdds getEuropeodds() {
        return europeodds;
    }

    public void setEuropeodds(EuropeOdds europeodds) {
        this.europeodds = europeodds;
    }

    public Handicap getHandicap() {
        return handicap;
    }

    public void setHandicap(Handicap handicap) {
        this.handicap = handicap;
    }

    public OverUnder getOverunder() {
        return overunder;
    }

    public void setOverunder(OverUnder overunder) {
        this.overunder = overunder;
    }

    /**
     * A current value and its opening one fit ColorUtils.compareColor. For example, homewin "1.90"
     * against first_homewin "1.75" parses to 1.90 > 1.75 and gives colorRed. An empty string on
     * either side gives the default colour, and non-numeric text such as "-" would throw
     * NumberFormatException there.
     */
    public static class EuropeOdds implements Serializable {
        private String first_homewin;
        private String first_draw;
        private String first_awaywin;
        private String homewin;
        private String draw;
        private String awaywin;

        public String getFirst_homewin() {
            return first_homewin;
        }

        public void setFirst_homewin(String first_homewin) {
            this.first_homewin = first_homewin;
        }

        public String getFirst_draw() {
            return first_draw;
        }

        public void setFirst_draw(String first_draw) {
            this.first_draw = first_draw;
        }

        public String getFirst_awaywin() {
            return first_awaywin;
        }

        public void setFirst_awaywin(String first_awaywin) {
            this.first_awaywin = first_awaywin;
        }

        public String getHomewin() {
            return homewin;
        }

        public void setHomewin(String homewin) {
            this.homewin = homewin;
        }

        public String getDraw() {
            return draw;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public String getAwaywin() {
            return awaywin;
        }

        public void setAwaywin(String awaywin) {
            this.awaywin = awaywin;
        }
    }

    public static class Handicap implements Serializable {
        private String first_home;
        /**
         * first_goal and goal are strings, and comparing two lines as text misorders them, so
         * parse first: "9.5" sorts after "10.5" as text but before it as a number.
         */
        private String first_goal;
        private String first_away;
        private String home;
        private String goal;
        private String away;

        public String getFirst_home() {
            return first_home;
        }

        public void setFirst_home(String first_home) {
            this.first_home = first_home;
        }

        public String getFirst_goal() {
            return first_goal;
        }

        public void setFirst_goal(String first_goal) {
            this.first_goal = first_goal;
        }

        public String getFirst_away() {
            return first_away;
        }

        public void setFirst_away(String first_away) {
            this.first_away = first_away;
        }

        public String getHome() {
            return home;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public String getGoal() {
            return goal;
        }

        public void setGoal(String goal) {
            this.goal = goal;
        }

        public String getAway() {
            return away;
        }

        public void setAway(String away) {
            this.away = away;
        }
    }

    /**
     * OverUnder also names its middle value goal, but the field belongs to this type alone, so it
     * never shares a value with Handicap's goal.
     */
    public static class OverUnder implements Serializable {
        /**
         * upodds and downodds each have an opening first_ copy, making six strings per market
         * here, as in the other two types.
         */
        private String first_upodds;
        private String first_goal;
        private String first_downodds;
        private String upodds;
        private String goal;
        private String downodds;

        public String getFirst_upodds() {
            return first_upodds;
        }

        public void setFirst_upodds(String first_upodds) {
            this.first_upodds = first_upodds;
        }

        public String getFirst_goal() {
            return first_goal;
        }

        public void setFirst_goal(String first_goal) {
            this.first_goal = first_goal;
        }

        public String getFirst_downodds() {
            return first_downodds;
        }

        public void setFirst_downodds(String first_downodds) {
            this.first_downodds = first_downodds;
        }

        public String getUpodds() {
            return upodds;
        }

        public void setUpodds(String upodds) {
            this.upodds = upodds;
        }

        public String getGoal() {
            return goal;
        }

        public void setGoal(String goal) {
            this.goal = goal;
        }

        public String getDownodds() {
            return downodds;
        }

        public void setDownodds(String downodds) {
            this.downodds = downodds;
        }
    }
}
