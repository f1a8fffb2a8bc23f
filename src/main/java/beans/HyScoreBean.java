/*
 * Holds one score forecast: the agency name, its forecast text and the two team names, all strings
 * and each null until set. Nothing ties homeName and awayName to the forecast text; each holds
 * whatever was set last.
 */
package beans;

import java.io.Serializable;

/** One agency's score forecast; the team names are filled in from the match shown. */
public class HyScoreBean implements Serializable {
    private String agencyName;
    private String forecasDetail;
    private String homeName;
    private String awayName;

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

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }
}
