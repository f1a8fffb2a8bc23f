/*
 * Serializable holder for share data, namely a description, icon, invite link and title, all plain
 * strings read and written without checks; ExtraBean and LoginSignBean.WorldcupBean each nest one.
 */
package net.tornevan.tiyu.data.bean;

import java.io.Serializable;

public class WxShareBean implements Serializable {

    private String desc;
    private String icon;
    private String invite_url;
    private String title;

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Returns the invite_url field as set, null until setInvite_url is called.
     */
    public String getInvite_url() {
        return invite_url;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setInvite_url(String invite_url) {
        this.invite_url = invite_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
