/*
 * Plain holder for four text fields of one team, each read and written unchanged through its
 * getter and setter.
 */
package team;

import java.io.Serializable;

/** A basketball team's basic information. */
public class TeamBaseInfo implements Serializable {
    private String name_cn;
    /**
     * logo is stored as the given text; nothing here checks its form or loads it, and it is null
     * until set.
     */
    private String logo;
    private String city_cn;
    private String gymnasium_cn;

    public String getName_cn() {
        return name_cn;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCity_cn() {
        return city_cn;
    }

    public void setCity_cn(String city_cn) {
        this.city_cn = city_cn;
    }

    public String getGymnasium_cn() {
        return gymnasium_cn;
    }

    public void setGymnasium_cn(String gymnasium_cn) {
        this.gymnasium_cn = gymnasium_cn;
    }
}
