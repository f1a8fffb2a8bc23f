/*
 * Holds one text-live line as it was sent. match_state, remain_time, score and kind are all kept
 * as strings, and only schedule_id and change_type are ints. The accessors do no parsing, so an
 * unset int field reads as 0 and an unset string reads as null.
 */
package livebean;

import java.io.Serializable;

/** One line of the basketball text live: quarter (match_state), clock, score and text; kind "1" home, "2" away; change_type 1 for a new line. */
public class LiveMatchScoreItemBean implements Serializable {
    private int schedule_id;
    private String match_state;
    private String remain_time;
    private String score;
    private String content;
    /**
     * kind is compared as text, so null or any value other than "1" or "2" fits neither side.
     */
    private String kind;
    /**
     * change_type defaults to 0 when it is never set, and 0 is not the new-line value 1.
     */
    private int change_type;
    private String teamImge;

    public int getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(int schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getMatch_state() {
        return match_state;
    }

    public void setMatch_state(String match_state) {
        this.match_state = match_state;
    }

    public String getRemain_time() {
        return remain_time;
    }

    public void setRemain_time(String remain_time) {
        this.remain_time = remain_time;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public int getChange_type() {
        return change_type;
    }

    public void setChange_type(int change_type) {
        this.change_type = change_type;
    }

    public String getTeamImge() {
        return teamImge;
    }

    public void setTeamImge(String teamImge) {
        this.teamImge = teamImge;
    }
}
