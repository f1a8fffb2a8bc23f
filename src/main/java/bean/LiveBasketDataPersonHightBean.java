/*
 * Holds one row that pairs a statistic label with the leading player and that player's value for
 * each side. All five values are strings, none is checked, and each stays null until set.
 */
package bean;

import java.io.Serializable;

/** One "best player" row of the basketball live data: the statistic and each side's player and value. */
public class LiveBasketDataPersonHightBean implements Serializable {
    private String typeContent;
    private String homePayer;
    /**
     * The value is text, so comparing the two sides, for example 28 against 31, needs parsing
     * first; a text comparison would rank "9" above "31".
     */
    private String homeScore;
    private String awayPayer;
    private String awayScore;

    public String getTypeContent() {
        return typeContent;
    }

    public void setTypeContent(String typeContent) {
        this.typeContent = typeContent;
    }

    public String getHomePayer() {
        return homePayer;
    }

    public void setHomePayer(String homePayer) {
        this.homePayer = homePayer;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getAwayPayer() {
        return awayPayer;
    }

    public void setAwayPayer(String awayPayer) {
        this.awayPayer = awayPayer;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }
}
