/*
 * Plain holder for one match row of the race chart: eight text fields, each with a getter and
 * setter that store or return the value unchanged.
 */
package tc;

import java.io.Serializable;

/** One match of the race chart lists (matchState as the server sends it: "-1", "2", "5" finished...). */
public class RaceChartMatch implements Serializable {
    private String leagueName;
    /**
     * The issue number is kept as text, so ordering matches by it with string comparison puts "10"
     * before "9".
     */
    private String issueNum;
    private String matchTime;
    /**
     * matchState is compared as text, so a check must use strings like "5", not the number 5; it
     * is null when never set.
     */
    private String matchState;
    private String homeName;
    private String awayName;
    /**
     * Scores are text too; a caller parses them before any arithmetic.
     */
    private String homeScore;
    private String awayScore;

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getIssueNum() {
        return issueNum;
    }

    public void setIssueNum(String issueNum) {
        this.issueNum = issueNum;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getMatchState() {
        return matchState;
    }

    public void setMatchState(String matchState) {
        this.matchState = matchState;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }
}
