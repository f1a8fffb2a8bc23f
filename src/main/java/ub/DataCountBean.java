/*
 * Plain holder pairing one statistic's kind with its home and away values, all kept as text.
 */
package ub;

import java.io.Serializable;

/** One live statistic (kind) with the home and away values. */
public class DataCountBean implements Serializable {
    private String kind;
    /**
     * Home and away values are text, so comparing them needs parsing first.
     */
    private String home;
    private String away;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getAway() {
        return away;
    }

    public void setAway(String away) {
        this.away = away;
    }
}
