/*
 * Plain holder of four ValreZaBaseBean rows for one chart point, reached from an AxisPoint's
 * subData; each getter and setter passes the row reference through unchanged.
 */
package valreza.observer;

import java.io.Serializable;

/** The figures behind one chart point: initial averages (odds), averages (total) and discrete values (five, same). */
public class OddsBean implements Serializable {
    /**
     * odds, total, five and same are independent; any of them is null until set, so a caller
     * checks each before reading it.
     */
    private ValreZaBaseBean odds;
    private ValreZaBaseBean total;
    private ValreZaBaseBean five;
    private ValreZaBaseBean same;

    public ValreZaBaseBean getOdds() {
        return odds;
    }

    public void setOdds(ValreZaBaseBean odds) {
        this.odds = odds;
    }

    public ValreZaBaseBean getTotal() {
        return total;
    }

    public void setTotal(ValreZaBaseBean total) {
        this.total = total;
    }

    public ValreZaBaseBean getFive() {
        return five;
    }

    public void setFive(ValreZaBaseBean five) {
        this.five = five;
    }

    public ValreZaBaseBean getSame() {
        return same;
    }

    public void setSame(ValreZaBaseBean same) {
        this.same = same;
    }
}
