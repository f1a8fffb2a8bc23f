/*
 * Holds one basketball match row as the list screens get it, with ids, scores and odds kept as
 * text and a few int flags beside them. Besides plain getters and setters it derives three values:
 * a sort rank from the state code, a live label made of quarter name and remaining time, and a
 * name for any state code. The label and the name both read the static STATES table, which is
 * filled once when the class loads. The eight quarter change flags and the two ScoreChange objects
 * carry which scores just moved; this class only stores them and never sets them itself.
 */
package net.tornevan.tiyu.ui.main.basketball.match.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One basketball match row of the match lists: teams, quarter scores, odds, and which scores just changed. Ids, scores and odds are text.
 */
public class BasketBallCellInfo implements Serializable {

    /**
     * Kept as text like every other id here; nothing in this class parses it.
     */
    private String id;
    /**
     * State code as text: getCompareState and getMatchLiveTime parse it as an int, and STATES
     * names the codes 0 to 7, 50 and -1.
     */
    private String match_state;
    private String match_time;
    /**
     * Appended as it stands after the quarter name by getMatchLiveTime and never parsed.
     */
    private String remain_time;
    private String league_id;
    private String home_id;
    private String away_id;
    private String schedule_id;
    private String issue_num;
    /**
     * Home quarter scores, one field per quarter, paired by name with home1Change to home4Change.
     */
    private String home1;
    private String home2;
    private String home3;
    private String home4;
    /**
     * Away quarter scores, paired by name with away1Change to away4Change.
     */
    private String away1;
    private String away2;
    private String away3;
    private String away4;
    /**
     * Three more score fields per side; unlike the four quarter fields they have no change flag.
     */
    private String home_ot1;
    private String home_ot2;
    private String home_ot3;
    private String away_ot1;
    private String away_ot2;
    private String away_ot3;
    /**
     * Totals as text; home_scoreChange and away_scoreChange hold a flag and an int amount beside
     * them.
     */
    private String home_score;
    private String away_score;
    private String home_score_half;
    private String away_score_half;
    private String home_rank;
    private String away_rank;
    private String explain;
    /**
     * The overunder_, handicap_, europe_ and _sp_ values are stored as text and never parsed in
     * this class.
     */
    private String overunder_goal;
    private String overunder_up;
    private String overunder_down;
    private String handicap_goal;
    private String handicap_home;
    private String handicap_away;
    private String europe_home;
    private String europe_away;
    private String yp_sp_win;
    private String yp_sp_lose;
    private String op_sp_win;
    private String op_sp_lose;
    private String dx_sp_win;
    private String dx_sp_lose;
    /**
     * Stored only; nothing here derives these from the scores.
     */
    private String half_difference;
    private String total_difference;
    private String half_calculation;
    private String total_calculation;
    /**
     * Plain ints, unlike the text fields above, so an unset value reads 0 rather than null.
     */
    private int force;
    private int lottery_type;
    private int is_dh;
    private int is_sp;
    /**
     * Stored only; no method of this class reads it.
     */
    private boolean isbShowDay;
    /**
     * All eight flags start false, and nothing in this class sets or clears them, so a flag stays
     * true until a caller sets it false.
     */
    private boolean home1Change;
    private boolean home2Change;
    private boolean home3Change;
    private boolean home4Change;
    private boolean away1Change;
    private boolean away2Change;
    private boolean away3Change;
    private boolean away4Change;
    /**
     * Created with each instance, so getHome_scoreChange and getAway_scoreChange return an object
     * until a setter replaces it, possibly with null.
     */
    private ScoreChange home_scoreChange = new ScoreChange();
    private ScoreChange away_scoreChange = new ScoreChange();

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

    /**
     * Sort rank of the match state: 3 in play, 2 not started (0 and below), 1 finished (-1), 0
     * without a state. A state that is not a number counts as in play.
     */
    public int getCompareState() {
        // A null state ranks 0, below every parsed state, so such rows come last when ranks are
        // sorted high to low.
        if (match_state == null) return 0;
        try {
            // trim() lets a padded code such as " 2 " parse; any text that still is not a number
            // throws and drops to the return below.
            int state = Integer.parseInt(match_state.trim());
            // This test must come before the <= 0 test, since -1 also passes that one and would
            // otherwise rank 2 instead of 1.
            if (state == -1) return 1;
            // For example "0" and "-3" both give 2.
            if (state <= 0) return 2;
        } catch (NumberFormatException e) {
        }
        // Reached by every positive code, including 50, and by text that failed to parse.
        return 3;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public String getRemain_time() {
        return remain_time;
    }

    public void setRemain_time(String remain_time) {
        this.remain_time = remain_time;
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

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
    }

    public String getHome1() {
        return home1;
    }

    public void setHome1(String home1) {
        this.home1 = home1;
    }

    public String getHome2() {
        return home2;
    }

    public void setHome2(String home2) {
        this.home2 = home2;
    }

    public String getHome3() {
        return home3;
    }

    public void setHome3(String home3) {
        this.home3 = home3;
    }

    public String getHome4() {
        return home4;
    }

    public void setHome4(String home4) {
        this.home4 = home4;
    }

    public String getAway1() {
        return away1;
    }

    public void setAway1(String away1) {
        this.away1 = away1;
    }

    public String getAway2() {
        return away2;
    }

    public void setAway2(String away2) {
        this.away2 = away2;
    }

    public String getAway3() {
        return away3;
    }

    public void setAway3(String away3) {
        this.away3 = away3;
    }

    public String getAway4() {
        return away4;
    }

    public void setAway4(String away4) {
        this.away4 = away4;
    }

    public String getHome_ot1() {
        return home_ot1;
    }

    public void setHome_ot1(String home_ot1) {
        this.home_ot1 = home_ot1;
    }

    public String getHome_ot2() {
        return home_ot2;
    }

    public void setHome_ot2(String home_ot2) {
        this.home_ot2 = home_ot2;
    }

    public String getHome_ot3() {
        return home_ot3;
    }

    public void setHome_ot3(String home_ot3) {
        this.home_ot3 = home_ot3;
    }

    public String getAway_ot1() {
        return away_ot1;
    }

    public void setAway_ot1(String away_ot1) {
        this.away_ot1 = away_ot1;
    }

    public String getAway_ot2() {
        return away_ot2;
    }

    public void setAway_ot2(String away_ot2) {
        this.away_ot2 = away_ot2;
    }

    public String getAway_ot3() {
        return away_ot3;
    }

    public void setAway_ot3(String away_ot3) {
        this.away_ot3 = away_ot3;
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

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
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

    public String getEurope_away() {
        return europe_away;
    }

    public void setEurope_away(String europe_away) {
        this.europe_away = europe_away;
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

    public String getOp_sp_win() {
        return op_sp_win;
    }

    public void setOp_sp_win(String op_sp_win) {
        this.op_sp_win = op_sp_win;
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

    public String getDx_sp_lose() {
        return dx_sp_lose;
    }

    public void setDx_sp_lose(String dx_sp_lose) {
        this.dx_sp_lose = dx_sp_lose;
    }

    public String getHalf_difference() {
        return half_difference;
    }

    public void setHalf_difference(String half_difference) {
        this.half_difference = half_difference;
    }

    public String getTotal_difference() {
        return total_difference;
    }

    public void setTotal_difference(String total_difference) {
        this.total_difference = total_difference;
    }

    public String getHalf_calculation() {
        return half_calculation;
    }

    public void setHalf_calculation(String half_calculation) {
        this.half_calculation = half_calculation;
    }

    public String getTotal_calculation() {
        return total_calculation;
    }

    public void setTotal_calculation(String total_calculation) {
        this.total_calculation = total_calculation;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public int getLottery_type() {
        return lottery_type;
    }

    public void setLottery_type(int lottery_type) {
        this.lottery_type = lottery_type;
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

    public boolean getIsbShowDay() {
        return isbShowDay;
    }

    public void setIsbShowDay(boolean isbShowDay) {
        this.isbShowDay = isbShowDay;
    }

    public boolean getHome1Change() {
        return home1Change;
    }

    public void setHome1Change(boolean home1Change) {
        this.home1Change = home1Change;
    }

    public boolean getHome2Change() {
        return home2Change;
    }

    public void setHome2Change(boolean home2Change) {
        this.home2Change = home2Change;
    }

    public boolean getHome3Change() {
        return home3Change;
    }

    public void setHome3Change(boolean home3Change) {
        this.home3Change = home3Change;
    }

    public boolean getHome4Change() {
        return home4Change;
    }

    public void setHome4Change(boolean home4Change) {
        this.home4Change = home4Change;
    }

    public boolean getAway1Change() {
        return away1Change;
    }

    public void setAway1Change(boolean away1Change) {
        this.away1Change = away1Change;
    }

    public boolean getAway2Change() {
        return away2Change;
    }

    public void setAway2Change(boolean away2Change) {
        this.away2Change = away2Change;
    }

    public boolean getAway3Change() {
        return away3Change;
    }

    public void setAway3Change(boolean away3Change) {
        this.away3Change = away3Change;
    }

    public boolean getAway4Change() {
        return away4Change;
    }

    public void setAway4Change(boolean away4Change) {
        this.away4Change = away4Change;
    }

    public ScoreChange getHome_scoreChange() {
        return home_scoreChange;
    }

    public void setHome_scoreChange(ScoreChange home_scoreChange) {
        this.home_scoreChange = home_scoreChange;
    }

    public ScoreChange getAway_scoreChange() {
        return away_scoreChange;
    }

    public void setAway_scoreChange(ScoreChange away_scoreChange) {
        this.away_scoreChange = away_scoreChange;
    }

    /** The quarter and the time left in it, e.g. "第二节 05:30"; "" when the match is not running. */
    public String getMatchLiveTime() {
        StringBuilder sb = new StringBuilder();
        // Unlike getCompareState this parse has no trim and no catch, so match_state must be a
        // plain integer here; null or " 1" throws NumberFormatException out of the method.
        int state = Integer.parseInt(match_state);
        // Only positive codes produce text; 0, -1 and any other negative code give "".
        if (state > 0) {
            // Going back through String.valueOf normalises the key, so a code "05" looks up "5"; a
            // positive code with no entry, such as 8, leaves sb empty at this point.
            String name = STATES.get(String.valueOf(state));
            if (name != null) {
                sb.append(name);
            }
            // The space and time are added even without a name, so state "8" with remain_time
            // "05:30" gives " 05:30", and "50" gives "中场 05:30".
            sb.append(" ").append(remain_time);
        }
        return sb.toString();
    }

    /** The name of a basketball match state code; unknown codes read "待定". */
    public static String getMatchStatusName(String matchStatus) {
        // HashMap.get accepts null, so a null code also falls back; for example "7" gives "第三节加时"
        // and "8" gives "待定".
        String name = STATES.get(matchStatus);
        return name != null ? name : "待定";
    }

    /**
     * Shared by getMatchLiveTime and getMatchStatusName. Static initializers run in text order, so
     * the block that fills it must stay below this declaration.
     */
    private static final Map<String, String> STATES = new HashMap<>();

    static {
        // Filled once at class load with ten entries; nothing writes to the map afterwards, so
        // every reader sees the same table.
        STATES.put("0", "未开赛");
        STATES.put("1", "第一节");
        STATES.put("2", "第二节");
        STATES.put("3", "第三节");
        STATES.put("4", "第四节");
        STATES.put("5", "第一节加时");
        STATES.put("6", "第二节加时");
        STATES.put("7", "第三节加时");
        STATES.put("50", "中场");
        STATES.put("-1", "完场");
    }

    /** Whether a total score just changed, and by how much. */
    public static class ScoreChange implements Serializable {
        /**
         * ScoreChange must stay Serializable: the outer class holds two non-transient ScoreChange
         * fields, so Java serialization of a cell would otherwise throw NotSerializableException.
         */
        private boolean state;
        /**
         * Size of the change, stored as given with no sign or range check.
         */
        private int value;

        public boolean isState() {
            return state;
        }

        public void setState(boolean state) {
            this.state = state;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

}
