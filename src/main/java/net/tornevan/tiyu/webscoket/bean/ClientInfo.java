/*
 * Carries per-client data: an int uid, a qsig string, a CliParam holding a times counter, and a
 * ClientConfig of integer setting flags. The outer class and ClientConfig are not Serializable;
 * only CliParam is, which is what lets CheckUpdateBean embed it. No method checks or converts
 * anything, so each value is stored and returned exactly as given.
 */
package net.tornevan.tiyu.webscoket.bean;

public final class ClientInfo {
    private CliParam cliparam;
    private ClientConfig config;
    private String qsig;
    /**
     * uid reads 0, and qsig, cliparam and config read null until their setters run, so callers of
     * getConfig or getCliparam must cope with null.
     */
    private int uid;

    /**
     * A single counter; it is Serializable so it can travel inside CheckUpdateBean.
     */
    public static final class CliParam implements java.io.Serializable {
        private int times;

        public int getTimes() {
            return this.times;
        }

        public void setTimes(int i) {
            this.times = i;
        }
    }

    /**
     * Every setting is an int with a field initializer, so a freshly built ClientConfig already
     * holds usable values before any setter runs.
     */
    public static final class ClientConfig {
        /**
         * Every setting here starts at 1 except sys_show_rank.
         */
        private int sys_goal_sound_away = 1;
        private int sys_goal_sound_home = 1;
        private int sys_lang = 1;
        private int sys_prompt_range = 1;
        private int sys_red_shake = 1;
        private int sys_red_sound = 1;
        private int sys_shake = 1;
        private int sys_show_cards = 1;
        /**
         * Starts at 2 rather than 1 like the other settings; a later setSys_show_rank call
         * replaces it with whatever value is passed.
         */
        private int sys_show_rank = 2;
        private int sys_show_timeline = 1;
        private int sys_sound = 1;
        private int user_push = 1;

        public int getSys_goal_sound_away() {
            return this.sys_goal_sound_away;
        }

        public int getSys_goal_sound_home() {
            return this.sys_goal_sound_home;
        }

        public int getSys_lang() {
            return this.sys_lang;
        }

        public int getSys_prompt_range() {
            return this.sys_prompt_range;
        }

        public int getSys_red_shake() {
            return this.sys_red_shake;
        }

        public int getSys_red_sound() {
            return this.sys_red_sound;
        }

        public int getSys_shake() {
            return this.sys_shake;
        }

        public int getSys_show_cards() {
            return this.sys_show_cards;
        }

        public int getSys_show_rank() {
            return this.sys_show_rank;
        }

        public int getSys_show_timeline() {
            return this.sys_show_timeline;
        }

        public int getSys_sound() {
            return this.sys_sound;
        }

        public int getUser_push() {
            return this.user_push;
        }

        /**
         * None of these setters checks its argument, so any int, including 0 or a negative value,
         * is stored unchanged and returned by the matching getter.
         */
        public void setSys_goal_sound_away(int i) {
            this.sys_goal_sound_away = i;
        }

        public void setSys_goal_sound_home(int i) {
            this.sys_goal_sound_home = i;
        }

        public void setSys_lang(int i) {
            this.sys_lang = i;
        }

        public void setSys_prompt_range(int i) {
            this.sys_prompt_range = i;
        }

        public void setSys_red_shake(int i) {
            this.sys_red_shake = i;
        }

        public void setSys_red_sound(int i) {
            this.sys_red_sound = i;
        }

        public void setSys_shake(int i) {
            this.sys_shake = i;
        }

        public void setSys_show_cards(int i) {
            this.sys_show_cards = i;
        }

        public void setSys_show_rank(int i) {
            this.sys_show_rank = i;
        }

        public void setSys_show_timeline(int i) {
            this.sys_show_timeline = i;
        }

        public void setSys_sound(int i) {
            this.sys_sound = i;
        }

        public void setUser_push(int i) {
            this.user_push = i;
        }
    }

    /**
     * Returns the stored reference itself, so changes made through it, such as setTimes, are seen
     * by every holder of this ClientInfo.
     */
    public CliParam getCliparam() {
        return this.cliparam;
    }

    public ClientConfig getConfig() {
        return this.config;
    }

    public String getQsig() {
        return this.qsig;
    }

    public int getUid() {
        return this.uid;
    }

    public void setCliparam(CliParam cliParam) {
        this.cliparam = cliParam;
    }

    public void setConfig(ClientConfig clientConfig) {
        this.config = clientConfig;
    }

    public void setQsig(String str) {
        this.qsig = str;
    }

    public void setUid(int i) {
        this.uid = i;
    }
}
