/*
 * Bundles the detail carried by a MatchBetItem: a BetFaResponse, a list of HundredIndexItem
 * entries and a RightPercentPair. It exposes getters only, so Gson fills all three.
 */
package app.predict;

import java.util.List;

import data.betfa.BetFaResponse;
import data.betfa.HundredIndexItem;

public final class PredictDetail {
    private BetFaResponse betFa;
    private List<HundredIndexItem> hundredAvg;
    private RightPercentPair predict;

    public BetFaResponse getBetFa() {
        return this.betFa;
    }

    public List<HundredIndexItem> getHundredAvg() {
        return this.hundredAvg;
    }

    public RightPercentPair getPredict() {
        return this.predict;
    }
}
