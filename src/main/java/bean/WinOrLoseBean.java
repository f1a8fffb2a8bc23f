/*
 * Holds one forecast entry: the agency name, the forecast text and a GraphData with three bar
 * values, all as strings. It has the same shape as HalfWinAndDefeatBean, but the two classes and
 * their GraphData types are separate, so one cannot be passed where the other is expected.
 */
package bean;

import java.io.Serializable;

/** One agency's win/draw/lose forecast: its text and the three bar values. */
public class WinOrLoseBean implements Serializable {
    private String agencyName;
    private String forecasDetail;
    private GraphData graphData;

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getForecasDetail() {
        return forecasDetail;
    }

    public void setForecasDetail(String forecasDetail) {
        this.forecasDetail = forecasDetail;
    }

    public GraphData getGraphData() {
        return graphData;
    }

    public void setGraphData(GraphData graphData) {
        this.graphData = graphData;
    }

    /**
     * Nested static and Serializable, so serializing the outer bean also covers this object; its
     * values are null until set.
     */
    public static class GraphData implements Serializable {
        /**
         * These values must be parsed before they can size a bar, and parsing throws
         * NumberFormatException on null or non-numeric text.
         */
        private String r1;
        private String r2;
        private String r3;

        public String getR1() {
            return r1;
        }

        public void setR1(String r1) {
            this.r1 = r1;
        }

        public String getR2() {
            return r2;
        }

        public void setR2(String r2) {
            this.r2 = r2;
        }

        public String getR3() {
            return r3;
        }

        public void setR3(String r3) {
            this.r3 = r3;
        }
    }
}
