/*
 * Nested Serializable holder for per-period averages: the top bean holds two ScoreGroups, each
 * ScoreGroup holds two ScoreItems for different game windows, and each ScoreItem holds six
 * ScoreRound references. Reaching one period therefore takes three getter calls, for example
 * getGet().getRecent5().getRound1(). Any level never set is null, so each step of that chain can
 * return null.
 */
package bean;

import java.io.Serializable;

/** Average points per quarter over the last 5 and 10 games, scored (get) and conceded (lose). */
public class AvgBasketBallScoreBean implements Serializable {
    /**
     * Both fields have the same ScoreGroup shape, so the only thing that tells scored points from
     * conceded points is which field a group is stored in.
     */
    private ScoreGroup get;
    private ScoreGroup lose;

    public ScoreGroup getGet() {
        return get;
    }

    public void setGet(ScoreGroup get) {
        this.get = get;
    }

    public ScoreGroup getLose() {
        return lose;
    }

    public void setLose(ScoreGroup lose) {
        this.lose = lose;
    }

    /**
     * The two windows are separate ScoreItems filled independently, and nothing ties the five-game
     * values to the ten-game ones.
     */
    public static class ScoreGroup implements Serializable {
        private ScoreItem recent5;
        private ScoreItem recent10;

        public ScoreItem getRecent5() {
            return recent5;
        }

        public void setRecent5(ScoreItem recent5) {
            this.recent5 = recent5;
        }

        public ScoreItem getRecent10() {
            return recent10;
        }

        public void setRecent10(ScoreItem recent10) {
            this.recent10 = recent10;
        }
    }

    /** Rounds 1-4 are the quarters, 5 overtime, 6 the full game. */
    public static class ScoreItem implements Serializable {
        /**
         * Fixed fields instead of a list, so code that walks the periods must call getRound1
         * through getRound6 by name and handle null for any period that was never set.
         */
        private ScoreRound round1;
        private ScoreRound round2;
        private ScoreRound round3;
        private ScoreRound round4;
        private ScoreRound round5;
        private ScoreRound round6;

        public ScoreRound getRound1() {
            return round1;
        }

        public void setRound1(ScoreRound round1) {
            this.round1 = round1;
        }

        public ScoreRound getRound2() {
            return round2;
        }

        public void setRound2(ScoreRound round2) {
            this.round2 = round2;
        }

        public ScoreRound getRound3() {
            return round3;
        }

        public void setRound3(ScoreRound round3) {
            this.round3 = round3;
        }

        public ScoreRound getRound4() {
            return round4;
        }

        public void setRound4(ScoreRound round4) {
            this.round4 = round4;
        }

        public ScoreRound getRound5() {
            return round5;
        }

        public void setRound5(ScoreRound round5) {
            this.round5 = round5;
        }

        public ScoreRound getRound6() {
            return round6;
        }

        public void setRound6(ScoreRound round6) {
            this.round6 = round6;
        }
    }
}
