/*
 * Holds a single-item price list: the user's expiry as text, a list of shop items and one info
 * object, both typed from MemberPayConfig. The setters store the given references, and each field
 * is null until set.
 */
package bean;

import java.io.Serializable;
import java.util.List;
import shop.MemberPayConfig;

/** The decision page's single-item price list: the user's expiry, the plans and the picture. */
public class UserPayVipSingleBean implements Serializable {
    private String vip_limit;
    private List<MemberPayConfig.ShopItem> shop;
    private MemberPayConfig.VipInfo vinfo;

    public String getVip_limit() {
        return vip_limit;
    }

    public void setVip_limit(String vip_limit) {
        this.vip_limit = vip_limit;
    }

    public List<MemberPayConfig.ShopItem> getShop() {
        return shop;
    }

    public void setShop(List<MemberPayConfig.ShopItem> shop) {
        this.shop = shop;
    }

    public MemberPayConfig.VipInfo getVinfo() {
        return vinfo;
    }

    public void setVinfo(MemberPayConfig.VipInfo vinfo) {
        this.vinfo = vinfo;
    }
}
