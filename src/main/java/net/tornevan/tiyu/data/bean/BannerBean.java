/*
 * Serializable holder for one banner entry, exposing two cover strings, an open type and a nested
 * ExtraBean through plain accessors; LoginSignBean carries lists of these in its ad and alert
 * configuration.
 */
package net.tornevan.tiyu.data.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {

    private String bgColor;
    private int showText;
    private int showType;
    private String showTextCon;
    private String closeTime;
    private String cover1;
    private String cover2;
    private ExtraBean extra;
    private int openType;


    public String getCover1() {
        return cover1;
    }

    public String getCover2() {
        return cover2;
    }

    /**
     * Named after the ExtraBean type rather than the extra field it reads.
     */
    public ExtraBean getExtraBean() {
        return extra;
    }

    public int getOpenType() {
        return openType;
    }

    public void setCover1(String cover1) {
        this.cover1 = cover1;
    }

    public void setCover2(String cover2) {
        this.cover2 = cover2;
    }

    public void setExtraBean(ExtraBean extra) {
        this.extra = extra;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }
}
