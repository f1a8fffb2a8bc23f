/*
 * Holds one football match row: ids, ranks, times and flags as plain fields, plus nine odds
 * strings, each feeding an ActiveData wrapper. The handicap strings feed the yp wrappers (home to
 * yp_sp_win, goal to yp_pk_goal, away to yp_sp_lose). The overunder strings feed the dx wrappers
 * (up to win, goal to draw, down to lose), and the europe strings feed the op wrappers (home to
 * win, draw to draw, away to lose). Setters for these strings push each new value into its wrapper
 * and their getters read back through it, so change status and colour follow the order of set
 * calls.
 */
package net.tornevan.tiyu.ui.main.match.bean;

import java.io.Serializable;

public class FootballFeatureBean implements Serializable {
    private String id;
    private String home_rank;
    private String away_rank;
    private int is_attach;
    private String overunder_goal;
    private String overunder_up;
    private String overunder_down;
    private int is_sp;
    private String league_id;
    private String match_time;
    private String home_id;
    private String away_id;
    private String lottery_type;
    private String is_important;
    /**
     * Each wrapper stays null until its getter first runs, and that getter builds it from the
     * matching raw string. A raw field filled without its setter still reaches the wrapper on
     * first access.
     */
    private ActiveData yp_sp_win;//实时
    private ActiveData yp_pk_goal;
    private ActiveData yp_sp_lose;

    private ActiveData dx_sp_win;
    private ActiveData dx_sp_draw;
    private ActiveData dx_sp_lose;

    private ActiveData op_sp_win;
    private ActiveData op_sp_draw;
    private ActiveData op_sp_lose;
    /**
     * The raw odds strings are read only when a wrapper is built or a setter runs; getters for
     * these values return the wrapper's getNowValue instead.
     */
    private String handicap_goal;
    private String handicap_away;
    private String handicap_home;
    private String europe_home;//欧赔
    private String europe_draw;
    private String europe_away;
    private boolean showatten;//是否显示关注
    private String issue_num;//赛事期号

    private int is_dh;

    private int plan_total;//专家预测数量
    private int vip_type;


    /**
     * Builds the wrapper from overunder_goal on the first call and returns the same instance after
     * that. Later changes made to the raw field without its setter are not seen. The other eight
     * wrapper getters work the same way, each with its own raw field.
     */
    public ActiveData getDx_sp_draw() {
        if (dx_sp_draw == null) {
            dx_sp_draw = new ActiveData();
            dx_sp_draw.setNowValue(overunder_goal);
        }
        return dx_sp_draw;
    }

    public ActiveData getDx_sp_lose() {
        if (dx_sp_lose == null) {
            dx_sp_lose = new ActiveData();
            dx_sp_lose.setNowValue(overunder_down);
        }
        return dx_sp_lose;
    }

    public ActiveData getDx_sp_win() {
        if (dx_sp_win == null) {
            dx_sp_win = new ActiveData();
            dx_sp_win.setNowValue(overunder_up);
        }
        return dx_sp_win;
    }

    public ActiveData getOp_sp_draw() {
        if (op_sp_draw == null) {
            op_sp_draw = new ActiveData();
            op_sp_draw.setNowValue(europe_draw);
        }
        return op_sp_draw;
    }

    public ActiveData getOp_sp_lose() {
        if (op_sp_lose == null) {
            op_sp_lose = new ActiveData();
            op_sp_lose.setNowValue(europe_away);
        }
        return op_sp_lose;
    }

    public ActiveData getOp_sp_win() {
        if (op_sp_win == null) {
            op_sp_win = new ActiveData();
            op_sp_win.setNowValue(europe_home);
        }
        return op_sp_win;
    }

    public ActiveData getYp_pk_goal() {
        if (yp_pk_goal == null) {
            yp_pk_goal = new ActiveData();
            yp_pk_goal.setNowValue(handicap_goal);
        }
        return yp_pk_goal;
    }

    public ActiveData getYp_sp_lose() {
        if (yp_sp_lose == null) {
            yp_sp_lose = new ActiveData();
            yp_sp_lose.setNowValue(handicap_away);
        }
        return yp_sp_lose;
    }

    public ActiveData getYp_sp_win() {
        if (yp_sp_win == null) {
            yp_sp_win = new ActiveData();
            yp_sp_win.setNowValue(handicap_home);
        }
        return yp_sp_win;
    }

    public void setEurope_away(String europe_away) {
        this.europe_away = europe_away;
        getOp_sp_lose().setNowValue(this.europe_away);
    }

    public void setEurope_draw(String europe_draw) {
        this.europe_draw = europe_draw;
        getOp_sp_draw().setNowValue(this.europe_draw);
    }

    public void setEurope_home(String europe_home) {
        this.europe_home = europe_home;
        getOp_sp_win().setNowValue(this.europe_home);
    }

    public void setHandicap_away(String handicap_away) {
        this.handicap_away = handicap_away;
        getYp_sp_lose().setNowValue(this.handicap_away);
    }

    public void setHandicap_goal(String handicap_goal) {
        this.handicap_goal = handicap_goal;
        getYp_pk_goal().setNowValue(this.handicap_goal);
    }

    /**
     * The field is assigned before the wrapper is fetched, so a wrapper built here starts from the
     * new value. First call with "0.90": lazy init stores 0.90 with no previous value, and the
     * second setNowValue("0.90") leaves status alone with lastValue 0.90, giving a neutral colour.
     * A later "0.95" sets STATUS_CHANGED with lastValue 0.90, giving the rise colour. A wrapper
     * built first from a null field would hold "-", and the first real value would already count
     * as a change.
     */
    public void setHandicap_home(String handicap_home) {
        this.handicap_home = handicap_home;
        getYp_sp_win().setNowValue(this.handicap_home);
    }

    public void setOverunder_down(String overunder_down) {
        this.overunder_down = overunder_down;
        getDx_sp_lose().setNowValue(this.overunder_down);
    }

    public void setOverunder_goal(String overunder_goal) {
        this.overunder_goal = overunder_goal;
        getDx_sp_draw().setNowValue(this.overunder_goal);
    }

    public void setOverunder_up(String overunder_up) {
        this.overunder_up = overunder_up;
        getDx_sp_win().setNowValue(this.overunder_up);
    }

    public String getAway_id() {
        return away_id;
    }

    public String getAway_rank() {
        return away_rank;
    }

    /**
     * Odds getters return the wrapper's current value, not the raw field, so they give "-" for
     * empty input.
     */
    public String getEurope_away() {
        return getOp_sp_lose().getNowValue();
    }

    public String getEurope_draw() {
        return getOp_sp_draw().getNowValue();
    }

    public String getEurope_home() {
        return getOp_sp_win().getNowValue();
    }

    public String getHandicap_away() {
        return getYp_sp_lose().getNowValue();
    }

    public String getHandicap_goal() {
        return getYp_pk_goal().getNowValue();
    }

    /**
     * Calling this before any setHandicap_home builds the wrapper from a null field, which stores
     * "-". The first setHandicap_home after that then counts as a change, with lastValue "-".
     */
    public String getHandicap_home() {
        return getYp_sp_win().getNowValue();
    }

    public String getHome_id() {
        return home_id;
    }

    public String getHome_rank() {
        return home_rank;
    }

    public String getId() {
        return id;
    }

    public int getIs_attach() {
        return is_attach;
    }

    public int getIs_dh() {
        return is_dh;
    }

    public String getIs_important() {
        return is_important;
    }

    public int getIs_sp() {
        return is_sp;
    }

    public String getIssue_num() {
        return issue_num;
    }

    public String getLeague_id() {
        return league_id;
    }

    public String getLottery_type() {
        return lottery_type;
    }

    public String getMatch_time() {
        return match_time;
    }

    public String getOverunder_down() {
        return getDx_sp_lose().getNowValue();
    }

    public String getOverunder_goal() {
        return getDx_sp_draw().getNowValue();
    }

    public String getOverunder_up() {
        return getDx_sp_win().getNowValue();
    }

    public boolean isShowatten() {
        return showatten;
    }

    public void setAway_id(String away_id) {
        this.away_id = away_id;
    }

    public void setAway_rank(String away_rank) {
        this.away_rank = away_rank;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public void setHome_rank(String home_rank) {
        this.home_rank = home_rank;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_attach(int is_attach) {
        this.is_attach = is_attach;
    }

    public void setIs_important(String is_important) {
        this.is_important = is_important;
    }

    public void setIssue_num(String issue_num) {
        this.issue_num = issue_num;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public void setLottery_type(String lottery_type) {
        this.lottery_type = lottery_type;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public void setShowatten(boolean showatten) {
        this.showatten = showatten;
    }

    public int getPlan_total() {
        return plan_total;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    /**
     * Replaces the yp_sp_win wrapper and leaves handicap_home unchanged; getHandicap_home then
     * reads the new wrapper. A null argument makes the next getYp_sp_win rebuild the wrapper from
     * handicap_home.
     */
    public void setYp_sp_win(ActiveData yp_sp_win) {
        this.yp_sp_win = yp_sp_win;
    }
}
