/*
 * Page of predictions whose items extend MatchBase with a ValreZaInfo. The item field is named
 * valreZaInfo, so under Gson's default naming the JSON key must match that exact spelling and case
 * for the payload to be filled.
 */
package app.predict;

import java.util.List;

import valreza.observer.ValreZaInfo;

public final class ValreZaList extends PredictBase {
    private List<ValreZaMatch> list;

    public static final class ValreZaMatch extends MatchBase {
        private ValreZaInfo valreZaInfo;

        public ValreZaInfo getValreZaInfo() {
            return this.valreZaInfo;
        }

        public void setValreZaInfo(ValreZaInfo valreZaInfo) {
            this.valreZaInfo = valreZaInfo;
        }
    }

    public List<ValreZaMatch> getList() {
        return this.list;
    }

    public void setList(List<ValreZaMatch> list) {
        this.list = list;
    }
}
