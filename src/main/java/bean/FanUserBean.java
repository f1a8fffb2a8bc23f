/*
 * Serializable holder for one follower entry: an id, a nickname, an avatar, profile text and a
 * mutual-follow flag, all passed through plain accessors.
 */
package bean;

import java.io.Serializable;

/** One fan of the user; is_each 1 when they follow each other. */
public class FanUserBean implements Serializable {
    private String user_id;
    private String nick;
    private String headimg;
    private String profile;
    /**
     * An int rather than a boolean. It defaults to 0, so an entry whose flag was never set looks
     * like a non-mutual follow wherever the code tests for 1.
     */
    private int is_each;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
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

    public int getIs_each() {
        return is_each;
    }

    public void setIs_each(int is_each) {
        this.is_each = is_each;
    }
}
