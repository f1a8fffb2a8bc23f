package bean;

import java.io.Serializable;
import java.util.List;

/** Past games of both teams checked for fixing; strong is 1 when the home team is the stronger, 0 the away team. */
public class HistoricalFalseBallBean implements Serializable {
    private Integer strong;
    private List<FalseBallBaseBean> home;
    private List<FalseBallBaseBean> away;

    public Integer getStrong() {
        return strong;
    }

    public void setStrong(Integer strong) {
        this.strong = strong;
    }

    public List<FalseBallBaseBean> getHome() {
        return home;
    }

    public void setHome(List<FalseBallBaseBean> home) {
        this.home = home;
    }

    public List<FalseBallBaseBean> getAway() {
        return away;
    }

    public void setAway(List<FalseBallBaseBean> away) {
        this.away = away;
    }

    /** One past game; is_same "0" when it was not at the same venue, type its verdict. */
    public static class FalseBallBaseBean implements Serializable {
        private String league;
        private String match_time;
        private String home_id;
        private String away_id;
        private String home_score;
        private String away_score;
        private String home_score_half;
        private String away_score_half;
        private String remarks;
        private String is_same;
        private String type;

        public String getLeague() {
            return league;
        }

        public void setLeague(String league) {
            this.league = league;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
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

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getIs_same() {
            return is_same;
        }

        public void setIs_same(String is_same) {
            this.is_same = is_same;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
