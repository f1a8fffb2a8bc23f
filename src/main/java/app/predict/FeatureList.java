/*
 * Page of predictions whose list items carry a FeatureInfo on top of the shared MatchBase fields;
 * the summary fields come from PredictBase.
 */
package app.predict;

import java.util.List;

import feature.FeatureInfo;

public final class FeatureList extends PredictBase {
    private List<FeatureMatch> list;

    public static final class FeatureMatch extends MatchBase {
        private FeatureInfo feature;

        public FeatureInfo getFeature() {
            return this.feature;
        }
    }

    public List<FeatureMatch> getList() {
        return this.list;
    }

    public void setList(List<FeatureMatch> list) {
        this.list = list;
    }
}
