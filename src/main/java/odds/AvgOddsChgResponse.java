/*
 * Wraps the rows in one list field; getList gives null, not an empty list, when no list was set.
 */
package odds;

import java.io.Serializable;
import java.util.List;

/** One page of average/discrete odds changes. */
public class AvgOddsChgResponse implements Serializable {
    private List<AvgOddsChgBean> list;

    public List<AvgOddsChgBean> getList() {
        return list;
    }

    public void setList(List<AvgOddsChgBean> list) {
        this.list = list;
    }
}
