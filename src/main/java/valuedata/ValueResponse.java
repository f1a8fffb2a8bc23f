/*
 * Plain holder for a day's value list: the outer response carries a count, an access flag and the
 * list of ValueItem matches, each of which carries its own state, scores and a prediction object.
 */
package valuedata;

import java.io.Serializable;
import java.util.List;
import app.observer.PredictionResponse;

/** The team-value list of a day: the number of matches, whether the user may see it, and the matches. */
public class ValueResponse implements Serializable {
    /**
     * count is text, not an int; nothing here keeps it equal to the size of list, and it must be
     * parsed before arithmetic.
     */
    private String count;
    /**
     * is_vip is an int with no fixed range here and reads 0 when unset; each ValueItem has its own
     * is_vip, set separately from this one.
     */
    private int is_vip;
    /**
     * list is null until set, so a caller checks for null before iterating.
     */
    private List<ValueItem> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public List<ValueItem> getList() {
        return list;
    }

    public void setList(List<ValueItem> list) {
        this.list = list;
    }

    /** One match (lottery_type is a bit set: 1 football, 2 basketball, 4 other) with its value prediction. */
    public static class ValueItem implements Serializable {
        private String id;
        private String league_id;
        /**
         * As a bit set, test a sport with a mask: for 3, 3 & 1 is 1 and 3 & 2 is 2, so both
         * football and basketball are set, while 3 & 4 is 0.
         */
        private int lottery_type;
        /**
         * match_state is text, so checks compare strings.
         */
        private String match_state;
        private String match_time;
        private String issue_num;
        private String home_id;
        private String away_id;
        /**
         * Scores are text and null until set; parse them before comparing.
         */
        private String home_score;
        private String away_score;
        private int is_vip;
        /**
         * rightPer is kept as text exactly as set; no percent sign is added or removed here.
         */
        private String rightPer;
        /**
         * play_value keeps a reference to a PredictionResponse, and the getter returns that same
         * object.
         */
        private PredictionResponse play_value;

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

        public int getLottery_type() {
            return lottery_type;
        }

        public void setLottery_type(int lottery_type) {
            this.lottery_type = lottery_type;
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

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public String getRightPer() {
            return rightPer;
        }

        public void setRightPer(String rightPer) {
            this.rightPer = rightPer;
        }

        public PredictionResponse getPlay_value() {
            return play_value;
        }

        public void setPlay_value(PredictionResponse play_value) {
            this.play_value = play_value;
        }
    }
}
