/*
 * Serializable holder for the home page payload: banners and a banner URL, a floating layer with
 * one banner, a multi-alert config with a banner list, match and yqkb lists and a vip flag. It has
 * only plain getters and setters with no validation or copying, so object fields stay null and vip
 * stays 0 until set. floating_layer and yqkb have getters but no setters here.
 */
package net.tornevan.tiyu.ui.home.bean;

import java.io.Serializable;
import java.util.List;

import net.tornevan.tiyu.data.bean.BannerBean;

/**
 * Implements Serializable, so every nested type it holds, including both DTOs, must also be
 * serializable for the whole object to serialize.
 */
public class HomePageWholeV2Bean implements Serializable {
    private List<BannerBean> banner;
    private String bannerUrl;
    private FloatingLayerDTO floating_layer;
    private List<Object> match;
    /**
     * An int, so a missing value reads as 0 rather than null.
     */
    private int vip;
    private List<Object> yqkb;

    private CfgAlertMulitDTO cfg_alert_mulit;

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean's contents.
     */
    public List<BannerBean> getBanner() {
        return banner;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public CfgAlertMulitDTO getCfg_alert_mulit() {
        return cfg_alert_mulit;
    }

    public FloatingLayerDTO getFloating_layer() {
        return floating_layer;
    }

    public List<Object> getMatch() {
        return match;
    }

    public int getVip() {
        return vip;
    }

    public List<Object> getYqkb() {
        return yqkb;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setCfg_alert_mulit(CfgAlertMulitDTO cfg_alert_mulit) {
        this.cfg_alert_mulit = cfg_alert_mulit;
    }

    public void setMatch(List<Object> match) {
        this.match = match;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    /**
     * Holds a single BannerBean under the name list, unlike CfgAlertMulitDTO, which holds a List
     * of them; is_open is a plain int that this class never interprets.
     */
    public static class FloatingLayerDTO implements Serializable {
        private int is_open;
        private BannerBean list;

        public int getIs_open() {
            return is_open;
        }

        public BannerBean getList() {
            return list;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public void setList(BannerBean list) {
            this.list = list;
        }
    }

    /**
     * Same is_open flag as FloatingLayerDTO but carries a list of banners; the list may be null
     * when never set.
     */
    public static class CfgAlertMulitDTO implements Serializable {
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
