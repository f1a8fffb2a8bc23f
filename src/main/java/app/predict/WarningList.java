/*
 * Page of predictions whose items extend MatchBase with WarningStats, which pairs two
 * CountBaseBean values under the keys all and same.
 */
package app.predict;

import java.util.List;

import countbean.CountBaseBean;

public final class WarningList extends PredictBase {
    private List<WarningMatch> list;

    public static final class WarningMatch extends MatchBase {
        private WarningStats warning;

        public WarningStats getWarning() {
            return this.warning;
        }

        public void setWarning(WarningStats warningStats) {
            this.warning = warningStats;
        }
    }

    /**
     * Declared at page level rather than inside WarningMatch, which is the only class here that
     * uses it. The same field has a getter but no setter, so it is filled only during
     * deserialization.
     */
    public static final class WarningStats {
        private CountBaseBean all;
        private CountBaseBean same;

        public CountBaseBean getAll() {
            return this.all;
        }

        public CountBaseBean getSame() {
            return this.same;
        }

        public void setAll(CountBaseBean countBaseBean) {
            this.all = countBaseBean;
        }
    }

    public List<WarningMatch> getList() {
        return this.list;
    }

    public void setList(List<WarningMatch> list) {
        this.list = list;
    }
}
