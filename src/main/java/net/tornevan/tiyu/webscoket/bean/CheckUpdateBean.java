/*
 * Holds an update-check result: a title, an update flag, per-platform strings, nested ApkInfo
 * download details and a ClientInfo.CliParam. The bean, ApkInfo and CliParam all implement
 * Serializable, so a whole instance can go through Java serialization.
 */
package net.tornevan.tiyu.webscoket.bean;

import java.io.Serializable;

public class CheckUpdateBean implements Serializable {
    private String android;
    private ApkInfo apkinfo;
    /**
     * Typed as ClientInfo.CliParam, which is Serializable, so holding it here keeps this bean
     * serializable even though ClientInfo itself is not.
     */
    private ClientInfo.CliParam cliparam;
    private String ios;
    private int is_update;
    private String title;

    /**
     * Download details for the package (URL, version, size, note and a times count) plus two close
     * flags, and bMineLayout decides which of the two is read.
     */
    public static final class ApkInfo implements Serializable {
        private boolean bMineLayout;
        private String note;
        private int showCloseApp;
        private int showCloseServer;
        private Integer size;
        private int times;
        private String url;
        private String version;

        public boolean isClose() {
            // With bMineLayout false the result follows showCloseServer, otherwise showCloseApp;
            // only the value 1 counts as closed, so 0 or 2 both give false.
            if (!this.bMineLayout) {
                return this.showCloseServer == 1;
            }
            return this.showCloseApp == 1;
        }

        public String getNote() {
            return this.note;
        }

        public Integer getSize() {
            return this.size;
        }

        public int getTimes() {
            return this.times;
        }

        public String getUrl() {
            return this.url;
        }

        public String getVersion() {
            return this.version;
        }

        public void setbMineLayout(boolean z) {
            this.bMineLayout = z;
        }

        /**
         * Writes only showCloseApp, so it changes isClose only after setbMineLayout(true); with
         * bMineLayout false, setClose(1) leaves isClose false unless showCloseServer is already 1.
         */
        public void setClose(int i) {
            this.showCloseApp = i;
        }

        public void setNote(String str) {
            this.note = str;
        }

        public void setSize(Integer num) {
            this.size = num;
        }

        public void setUrl(String str) {
            this.url = str;
        }

        public void setVersion(String str) {
            this.version = str;
        }
    }

    public String getAndroid() {
        return this.android;
    }

    public ApkInfo getApkinfo() {
        return this.apkinfo;
    }

    public ClientInfo.CliParam getCliparam() {
        return this.cliparam;
    }

    public String getIos() {
        return this.ios;
    }

    public int getIs_update() {
        return this.is_update;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAndroid(String str) {
        this.android = str;
    }

    public void setApkinfo(ApkInfo apkInfo) {
        this.apkinfo = apkInfo;
    }

    public void setIos(String str) {
        this.ios = str;
    }

    public void setIs_update(int i) {
        this.is_update = i;
    }

    public void setTitle(String str) {
        this.title = str;
    }
}
