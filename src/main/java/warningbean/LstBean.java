/*
 * Serializable holder pairing a match's home and away ids with a HistoricalFalseBallBean. Each
 * field has a plain getter and setter and stays null until it is set.
 */
package warningbean;

import java.io.Serializable;
import bean.HistoricalFalseBallBean;

/** One match of the warning list with its teams' past-game check. */
public class LstBean implements Serializable {
    private String home_id;
    private String away_id;
    /**
     * This field is set separately from the two ids, and nothing here checks that it belongs to
     * them.
     */
    private HistoricalFalseBallBean history;

    public String getHome_id() {
        return home_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getAway_id() {
        return away_id;
    }

    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public HistoricalFalseBallBean getHistory() {
        return history;
    }

    public void setHistory(HistoricalFalseBallBean history) {
        this.history = history;
    }
}
