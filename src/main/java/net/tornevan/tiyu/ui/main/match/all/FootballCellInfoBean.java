/*
 * Holds one football match row with ids, scores, cards, corners and odds kept as text, a few int
 * flags and a list of events. Its derived values start from match_state and the time fields:
 * getMatchLiveTime turns the time since a start stamp into a minute label, and getProgress maps
 * that label or the state alone to a bar position. getCompareState and getMatchStartTime give sort
 * keys. getMatchStatusName is static, works from a state code alone and rebuilds its table on each
 * call.
 */
package net.tornevan.tiyu.ui.main.match.all;

import android.text.TextUtils;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One football match row of the match lists: teams, scores, cards, odds and its events. Ids, scores and odds are text.
 */
public class FootballCellInfoBean implements Serializable {

    private String id;
    /**
     * Compared as exact strings everywhere in this class, with no trim, so " 1" matches no state.
     */
    private String match_state;
    /**
     * Epoch seconds: getMatchStartTime parses it, and getMatchLiveTime falls back to it when
     * start_time_1 is empty or "0".
     */
    private String match_time;
    /**
     * Read by getMatchLiveTime as epoch seconds; the text "0" counts as absent here, the same as
     * empty.
     */
    private String start_time_1;
    /**
     * Used by getMatchLiveTime only in states "3" and "5"; only empty counts as absent, so "0"
     * would be taken as a real stamp.
     */
    private String start_time_3;
    private String league_id;
    private String home_id;
    private String away_id;
    private String home_score;
    private String away_score;
    private String home_score_half;
    private String away_score_half;
    private String home_rank;
    private String away_rank;
    /**
     * Cards and corners are stored as text and never parsed in this class.
     */
    private String home_yellow;
    private String home_red;
    private String away_yellow;
    private String away_red;
    private String home_corner;
    private String away_corner;
    private String issue_num;
    private String handicap_goal;
    private String handicap_home;
    private String handicap_away;
    private String europe_home;
    private String europe_draw;
    private String europe_away;
    private String overunder_goal;
    private String overunder_up;
    private String overunder_down;
    private String yp_sp_win;
    private String yp_sp_lose;
    private String yp_pk_goal;
    private String op_sp_win;
    private String op_sp_draw;
    private String op_sp_lose;
    private String dx_sp_win;
    private String dx_sp_draw;
    private String dx_sp_lose;
    /**
     * Stored only; no method here reads it.
     */
    private String exterStr;
    /**
     * Plain ints that read 0 when unset, never null.
     */
    private int is_attach;
    private int is_dh;
    private int is_sp;
    private int plan_total;
    private int lottery_type;
    /**
     * Not read by any method here, and it may be null when nothing set it.
     */
    private List<FootballScheduleEventBean> footballScheduleEvent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMatch_state() {
        return match_state;
    }

    public void setMatch_state(String match_state) {
        this.match_state = match_state;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public String getStart_time_1() {
        return start_time_1;
    }

    public void setStart_time_1(String start_time_1) {
        this.start_time_1 = start_time_1;
    }

    public String getStart_time_3() {
        return start_time_3;
    }

    public void setStart_time_3(String start_time_3) {
        this.start_time_3 = start_time_3;
    }

    public String getLeague_id() {
        return league_id;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public String getHome_id() {
        return home_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getAway_id() {
        return away_id;
    }

    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public String getHome_score() {
        return home_score;
    }

    public void setHome_score(String home_score) {
        this.home_score = home_score;
    }

    public String getAway_score() {
        return away_score;
    }

    public void setAway_score(String away_score) {
        this.away_score = away_score;
    }

    public String getHome_score_half() {
        return home_score_half;
    }

    public void setHome_score_half(String home_score_half) {
        this.home_score_half = home_score_half;
    }

    public String getAway_score_half() {
        return away_score_half;
    }

    public void setAway_score_half(String away_score_half) {
        this.away_score_half = away_score_half;
    }

    public String getHome_rank() {
        return home_rank;
    }

    public void setHome_rank(String home_rank) {
        this.home_rank = home_rank;
    }

    public String getAway_rank() {
        return away_rank;
    }

    public void setAway_rank(String away_rank) {
        this.away_rank = away_rank;
    }

    public String getHome_yellow() {
        return home_yellow;
    }

    public void setHome_yellow(String home_yellow) {
        this.home_yellow = home_yellow;
    }

    public String getHome_red() {
        return home_red;
    }

    public void setHome_red(String home_red) {
        this.home_red = home_red;
    }

    public String getAway_yellow() {
        return away_yellow;
    }

    public void setAway_yellow(String away_yellow) {
        this.away_yellow = away_yellow;
    }

    public String getAway_red() {
        return away_red;
    }

    public void setAway_red(String away_red) {
        this.away_red = away_red;
    }

    public String getHome_corner() {
        return home_corner;
    }

    public void setHome_corner(String home_corner) {
        this.home_corner = home_corner;
    }

    public String getAway_corner() {
        return away_corner;
    }

    public void setAway_corner(String away_corner) {
        this.away_corner = away_corner;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
    }

    public String getHandicap_goal() {
        return handicap_goal;
    }

    public void setHandicap_goal(String handicap_goal) {
        this.handicap_goal = handicap_goal;
    }

    public String getHandicap_home() {
        return handicap_home;
    }

    public void setHandicap_home(String handicap_home) {
        this.handicap_home = handicap_home;
    }

    public String getHandicap_away() {
        return handicap_away;
    }

    public void setHandicap_away(String handicap_away) {
        this.handicap_away = handicap_away;
    }

    public String getEurope_home() {
        return europe_home;
    }

    public void setEurope_home(String europe_home) {
        this.europe_home = europe_home;
    }

    public String getEurope_draw() {
        return europe_draw;
    }

    public void setEurope_draw(String europe_draw) {
        this.europe_draw = europe_draw;
    }

    public String getEurope_away() {
        return europe_away;
    }

    public void setEurope_away(String europe_away) {
        this.europe_away = europe_away;
    }

    public String getOverunder_goal() {
        return overunder_goal;
    }

    public void setOverunder_goal(String overunder_goal) {
        this.overunder_goal = overunder_goal;
    }

    public String getOverunder_up() {
        return overunder_up;
    }

    public void setOverunder_up(String overunder_up) {
        this.overunder_up = overunder_up;
    }

    public String getOverunder_down() {
        return overunder_down;
    }

    public void setOverunder_down(String overunder_down) {
        this.overunder_down = overunder_down;
    }

    public String getYp_sp_win() {
        return yp_sp_win;
    }

    public void setYp_sp_win(String yp_sp_win) {
        this.yp_sp_win = yp_sp_win;
    }

    public String getYp_sp_lose() {
        return yp_sp_lose;
    }

    public void setYp_sp_lose(String yp_sp_lose) {
        this.yp_sp_lose = yp_sp_lose;
    }

    public String getYp_pk_goal() {
        return yp_pk_goal;
    }

    public void setYp_pk_goal(String yp_pk_goal) {
        this.yp_pk_goal = yp_pk_goal;
    }

    public String getOp_sp_win() {
        return op_sp_win;
    }

    public void setOp_sp_win(String op_sp_win) {
        this.op_sp_win = op_sp_win;
    }

    public String getOp_sp_draw() {
        return op_sp_draw;
    }

    public void setOp_sp_draw(String op_sp_draw) {
        this.op_sp_draw = op_sp_draw;
    }

    public String getOp_sp_lose() {
        return op_sp_lose;
    }

    public void setOp_sp_lose(String op_sp_lose) {
        this.op_sp_lose = op_sp_lose;
    }

    public String getDx_sp_win() {
        return dx_sp_win;
    }

    public void setDx_sp_win(String dx_sp_win) {
        this.dx_sp_win = dx_sp_win;
    }

    public String getDx_sp_draw() {
        return dx_sp_draw;
    }

    public void setDx_sp_draw(String dx_sp_draw) {
        this.dx_sp_draw = dx_sp_draw;
    }

    public String getDx_sp_lose() {
        return dx_sp_lose;
    }

    public void setDx_sp_lose(String dx_sp_lose) {
        this.dx_sp_lose = dx_sp_lose;
    }

    public String getExterStr() {
        return exterStr;
    }

    public void setExterStr(String exterStr) {
        this.exterStr = exterStr;
    }

    public int getIs_attach() {
        return is_attach;
    }

    public void setIs_attach(int is_attach) {
        this.is_attach = is_attach;
    }

    public int getIs_dh() {
        return is_dh;
    }

    public void setIs_dh(int is_dh) {
        this.is_dh = is_dh;
    }

    public int getIs_sp() {
        return is_sp;
    }

    public void setIs_sp(int is_sp) {
        this.is_sp = is_sp;
    }

    public int getPlan_total() {
        return plan_total;
    }

    public void setPlan_total(int plan_total) {
        this.plan_total = plan_total;
    }

    public int getLottery_type() {
        return lottery_type;
    }

    public void setLottery_type(int lottery_type) {
        this.lottery_type = lottery_type;
    }

    public List<FootballScheduleEventBean> getFootballScheduleEvent() {
        return footballScheduleEvent;
    }

    public void setFootballScheduleEvent(List<FootballScheduleEventBean> footballScheduleEvent) {
        this.footballScheduleEvent = footballScheduleEvent;
    }

    /**
     * Minutes played, as shown on the live row: "45+" / "90+" past the half's end, "" when the
     * match is not in a half.
     */
    public String getMatchLiveTime() {
        String strTimeStart = start_time_1;
        String state = match_state;
        // Chooses the start stamp: start_time_1, else match_time, and in states "3" and "5"
        // start_time_3 wins when present.
        if (TextUtils.isEmpty(strTimeStart) || "0".equals(strTimeStart)) {
            strTimeStart = match_time;
        }
        if ("3".equals(state) || "5".equals(state)) {
            if (!TextUtils.isEmpty(start_time_3)) {
                strTimeStart = start_time_3;
            }
        }
        // This parse runs for every state, so even a row that is not live needs a numeric time
        // here or Long.parseLong throws NumberFormatException.
        long nowTime = new Date().getTime() - Long.parseLong(strTimeStart) * 1000;
        // The long divisions happen before the cast, so this is whole elapsed minutes rounded down
        // for a past start, and ceil leaves it unchanged; 630 seconds gives 10.
        int sec = (int) Math.ceil((double) (nowTime / 1000 / 60));
        // Counts the running minute from 1, so 10 full minutes show as "11".
        int minute = sec + 1;
        String extime = "";
        if ("1".equals(state)) {
            // Above 45 the label caps at "45+"; 50 elapsed minutes in state "1" give "45+".
            extime = minute > 45 ? "45+" : "" + minute;
        } else if ("3".equals(state) || "5".equals(state)) {
            // Without start_time_3 the count runs from the first start minus 15: 65 elapsed
            // minutes give 65 + 1 - 15 = 51.
            minute = sec + 1 - 15;
            if (!TextUtils.isEmpty(start_time_3)) {
                // With start_time_3 the count restarts at 45: 5 elapsed minutes give 5 + 1 + 45 =
                // 51.
                minute = sec + 1 + 45;
            }
            // Caps at "90+" above 90; states other than "1", "3" and "5" keep "".
            extime = minute > 90 ? "90+" : "" + minute;
        }
        return extime;
    }

    /** Minutes for the match progress bar, 0..90. */
    public int getProgress() {
        // Inherits getMatchLiveTime's parse, so the same time fields must be numeric here too.
        String liveTime = getMatchLiveTime();
        if ("".equals(liveTime)) {
            // With no live label, state "2" sits at 45 and "-1" at 90; any other state, such as
            // "4", falls through to 0.
            if ("2".equals(match_state)) {
                return 45;
            } else if ("-1".equals(match_state)) {
                return 90;
            }
        } else if ("45+".equals(liveTime)) {
            return 45;
        } else if ("90+".equals(liveTime)) {
            return 90;
        } else {
            // Any other label is a plain minute count, for example "51" gives 51.
            return Integer.parseInt(liveTime);
        }
        return 0;
    }

    /** Sort rank of the match lists: live 3, not started 2, finished 1, any other state 0. */
    public int getCompareState() {
        // Returns 1 for "-1", 2 for "0" and 3 for "1" to "5"; null, "12" and "-10" all give 0.
        if ("-1".equals(match_state)) return 1;
        if ("0".equals(match_state)) return 2;
        // String.matches must match the whole string, so only one digit from 1 to 5 passes and
        // "50" does not.
        if (match_state != null && match_state.matches("[1-5]")) return 3;
        return 0;
    }

    /** match_time (epoch seconds, as the lists read it); 0 when absent or unreadable. */
    public int getMatchStartTime() {
        try {
            // null, text and a value beyond int range all throw here and give 0.
            return Integer.parseInt(match_time);
        } catch (Exception e) {
            return 0;
        }
    }

    /** The short name of a football match state code; unknown codes read "待定". */
    public static String getMatchStatusName(String matchStatus) {
        // A new map of 24 entries is built on every call; "4", "8" and "9" share one name.
        Map<String, String> map = new HashMap<>();
        map.put("0", "未");
        map.put("1", "上半场");
        map.put("2", "中");
        map.put("3", "下半场");
        map.put("4", "加时");
        map.put("5", "点");
        map.put("-1", "完");
        map.put("-10", "取消");
        map.put("-11", "待定");
        map.put("-12", "腰斩");
        map.put("-13", "中断");
        map.put("-14", "推迟");
        map.put("8", "加时");
        map.put("9", "加时");
        map.put("11", "点球");
        map.put("12", "全");
        map.put("13", "延期");
        map.put("16", "金球");
        map.put("32", "等待加时赛");
        map.put("33", "加时赛中场");
        map.put("34", "等待点球决胜");
        map.put("90", "弃赛");
        map.put("110", "加时赛后");
        map.put("120", "点球决胜后");
        // HashMap.get takes null, so a null code reads "待定" as well, the same text that "-11" maps
        // to.
        String name = map.get(matchStatus);
        return name != null ? name : "待定";
    }

}
