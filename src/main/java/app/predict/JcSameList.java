/*
 * Page of predictions whose items extend MatchBase with a JcSameInfo payload; the item class
 * offers only a getter, so the payload arrives through deserialization.
 */
package app.predict;

import java.util.List;

import jcsame.JcSameInfo;

public final class JcSameList extends PredictBase {
    private List<JcSameMatch> list;

    public static final class JcSameMatch extends MatchBase {
        private JcSameInfo jcsame;

        public JcSameInfo getJcsame() {
            return this.jcsame;
        }
    }

    public List<JcSameMatch> getList() {
        return this.list;
    }

    public void setList(List<JcSameMatch> list) {
        this.list = list;
    }
}
