/*
 * Holds one team statistic row: a label and the home and away values as text, each null until set.
 * The values are never parsed, so a figure is returned exactly as it was set, format included.
 */
package bean;

import java.io.Serializable;

/** One team statistic of the basketball live data with the home and away values. */
public class LiveBasketDataTeamCountItemBean implements Serializable {
    private String typeContent;
    private String homeContent;
    private String awayContent;

    public String getTypeContent() {
        return typeContent;
    }

    public void setTypeContent(String typeContent) {
        this.typeContent = typeContent;
    }

    public String getHomeContent() {
        return homeContent;
    }

    public void setHomeContent(String homeContent) {
        this.homeContent = homeContent;
    }

    public String getAwayContent() {
        return awayContent;
    }

    public void setAwayContent(String awayContent) {
        this.awayContent = awayContent;
    }
}
