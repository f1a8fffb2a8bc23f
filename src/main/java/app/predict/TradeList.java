/*
 * Page of predictions whose items extend MatchBase with a ResultAnalysis under the trade key, so
 * each row carries both LetWin and Win analysis blocks alongside the shared match fields.
 */
package app.predict;

import java.util.List;

import app.analysis.ResultAnalysis;

public final class TradeList extends PredictBase {
    private List<TradeMatch> list;

    public static final class TradeMatch extends MatchBase {
        private ResultAnalysis trade;

        public ResultAnalysis getTrade() {
            return this.trade;
        }

        public void setTrade(ResultAnalysis analysisBean) {
            this.trade = analysisBean;
        }
    }

    public List<TradeMatch> getList() {
        return this.list;
    }

    public void setList(List<TradeMatch> list) {
        this.list = list;
    }
}
