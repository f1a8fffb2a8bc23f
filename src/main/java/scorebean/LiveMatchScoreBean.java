/*
 * Two nested holders make up the basketball live page. MatchScore keeps each side's four quarter
 * scores, three overtime scores and the total, and TextLive keeps one list of text-live items per
 * quarter. Every value is a string or a list with a getter and setter and no logic, so each field
 * is null until set and a reader must parse scores itself. Both nested classes are static and
 * Serializable, so the whole bean serializes with its parts.
 */
package scorebean;

import java.io.Serializable;
import java.util.List;
import livebean.LiveMatchScoreItemBean;

/** The basketball live page: the quarter scores and the text live of each quarter. */
public class LiveMatchScoreBean implements Serializable {
    /**
     * May be null; nothing here creates a MatchScore.
     */
    private MatchScore match;
    /**
     * Likewise null until set, and its lists are not created here.
     */
    private TextLive textlive;

    public MatchScore getMatch() {
        return match;
    }

    public void setMatch(MatchScore match) {
        this.match = match;
    }

    public TextLive getTextlive() {
        return textlive;
    }

    public void setTextlive(TextLive textlive) {
        this.textlive = textlive;
    }

    /**
     * Home and away fields mirror each other: quarter n is homeN or awayN, and overtime n is
     * home_otN or away_otN. Nothing ties the total to the periods, so quarters "20", "25", "18"
     * and "22" do not make home_score "85"; the total is read as given.
     */
    public static class MatchScore implements Serializable {
        private String home1;
        private String home2;
        private String home3;
        private String home4;
        /**
         * There are three overtime slots per side, so a game with more overtime periods has no
         * field for them here.
         */
        private String home_ot1;
        private String home_ot2;
        private String home_ot3;
        private String home_score;
        private String away1;
        private String away2;
        private String away3;
        private String away4;
        private String away_ot1;
        private String away_ot2;
        private String away_ot3;
        private String away_score;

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

        /**
         * Getters keep the underscored names, such as getHome_ot1, so renaming a field changes its
         * getter name too.
         */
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

        public String getHome_score() {
            return home_score;
        }

        public void setHome_score(String home_score) {
            this.home_score = home_score;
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

        public String getAway_score() {
            return away_score;
        }

        public void setAway_score(String away_score) {
            this.away_score = away_score;
        }
    }

    /**
     * lv1 to lv4 follow quarters 1 to 4. There is no list for overtime, so overtime text live, if
     * any, has nowhere to go in this bean.
     */
    public static class TextLive implements Serializable {
        private List<LiveMatchScoreItemBean> lv1;
        private List<LiveMatchScoreItemBean> lv2;
        private List<LiveMatchScoreItemBean> lv3;
        private List<LiveMatchScoreItemBean> lv4;

        /**
         * Each getter returns the stored list itself, not a copy, so changes a caller makes show
         * in the bean.
         */
        public List<LiveMatchScoreItemBean> getLv1() {
            return lv1;
        }

        public void setLv1(List<LiveMatchScoreItemBean> lv1) {
            this.lv1 = lv1;
        }

        public List<LiveMatchScoreItemBean> getLv2() {
            return lv2;
        }

        public void setLv2(List<LiveMatchScoreItemBean> lv2) {
            this.lv2 = lv2;
        }

        public List<LiveMatchScoreItemBean> getLv3() {
            return lv3;
        }

        public void setLv3(List<LiveMatchScoreItemBean> lv3) {
            this.lv3 = lv3;
        }

        public List<LiveMatchScoreItemBean> getLv4() {
            return lv4;
        }

        public void setLv4(List<LiveMatchScoreItemBean> lv4) {
            this.lv4 = lv4;
        }
    }
}
