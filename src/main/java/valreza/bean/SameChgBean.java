/*
 * Holds one list of odds changes; the getter and setter pass that list reference through without
 * copying it.
 */
package valreza.bean;

import java.io.Serializable;
import java.util.List;
import odds.AvgOddsChgBean;

/** One page of same-odds changes. */
public class SameChgBean implements Serializable {
    private List<AvgOddsChgBean> data;

    public List<AvgOddsChgBean> getData() {
        return data;
    }

    public void setData(List<AvgOddsChgBean> data) {
        this.data = data;
    }
}
