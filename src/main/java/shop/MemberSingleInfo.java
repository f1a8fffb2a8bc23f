package shop;

import java.io.Serializable;
import java.util.List;

/** The price list of one locked page (bought on its own): its plans and picture. */
public class MemberSingleInfo implements Serializable {
    private List<MemberPayConfig.ShopItem> shop;
    private MemberPayConfig.VipInfo vinfo;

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
