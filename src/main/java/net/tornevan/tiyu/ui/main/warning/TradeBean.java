package net.tornevan.tiyu.ui.main.warning;

import app.analysis.ResultAnalysis;
import java.io.Serializable;
import java.util.List;

/**
 * The football trade list: how many matches, and one row per match with its trade analysis.
 */
public class TradeBean implements Serializable {

    private String count;
    private List<LstBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<LstBean> getList() {
        return list;
    }

    public void setList(List<LstBean> list) {
        this.list = list;
    }

    /** One match of the trade list. */
    public static class LstBean implements Serializable {

        private String id;
        private String league_id;
        private String issue_num;
        private String home_id;
        private String away_id;
        private String match_time;
        private String match_state;
        private String home_score;
        private String away_score;
        private String rightPer;
        private String lottery_type;
        private int is_vip;
        private ResultAnalysis trade;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLeague_id() {
            return league_id;
        }

        public void setLeague_id(String league_id) {
            this.league_id = league_id;
        }

        public String getIssue_num() {
            return issue_num;
        }

        public void setIssue_num(String issue_num) {
            this.issue_num = issue_num;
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

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public String getMatch_state() {
            return match_state;
        }

        public void setMatch_state(String match_state) {
            this.match_state = match_state;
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

        public String getRightPer() {
            return rightPer;
        }

        public void setRightPer(String rightPer) {
            this.rightPer = rightPer;
        }

        public String getLottery_type() {
            return lottery_type;
        }

        public void setLottery_type(String lottery_type) {
            this.lottery_type = lottery_type;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int is_vip() {
            return is_vip;
        }

        public void set_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public ResultAnalysis getTrade() {
            return trade;
        }

        public void setTrade(ResultAnalysis trade) {
            this.trade = trade;
        }
    }

}
