/*
 * Holds one row of odds change as plain fields with getters and setters and no logic of its own.
 * The numbers stay strings, so a reader parses them itself, and Serializable lets a row travel
 * inside a serialized list such as AvgOddsChgResponse.
 */
package odds;

import java.io.Serializable;

/** One row of an odds-change list: its time, the average and discrete win/draw/loss values (type 0 shows the averages), the same-odds values and percentages, and the colour resources the page sets. */
public class AvgOddsChgBean implements Serializable {
    /**
     * An int, so a row whose type is never set reads as 0.
     */
    private int type;
    /**
     * Kept as text exactly as given; nothing here parses or formats the time.
     */
    private String opTime;
    /**
     * The three averages, one per outcome, are strings that stay null until set, so display code
     * must allow for null.
     */
    private String homeWinAvg;
    private String drawAvg;
    private String awayWinAvg;
    /**
     * The discrete values follow the same home, draw, away order as the averages.
     */
    private String homeWinDiscrete;
    private String drawDiscrete;
    private String awayWinDiscrete;
    private String homeWin;
    private String draw;
    private String awayWin;
    /**
     * Percentages are kept as given; nothing checks that the three add up to a hundred.
     */
    private String homeWinPer;
    private String drawPer;
    private String awayWinPer;
    /**
     * Colours are ints that stay 0 until the page sets them, and 0 is never a valid Android
     * resource id, so an unset colour is no resource to look up.
     */
    private int homeColor;
    private int goalColor;
    private int awayColor;

    /**
     * Getters return the fields as they are, with no defaults filled in.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public String getHomeWinAvg() {
        return homeWinAvg;
    }

    public void setHomeWinAvg(String homeWinAvg) {
        this.homeWinAvg = homeWinAvg;
    }

    public String getDrawAvg() {
        return drawAvg;
    }

    public void setDrawAvg(String drawAvg) {
        this.drawAvg = drawAvg;
    }

    public String getAwayWinAvg() {
        return awayWinAvg;
    }

    public void setAwayWinAvg(String awayWinAvg) {
        this.awayWinAvg = awayWinAvg;
    }

    public String getHomeWinDiscrete() {
        return homeWinDiscrete;
    }

    public void setHomeWinDiscrete(String homeWinDiscrete) {
        this.homeWinDiscrete = homeWinDiscrete;
    }

    public String getDrawDiscrete() {
        return drawDiscrete;
    }

    public void setDrawDiscrete(String drawDiscrete) {
        this.drawDiscrete = drawDiscrete;
    }

    public String getAwayWinDiscrete() {
        return awayWinDiscrete;
    }

    public void setAwayWinDiscrete(String awayWinDiscrete) {
        this.awayWinDiscrete = awayWinDiscrete;
    }

    public String getHomeWin() {
        return homeWin;
    }

    public void setHomeWin(String homeWin) {
        this.homeWin = homeWin;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public String getAwayWin() {
        return awayWin;
    }

    public void setAwayWin(String awayWin) {
        this.awayWin = awayWin;
    }

    public String getHomeWinPer() {
        return homeWinPer;
    }

    public void setHomeWinPer(String homeWinPer) {
        this.homeWinPer = homeWinPer;
    }

    public String getDrawPer() {
        return drawPer;
    }

    public void setDrawPer(String drawPer) {
        this.drawPer = drawPer;
    }

    public String getAwayWinPer() {
        return awayWinPer;
    }

    public void setAwayWinPer(String awayWinPer) {
        this.awayWinPer = awayWinPer;
    }

    public int getHomeColor() {
        return homeColor;
    }

    public void setHomeColor(int homeColor) {
        this.homeColor = homeColor;
    }

    public int getGoalColor() {
        return goalColor;
    }

    public void setGoalColor(int goalColor) {
        this.goalColor = goalColor;
    }

    public int getAwayColor() {
        return awayColor;
    }

    public void setAwayColor(int awayColor) {
        this.awayColor = awayColor;
    }
}
