/*
 * Holds one labelled row of a basketball table for both teams. Each team gets a ScoreRow of three
 * text values, so a full row has six values. For example, home.score_away is the home team's value
 * at away grounds, and away.score_home is the away team's value at home.
 */
package bean;

import java.io.Serializable;

/** One row of the basketball score tables: its title and the home and away team's three values. */
public class ScoreRound implements Serializable {
    private String roundName;
    private ScoreRow home;
    private ScoreRow away;

    public String getRoundName() {
        return roundName;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public ScoreRow getHome() {
        return home;
    }

    public void setHome(ScoreRow home) {
        this.home = home;
    }

    public ScoreRow getAway() {
        return away;
    }

    public void setAway(ScoreRow away) {
        this.away = away;
    }

    /** Home-ground, away-ground and total values of one team. */
    public static class ScoreRow implements Serializable {
        /**
         * score_full is stored on its own, not computed from the other two, so each of the three
         * values stays whatever was set.
         */
        private String score_home;
        private String score_away;
        private String score_full;

        public String getScore_home() {
            return score_home;
        }

        public void setScore_home(String score_home) {
            this.score_home = score_home;
        }

        public String getScore_away() {
            return score_away;
        }

        public void setScore_away(String score_away) {
            this.score_away = score_away;
        }

        public String getScore_full() {
            return score_full;
        }

        public void setScore_full(String score_full) {
            this.score_full = score_full;
        }
    }
}
