/*
 * Serializable holder for the extra data attached to a banner, reached through
 * BannerBean.getExtraBean. Besides its own string and int fields it nests a WxShareBean and a
 * VipParamsBean, which in turn nests two small content-and-match holders. Every accessor reads or
 * writes one field directly with no checks, so a getter returns null for any object field never
 * set and 0 for an unset int.
 */
package net.tornevan.tiyu.data.bean;

import java.io.Serializable;

public class ExtraBean implements Serializable {

    private String ctarget;
    private int ctype;
    private String url;
    private String page;
    private String id;
    private String pageTitle;
    private String type;
    private int play_type;
    private WxShareBean wxShare;
    private VipParamsBean vip_params;


    public String getCtarget() {
        return ctarget;
    }

    public int getCtype() {
        return ctype;
    }

    /** The link is stored in the same field as {@link #getUrl()}. */
    public String getHref() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getPage() {
        return page;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the nested holder itself, so changes made through its setters are seen by anyone
     * else holding this ExtraBean.
     */
    public VipParamsBean getVip_params() {
        return vip_params;
    }

    public WxShareBean getWxShare() {
        return wxShare;
    }

    /**
     * Writes the url field, so the value set here is also what getUrl returns; there is no
     * separate href field to keep in sync.
     */
    public void setHref(String href) {
        this.url = href;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPage(String page) {
        this.page = page;
    }


    /**
     * Groups the VIP details: the expire time, expire tips and total day are kept as plain
     * strings, not parsed into dates or numbers, alongside the discount and model holders.
     */
    public static class VipParamsBean implements Serializable {
        private VipDiscountBean vip_discount;
        private String vip_expire_time;
        private String vip_expire_tips;
        private VipModelBean vip_model;
        private String vip_total_day;

        public VipDiscountBean getVip_discount() {
            return vip_discount;
        }

        public String getVip_expire_time() {
            return vip_expire_time;
        }

        public String getVip_expire_tips() {
            return vip_expire_tips;
        }

        public VipModelBean getVip_model() {
            return vip_model;
        }

        public String getVip_total_day() {
            return vip_total_day;
        }

        public void setVip_discount(VipDiscountBean vip_discount) {
            this.vip_discount = vip_discount;
        }

        public void setVip_expire_time(String vip_expire_time) {
            this.vip_expire_time = vip_expire_time;
        }

        public void setVip_expire_tips(String vip_expire_tips) {
            this.vip_expire_tips = vip_expire_tips;
        }

        public void setVip_model(VipModelBean vip_model) {
            this.vip_model = vip_model;
        }

        public void setVip_total_day(String vip_total_day) {
            this.vip_total_day = vip_total_day;
        }

        /**
         * Same two string fields, content and match, as VipModelBean; the two are separate types,
         * so one cannot be assigned where the other is expected.
         */
        public static class VipDiscountBean implements Serializable {
            private String content;
            private String match;

            public String getContent() {
                return content;
            }

            public String getMatch() {
                return match;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setMatch(String match) {
                this.match = match;
            }

        }

        /**
         * Shares its shape with VipDiscountBean but fills the vip_model slot.
         */
        public static class VipModelBean implements Serializable {
            private String content;
            private String match;

            public String getContent() {
                return content;
            }

            public String getMatch() {
                return match;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setMatch(String match) {
                this.match = match;
            }
        }
    }
}
