/*
 * Serializable holder for a basketball score update: an id, a home flag, the remaining time as
 * text, a score and a type, each with a plain getter and setter.
 */
package net.tornevan.tiyu.webscoket.bean.basket;

import java.io.Serializable;

public class BasketLiveScoreBean implements Serializable {
    /**
     * The id is a String, unlike LiveScoreBean's int schedule_id, and it stays null until set.
     */
    private String id;
    private int if_home;
    private String remain_time;
    private int score;
    private int type;

    public String getId() {
        return this.id;
    }

    public int getIf_home() {
        return this.if_home;
    }

    public String getRemain_time() {
        return this.remain_time;
    }

    public int getScore() {
        return this.score;
    }

    public int getType() {
        return this.type;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setIf_home(int i) {
        this.if_home = i;
    }

    public void setRemain_time(String str) {
        this.remain_time = str;
    }

    public void setScore(int i) {
        this.score = i;
    }

    public void setType(int i) {
        this.type = i;
    }
}
