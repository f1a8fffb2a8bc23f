/*
 * Compares two teams on three levels: three ComparisonGroup fields c1, c2 and c3, each holding a
 * same and a total ComparisonPair, and each pair holding a home and an away ComparisonItem. One
 * figure is a four-step path such as getC2().getTotal().getAway().getIn_avg(). Nothing is filled
 * by default, so any step may return null. Every nested type is Serializable too.
 */
package analysisbean;

import java.io.Serializable;

/** Both teams' records over three ranges of games (c1, c2, c3), in same-venue games and in all games. */
public class DataComparisonBean implements Serializable {
    /**
     * The three ranges are fields of one type instead of a list, so a fourth range would need its
     * own field and accessors rather than one more element.
     */
    private ComparisonGroup c1;
    private ComparisonGroup c2;
    private ComparisonGroup c3;

    public ComparisonGroup getC1() {
        return c1;
    }

    public void setC1(ComparisonGroup c1) {
        this.c1 = c1;
    }

    public ComparisonGroup getC2() {
        return c2;
    }

    public void setC2(ComparisonGroup c2) {
        this.c2 = c2;
    }

    public ComparisonGroup getC3() {
        return c3;
    }

    public void setC3(ComparisonGroup c3) {
        this.c3 = c3;
    }

    public static class ComparisonGroup implements Serializable {
        /**
         * same and total share ComparisonPair, so a view can show either set by choosing which
         * getter it calls.
         */
        private ComparisonPair same;
        private ComparisonPair total;

        public ComparisonPair getSame() {
            return same;
        }

        public void setSame(ComparisonPair same) {
            this.same = same;
        }

        public ComparisonPair getTotal() {
            return total;
        }

        public void setTotal(ComparisonPair total) {
            this.total = total;
        }
    }

    public static class ComparisonPair implements Serializable {
        private ComparisonItem home;
        private ComparisonItem away;

        public ComparisonItem getHome() {
            return home;
        }

        public void setHome(ComparisonItem home) {
            this.home = home;
        }

        public ComparisonItem getAway() {
            return away;
        }

        public void setAway(ComparisonItem away) {
            this.away = away;
        }
    }

    public static class ComparisonItem implements Serializable {
        /**
         * name travels with the row, so each item labels itself without its pair.
         */
        private String name;
        private String match;
        /**
         * per_win, per_draw and per_lose are separate strings, and nothing checks that they add
         * up.
         */
        private String per_win;
        private String per_draw;
        private String per_lose;
        /**
         * Averages are stored, not derived: with match "10" and in_total "15", in_avg is whatever
         * the source sent, and this class never recomputes 1.5 from the other two.
         */
        private String in_total;
        private String in_avg;
        private String lose_total;
        private String lose_avg;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMatch() {
            return match;
        }

        public void setMatch(String match) {
            this.match = match;
        }

        public String getPer_win() {
            return per_win;
        }

        public void setPer_win(String per_win) {
            this.per_win = per_win;
        }

        public String getPer_draw() {
            return per_draw;
        }

        public void setPer_draw(String per_draw) {
            this.per_draw = per_draw;
        }

        public String getPer_lose() {
            return per_lose;
        }

        public void setPer_lose(String per_lose) {
            this.per_lose = per_lose;
        }

        public String getIn_total() {
            return in_total;
        }

        public void setIn_total(String in_total) {
            this.in_total = in_total;
        }

        public String getIn_avg() {
            return in_avg;
        }

        public void setIn_avg(String in_avg) {
            this.in_avg = in_avg;
        }

        public String getLose_total() {
            return lose_total;
        }

        public void setLose_total(String lose_total) {
            this.lose_total = lose_total;
        }

        public String getLose_avg() {
            return lose_avg;
        }

        public void setLose_avg(String lose_avg) {
            this.lose_avg = lose_avg;
        }
    }
}
