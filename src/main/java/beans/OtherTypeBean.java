/*
 * Holds one agency's name and a list of texts. Unlike the GraphData classes elsewhere, graphData
 * here is a plain List of String, so there is no fixed number of values.
 */
package beans;

import java.io.Serializable;
import java.util.List;

/** One agency's other forecasts, one text per row. */
public class OtherTypeBean implements Serializable {
    private String agencyName;
    private List<String> graphData;

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public List<String> getGraphData() {
        return graphData;
    }

    public void setGraphData(List<String> graphData) {
        this.graphData = graphData;
    }
}
