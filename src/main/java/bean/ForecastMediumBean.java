/*
 * Serializable pair of strings, the medium's name and its forecast text, with plain accessors and
 * no validation; either one is null if never set.
 */
package bean;

import java.io.Serializable;

/** One medium's forecast. */
public class ForecastMediumBean implements Serializable {
    private String medium;
    private String forecast;

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getForecast() {
        return forecast;
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }
}
