/*
 * Holds one timeline event: its kind code, the side flag, the time it happened, up to two player
 * names, the sc value and a corner count. Every field is a string except cornerNum.
 */
package bean;

import java.io.Serializable;

/** One event of the live match timeline (kind "20" is a corner, cornerNum its number); if_home "0" for the away side. */
public class LiveMilestoneBean implements Serializable {
    private String kind;
    /**
     * Compared as text, so "0" must match exactly; a value with extra spaces does not match.
     */
    private String if_home;
    private String happen_time;
    private String player_name;
    private String player2_name;
    private String sc;
    /**
     * Primitive int, so it reads 0 until set rather than null, unlike the string fields. A 0
     * cannot be told apart from a corner count that was never set.
     */
    private int cornerNum;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getIf_home() {
        return if_home;
    }

    public void setIf_home(String if_home) {
        this.if_home = if_home;
    }

    public String getHappen_time() {
        return happen_time;
    }

    public void setHappen_time(String happen_time) {
        this.happen_time = happen_time;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public String getPlayer2_name() {
        return player2_name;
    }

    public void setPlayer2_name(String player2_name) {
        this.player2_name = player2_name;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public int getCornerNum() {
        return cornerNum;
    }

    public void setCornerNum(int cornerNum) {
        this.cornerNum = cornerNum;
    }
}
