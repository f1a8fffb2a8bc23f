/*
 * Page of predictions whose items add a PredictDetail under the JSON key bet_fa, exposed through
 * getBet_fa and setBet_fa on top of the MatchBase fields.
 */
package app.predict;

import java.util.List;

public final class MatchPredictList extends PredictBase {
    private List<MatchBetItem> list;

    public static final class MatchBetItem extends MatchBase {
        private PredictDetail bet_fa;

        public PredictDetail getBet_fa() {
            return this.bet_fa;
        }

        public void setBet_fa(PredictDetail predictDetail) {
            this.bet_fa = predictDetail;
        }
    }

    public List<MatchBetItem> getList() {
        return this.list;
    }

    public void setList(List<MatchBetItem> list) {
        this.list = list;
    }
}
