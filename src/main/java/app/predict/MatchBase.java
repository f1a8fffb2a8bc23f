/*
 * Common fields of one match row, extended by the match item classes of the prediction lists,
 * which each add one payload field. Because every subclass inherits these fields, Gson fills them
 * from the same JSON keys in each list. Ids, scores, state and time are stored as the strings
 * received; isRight and is_vip are the only ints.
 */
package app.predict;

public class MatchBase {
    private String away_id;
    private String away_score;
    /**
     * The _half fields have getters but no setters in this class, so they are populated only by
     * Gson through reflection.
     */
    private String away_score_half;
    private String home_id;
    private String home_score;
    private String home_score_half;
    private String id;
    /**
     * Primitive int, so an absent key reads as 0 rather than null; callers cannot tell a missing
     * value from an explicit 0.
     */
    private int isRight;
    /**
     * Also defaults to 0 when missing, so a check such as is_vip == 1 treats an absent key the
     * same as an explicit 0.
     */
    private int is_vip;
    private String issue_num;
    private String league_id;
    private String lottery_type;
    private String match_state;
    /**
     * Kept as text; any date handling, including format and time zone, is left to callers.
     */
    private String match_time;
    private String rightPer;
    /**
     * Null when the JSON has no tag, and each side of a tag can also be null on its own.
     */
    private MatchTag tag;

    /**
     * Holds a left and a right key-value pair. The two sides are separate classes with identical
     * fields, so one side cannot be assigned to the other without copying its key and value.
     */
    public static final class MatchTag {
        private TagLeft left;
        private TagRight right;

        public static final class TagLeft {
            private String key;
            private String value;

            public String getKey() {
                return this.key;
            }

            public String getValue() {
                return this.value;
            }

            public void setKey(String str) {
                this.key = str;
            }

            public void setValue(String str) {
                this.value = str;
            }
        }

        public static final class TagRight {
            private String key;
            private String value;

            public String getKey() {
                return this.key;
            }

            public String getValue() {
                return this.value;
            }

            public void setKey(String str) {
                this.key = str;
            }

            public void setValue(String str) {
                this.value = str;
            }
        }

        public TagLeft getLeft() {
            return this.left;
        }

        public TagRight getRight() {
            return this.right;
        }

        public void setLeft(TagLeft tagLeft) {
            this.left = tagLeft;
        }

        public void setRight(TagRight tagRight) {
            this.right = tagRight;
        }
    }

    public String getAway_id() {
        return this.away_id;
    }

    public String getAway_score() {
        return this.away_score;
    }

    public String getAway_score_half() {
        return this.away_score_half;
    }

    public String getHome_id() {
        return this.home_id;
    }

    public String getHome_score() {
        return this.home_score;
    }

    public String getHome_score_half() {
        return this.home_score_half;
    }

    public String getId() {
        return this.id;
    }

    public int getIsRight() {
        return this.isRight;
    }

    public int getIs_vip() {
        return this.is_vip;
    }

    public String getIssue_num() {
        return this.issue_num;
    }

    public String getLeague_id() {
        return this.league_id;
    }

    public String getLottery_type() {
        return this.lottery_type;
    }

    public String getMatch_state() {
        return this.match_state;
    }

    public String getMatch_time() {
        return this.match_time;
    }

    public String getRightPer() {
        return this.rightPer;
    }

    public MatchTag getTag() {
        return this.tag;
    }

    public void setAway_id(String str) {
        this.away_id = str;
    }

    public void setAway_score(String str) {
        this.away_score = str;
    }

    public void setHome_id(String str) {
        this.home_id = str;
    }

    public void setHome_score(String str) {
        this.home_score = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setIsRight(int i) {
        this.isRight = i;
    }

    public void setIs_vip(int i) {
        this.is_vip = i;
    }

    public void setIssue_num(String str) {
        this.issue_num = str;
    }

    public void setLeague_id(String str) {
        this.league_id = str;
    }

    public void setLottery_type(String str) {
        this.lottery_type = str;
    }

    public void setMatch_state(String str) {
        this.match_state = str;
    }

    public void setMatch_time(String str) {
        this.match_time = str;
    }

    public void setRightPer(String str) {
        this.rightPer = str;
    }

    public void setTag(MatchTag matchTag) {
        this.tag = matchTag;
    }
}
