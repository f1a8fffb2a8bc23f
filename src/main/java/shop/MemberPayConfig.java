package shop;

import java.io.Serializable;
import java.util.List;

/**
 * The membership price list from the server: the plans on sale, the member-only match count and
 * the new-user coupon (its id, 0 when there is none).
 */
public class MemberPayConfig implements Serializable {
    private List<ShopItem> shop;
    private MatchInfo user;
    private String new_user_coupon60;

    public List<ShopItem> getShop() {
        return shop;
    }

    public void setShop(List<ShopItem> shop) {
        this.shop = shop;
    }

    public MatchInfo getUser() {
        return user;
    }

    public void setUser(MatchInfo user) {
        this.user = user;
    }

    public String getNew_user_coupon60() {
        return new_user_coupon60;
    }

    public void setNew_user_coupon60(String new_user_coupon60) {
        this.new_user_coupon60 = new_user_coupon60;
    }

    /**
     * One plan: its id, price (and price before discount), days, gift count and discount; is_use 0
     * marks a free plan already used, is_discount 0 a plan without a discount.
     */
    public static class ShopItem implements Serializable {
        public String id;
        public String price;
        public String price_original;
        public int num;
        public String gift_silkbag;
        public String discount;
        public int is_discount;
        public int is_use;

        public int is_use() {
            return is_use;
        }

        public void set_use(int is_use) {
            this.is_use = is_use;
        }

        public int is_discount() {
            return is_discount;
        }
    }

    /** The number of member-only matches of the last 30 days. */
    public static class MatchInfo implements Serializable {
        private String match;

        public String getMatch() {
            return match;
        }

        public void setMatch(String match) {
            this.match = match;
        }
    }

    /** The picture that describes a single-item purchase. */
    public static class VipInfo implements Serializable {
        private String desc_icon;

        public String getDesc_icon() {
            return desc_icon;
        }

        public void setDesc_icon(String desc_icon) {
            this.desc_icon = desc_icon;
        }
    }
}
