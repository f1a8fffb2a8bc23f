/*
 * Carries the past games of both teams for one match: one list of FalseBallBaseBean per side, plus
 * the strong flag naming the stronger team. Each past game holds league, time, team ids, full-time
 * and half-time scores, a remark, the venue and verdict flags, and the opening and current
 * handicap and odds. Every value is a string except strong and the per-row display flag isBottom.
 * The setters keep the given list references, so later changes to a list show through the bean.
 */
package bean;

import java.io.Serializable;
import java.util.List;

/** Past games of both teams checked for fixing; strong is 1 when the home team is the stronger, 0 the away team. */
public class HistoricalFalseBallBean implements Serializable {
    /**
     * Boxed Integer, so it is null until set; comparing it with an int literal such as 1 unboxes
     * it and throws NullPointerException in that case.
     */
    private Integer strong;
    /**
     * The two lists are independent and may differ in length or be null; nothing here pairs a home
     * game with an away game.
     */
    private List<FalseBallBaseBean> home;
    private List<FalseBallBaseBean> away;

    public Integer getStrong() {
        return strong;
    }

    public void setStrong(Integer strong) {
        this.strong = strong;
    }

    public List<FalseBallBaseBean> getHome() {
        return home;
    }

    public void setHome(List<FalseBallBaseBean> home) {
        this.home = home;
    }

    public List<FalseBallBaseBean> getAway() {
        return away;
    }

    public void setAway(List<FalseBallBaseBean> away) {
        this.away = away;
    }

    /** One past game; is_same "0" when it was not at the same venue, type its verdict. */
    public static class FalseBallBaseBean implements Serializable {
        private String league;
        private String match_time;
        private String home_id;
        private String away_id;
        /**
         * Scores are text, so arithmetic on them, such as finding that 2 and 1 make a home win by
         * one goal, needs Integer.parseInt first, which throws NumberFormatException on null or
         * non-numeric text.
         */
        private String home_score;
        private String away_score;
        private String home_score_half;
        private String away_score_half;
        private String remarks;
        /**
         * Being a String, this flag must be compared with equals, since == compares references and
         * can miss an equal value built elsewhere.
         */
        private String is_same;
        private String type;
        /** Opening and current handicap (home, line, away) and win/draw/loss odds of the game. */
        private String first_home;
        private String first_goal;
        private String first_away;
        /**
         * Inside this class home and away are strings from the current handicap, not the outer
         * class's lists of the same names, so getHome on the outer bean and on a row return
         * different types.
         */
        private String home;
        private String goal;
        private String away;
        private String first_homewin;
        private String first_draw;
        private String first_awaywin;
        private String homewin;
        private String draw;
        private String awaywin;
        /** Shows the row's bottom part; the page clears it on the last row of a list. */
        private boolean isBottom = true;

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

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getIs_same() {
            return is_same;
        }

        public void setIs_same(String is_same) {
            this.is_same = is_same;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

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

        /**
         * The field is named isBottom, but the accessors isBottom and setBottom give the bean
         * property the name bottom, and that is the name any bean-property tool sees.
         */
        public boolean isBottom() {
            return isBottom;
        }

        /**
         * A fresh instance starts at true, so only an explicit false removes the bottom part; a
         * reused instance keeps whatever value was set last.
         */
        public void setBottom(boolean isBottom) {
            this.isBottom = isBottom;
        }
    }
}
