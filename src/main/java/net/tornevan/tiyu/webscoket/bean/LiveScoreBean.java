/*
 * Serializable holder for one scoring-feed event: its kind, the time it happened, the player name,
 * a home flag and the schedule it belongs to, each with a plain getter and setter.
 */
package net.tornevan.tiyu.webscoket.bean;

import java.io.Serializable;

public class LiveScoreBean implements Serializable {
    /**
     * The int fields read 0 and player_name reads null until set, so 0 is also what a missing
     * value looks like to callers.
     */
    private int happen_time;
    private int if_home;
    private int kind;
    private String player_name;
    private int schedule_id;

    public int getHappen_time() {
        return this.happen_time;
    }

    public int getIf_home() {
        return this.if_home;
    }

    public int getKind() {
        return this.kind;
    }

    public String getPlayer_name() {
        return this.player_name;
    }

    public int getSchedule_id() {
        return this.schedule_id;
    }

    public void setHappen_time(int i) {
        this.happen_time = i;
    }

    public void setIf_home(int i) {
        this.if_home = i;
    }

    public void setKind(int i) {
        this.kind = i;
    }

    public void setPlayer_name(String str) {
        this.player_name = str;
    }

    public void setSchedule_id(int i) {
        this.schedule_id = i;
    }
}
