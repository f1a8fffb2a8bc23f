/*
 * Holds one response bundle: update info, a sign string, socket host and port, two focus counts,
 * and nested ad and alert configuration. The outer class and its nested types do not implement
 * Serializable, unlike the BannerBean and WxShareBean they contain. Ad and alert configuration
 * both lead to lists of BannerBean, while the world-cup entry and the update wrapper hold a
 * WxShareBean and a CheckUpdateBean.
 */
package net.tornevan.tiyu.data.bean;

import java.util.List;

import net.tornevan.tiyu.webscoket.bean.CheckUpdateBean;

public class LoginSignBean  {

    private CheckUpdateBean app_update;
    private String sign;
    /**
     * Host and port are both kept as strings; the port is stored unparsed, not as an int.
     */
    private String socket_ip;
    private String socket_port;
    /**
     * Two separate counts, one of them for basketball; each defaults to 0 when never set.
     */
    private int focuse_count;
    private int basketball_focuse_count;
    private CfgAdsMulitBean cfg_ads_mulit;
    private CfgAlertMulitBean cfg_alert_mulit;


    public CheckUpdateBean getApp_update() {
        return app_update;
    }

    public int getBasketball_focuse_count() {
        return basketball_focuse_count;
    }

    public CfgAdsMulitBean getCfg_ads_mulit() {
        return cfg_ads_mulit;
    }

    public CfgAlertMulitBean getCfg_alert_mulit() {
        return cfg_alert_mulit;
    }

    public int getFocuse_count() {
        return focuse_count;
    }

    public String getSign() {
        return sign;
    }

    public String getSocket_ip() {
        return socket_ip;
    }

    public String getSocket_port() {
        return socket_port;
    }

    public void setBasketball_focuse_count(int basketball_focuse_count) {
        this.basketball_focuse_count = basketball_focuse_count;
    }

    public void setCfg_ads_mulit(CfgAdsMulitBean cfg_ads_mulit) {
        this.cfg_ads_mulit = cfg_ads_mulit;
    }

    public void setCfg_alert_mulit(CfgAlertMulitBean cfg_alert_mulit) {
        this.cfg_alert_mulit = cfg_alert_mulit;
    }

    public void setFocuse_count(int focuse_count) {
        this.focuse_count = focuse_count;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSocket_ip(String socket_ip) {
        this.socket_ip = socket_ip;
    }

    public void setSocket_port(String socket_port) {
        this.socket_port = socket_port;
    }

    /**
     * match and openimages are both lists of BannerBean; the getters hand back the stored list
     * itself, so callers share and can change it.
     */
    public static class CfgAdsMulitBean {
        private List<BannerBean> match;
        private List<BannerBean> openimages;

        public List<BannerBean> getMatch() {
            return match;
        }

        public List<BannerBean> getOpenimages() {
            return openimages;
        }

        public void setMatch(List<BannerBean> match) {
            this.match = match;
        }

    }


    /**
     * match and superpage share the MatchBean type, so each alert slot pairs an int is_open value
     * with its own list of BannerBean.
     */
    public static class CfgAlertMulitBean {
        private MatchBean match;
        private MatchBean superpage;
        private WorldcupBean worldcup;

        public MatchBean getMatch() {
            return match;
        }

        public MatchBean getSuperpage() {
            return superpage;
        }

        public WorldcupBean getWorldcup() {
            return worldcup;
        }

        public void setMatch(MatchBean match) {
            this.match = match;
        }

        public void setWorldcup(WorldcupBean worldcup) {
            this.worldcup = worldcup;
        }


        /**
         * is_open is an int and defaults to 0 if never set; list stays null when setList is never
         * called.
         */
        public static class MatchBean {
            private int is_open;
            private List<BannerBean> list;

            public int getIs_open() {
                return is_open;
            }

            public List<BannerBean> getList() {
                return list;
            }

            public void setIs_open(int is_open) {
                this.is_open = is_open;
            }

            public void setList(List<BannerBean> list) {
                this.list = list;
            }

        }


    }

    /**
     * Holds a single BannerBean under match, unlike CfgAdsMulitBean, which keeps a list there.
     */
    public static class CfgAdsBean {
        private BannerBean match;


        public BannerBean getMatch() {
            return match;
        }

        public void setMatch(BannerBean match) {
            this.match = match;
        }


    }




    /**
     * isopen is an int defaulting to 0; url and wx_share carry the entry's link and its
     * WxShareBean share data.
     */
    public static class WorldcupBean {

        private int isopen;
        private String url;
        private WxShareBean wx_share;

        public int getIsopen() {
            return isopen;
        }

        public String getUrl() {
            return url;
        }

        public WxShareBean getWx_share() {
            return wx_share;
        }

        public void setIsopen(int isopen) {
            this.isopen = isopen;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWx_share(WxShareBean wx_share) {
            this.wx_share = wx_share;
        }


    }

    /**
     * Wraps a CheckUpdateBean under green, whereas the app_update field of the outer class holds a
     * CheckUpdateBean directly.
     */
    public static class AppUpdateBean {
        private CheckUpdateBean green;

        public CheckUpdateBean getGreen() {
            return green;
        }

        public void setGreen(CheckUpdateBean green) {
            this.green = green;
        }
    }
}
