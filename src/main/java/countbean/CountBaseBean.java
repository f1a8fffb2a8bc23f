/*
 * Serializable holder for two teams' counts. home and away hold the counts as text, and home_r and
 * away_r hold the rates as whole numbers. Each field has a getter and setter named after it.
 */
package countbean;

import java.io.Serializable;

/** Fixing-check counts of the two teams: the numbers and their rates in percent. */
public class CountBaseBean implements Serializable {
    private String home;
    private String away;
    /**
     * The rates are ints, so they read as 0 when never set.
     */
    private int home_r;
    private int away_r;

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

    public int getHome_r() {
        return home_r;
    }

    public void setHome_r(int home_r) {
        this.home_r = home_r;
    }

    public int getAway_r() {
        return away_r;
    }

    public void setAway_r(int away_r) {
        this.away_r = away_r;
    }
}
