/*
 * Wraps two lists of odds for one match. Exchange rows carry volume, one odds figure and home,
 * draw and away values per againstType. European rows carry the same three outcome values labelled
 * by nameCn instead. Neither list is checked or copied, and both stay null until set.
 */
package data.betfa;

import java.util.List;

// 比赛赔率数据包裹类
public final class MatchOddsData {
    private List<BetFaItem> betFa;
    private List<EuropeOddsItem> europeOdds;

    public List<BetFaItem> getBetFa() {
        return betFa;
    }

    public List<EuropeOddsItem> getEuropeOdds() {
        return europeOdds;
    }

    public void setBetFa(List<BetFaItem> betFa) {
        this.betFa = betFa;
    }

    public void setEuropeOdds(List<EuropeOddsItem> europeOdds) {
        this.europeOdds = europeOdds;
    }

    /**
     * The odds field is separate from the three outcome values, so a row can hold both a single
     * odds figure and a win, draw and loss split.
     */
    public static final class BetFaItem {
        private String betFaVolume;
        /**
         * The lowercase names awaywin and homewin are the exact keys a reflective mapper looks
         * for, so renaming them changes what is read.
         */
        private String awaywin;
        private String againstType;
        private String odds;
        private String draw;
        private String homewin;

        public String getAgainstType() {
            return againstType;
        }

        public String getAwaywin() {
            return awaywin;
        }

        public String getBetFaVolume() {
            return betFaVolume;
        }

        public String getDraw() {
            return draw;
        }

        public String getHomewin() {
            return homewin;
        }

        public String getOdds() {
            return odds;
        }

        public void setAgainstType(String againstType) {
            this.againstType = againstType;
        }

        public void setAwaywin(String awaywin) {
            this.awaywin = awaywin;
        }

        public void setBetFaVolume(String betFaVolume) {
            this.betFaVolume = betFaVolume;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public void setHomewin(String homewin) {
            this.homewin = homewin;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }
    }

    /**
     * This row has no againstType or volume. It is told apart from other rows only by nameCn.
     */
    public static final class EuropeOddsItem {
        private String awaywin;
        private String nameCn;
        private String draw;
        private String homewin;

        public String getAwaywin() {
            return awaywin;
        }

        public String getDraw() {
            return draw;
        }

        public String getHomewin() {
            return homewin;
        }

        public String getNameCn() {
            return nameCn;
        }

        public void setAwaywin(String awaywin) {
            this.awaywin = awaywin;
        }

        public void setDraw(String draw) {
            this.draw = draw;
        }

        public void setHomewin(String homewin) {
            this.homewin = homewin;
        }

        public void setNameCn(String nameCn) {
            this.nameCn = nameCn;
        }
    }
}
