/*
 * Holds the unavailable players of both teams as two lists of BaseBean, one per side. Each entry
 * carries a name, a position, a reason, a date and a remark, all as text and each null until set.
 * The setters keep the given list references, so later changes to a list show through.
 */
package bean;

import java.io.Serializable;
import java.util.List;

/** Injured and suspended players of both teams. */
public class SuspendListBean implements Serializable {
    private List<BaseBean> home;
    private List<BaseBean> away;

    public List<BaseBean> getHome() {
        return home;
    }

    public void setHome(List<BaseBean> home) {
        this.home = home;
    }

    public List<BaseBean> getAway() {
        return away;
    }

    public void setAway(List<BaseBean> away) {
        this.away = away;
    }

    /**
     * Nested static and Serializable so the outer lists can be serialized. Outside this class it
     * is referenced as SuspendListBean.BaseBean.
     */
    public static class BaseBean implements Serializable {
        private String player_name;
        private String player_pos;
        private String reason;
        /**
         * Stored as given, not parsed into a date type, so any ordering or comparison needs
         * parsing first.
         */
        private String sp_date;
        private String sp_remark;

        public String getPlayer_name() {
            return player_name;
        }

        public void setPlayer_name(String player_name) {
            this.player_name = player_name;
        }

        public String getPlayer_pos() {
            return player_pos;
        }

        public void setPlayer_pos(String player_pos) {
            this.player_pos = player_pos;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getSp_date() {
            return sp_date;
        }

        public void setSp_date(String sp_date) {
            this.sp_date = sp_date;
        }

        public String getSp_remark() {
            return sp_remark;
        }

        public void setSp_remark(String sp_remark) {
            this.sp_remark = sp_remark;
        }
    }
}
