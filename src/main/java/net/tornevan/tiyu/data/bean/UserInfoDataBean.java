/*
 * Holds the signed-in user's profile text, VIP state and counters as plain fields. Every field has
 * a getter, and only nick, headimg, profile, vip_limit, is_vip and is_use_free have setters, so
 * those six are the only values that can be changed through methods after the object is filled.
 */
package net.tornevan.tiyu.data.bean;

import java.io.Serializable;

/**
 * The signed-in user's data from getUserData. vip_limit is a seconds timestamp held as text.
 */
public class UserInfoDataBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java serialization derives one from the class's shape.
     * Adding, removing or retyping a field makes copies serialized before that change unreadable.
     */
    private String nick;
    private String phone;
    private String headimg;
    private String profile;
    private String reg_time;
    private String vip_limit;
    private int is_vip;
    private int is_use_free;
    /**
     * Boxed Integer, so it stays null when never set, while the int fields read 0. Unboxing a null
     * into an int throws NullPointerException.
     */
    private Integer is_use_renew;
    private int signin;
    private int has_password;
    private int c_attach;
    private int c_fans;

    public int getC_attach() {
        return c_attach;
    }

    public int getC_fans() {
        return c_fans;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getPhone() {
        return phone;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getReg_time() {
        return reg_time;
    }

    public String getVip_limit() {
        return vip_limit;
    }

    public void setVip_limit(String vip_limit) {
        this.vip_limit = vip_limit;
    }

    public int is_vip() {
        return is_vip;
    }

    public void set_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getIs_use_free() {
        return is_use_free;
    }

    public int is_use_free() {
        return is_use_free;
    }

    public void set_use_free(int is_use_free) {
        this.is_use_free = is_use_free;
    }

    public Integer getIs_use_renew() {
        return is_use_renew;
    }

    public int getSignin() {
        return signin;
    }

    public int getHas_password() {
        return has_password;
    }
}
