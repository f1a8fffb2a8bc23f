/*
 * Serializable holder for one team's id, names and logo; getLogo joins a settable prefix onto the
 * stored logo path.
 */
package net.tornevan.tiyu.data.bean;

import java.io.Serializable;

public class TeamBean implements Serializable {

    private String id;
    private String logo;
    private String name_big;
    private String name_cn;
    private String name_nomal;

    // prefix prepended to the logo path
    private String url= "";


    public String getId() {
        return id;
    }

    /**
     * Plain string concatenation: with the default empty prefix the logo comes back unchanged, and
     * after setUrl("img/") a logo of "a.png" yields "img/a.png"; a null logo yields the prefix
     * followed by "null".
     */
    public String getLogo() {
        return url + logo;
    }

    public String getName_big() {
        return name_big;
    }

    public String getName_cn() {
        return name_cn;
    }

    public String getName_nomal() {
        return name_nomal;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName_big(String name_big) {
        this.name_big = name_big;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public void setName_nomal(String name_nomal) {
        this.name_nomal = name_nomal;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
