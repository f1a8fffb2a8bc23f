/*
 * Holds trading data for one match: a group of odds lists split into home, away, draw and
 * combined, and a list of buy and sell counts and totals per againstType. The fields carry no
 * serialization annotations, so any reflective mapper must find JSON keys that match these
 * camelCase names exactly. Counts and totals are Strings, and unset fields and lists stay null.
 */
package data.betfa;

import java.util.List;

import net.tornevan.tiyu.ui.main.match.detail.member.index.bean.BetFaComOddsBean;

public final class BetFaTradeData {
    private BetFaOddsGroup betFaOdds;
    /**
     * One entry per againstType, and the list order is whatever order the entries were set or
     * parsed in.
     */
    private List<BuyAndSellItem> buyAndSellCheck;

    public BetFaOddsGroup getBetFaOdds() {
        return betFaOdds;
    }

    public void setBetFaOdds(BetFaOddsGroup betFaOdds) {
        this.betFaOdds = betFaOdds;
    }

    public List<BuyAndSellItem> getBuyAndSellCheck() {
        return buyAndSellCheck;
    }

    public void setBuyAndSellCheck(List<BuyAndSellItem> buyAndSellCheck) {
        this.buyAndSellCheck = buyAndSellCheck;
    }

    /**
     * Trade counts (buyTradeNum, sellTradeNum) are kept apart from trade totals (buyTradeTotal,
     * sellTradeTotal). Nothing here checks that the two sides agree.
     */
    public static final class BuyAndSellItem {
        private String buyTradeTotal;
        private String sellTradeNum;
        private String againstType;
        private String sellTradeTotal;
        private String buyTradeNum;


        public String getBuyTradeNum() {
            return buyTradeNum;
        }

        public String getBuyTradeTotal() {
            return buyTradeTotal;
        }

        public String getSellTradeNum() {
            return sellTradeNum;
        }

        public String getSellTradeTotal() {
            return sellTradeTotal;
        }

        public void setBuyTradeNum(String buyTradeNum) {
            this.buyTradeNum = buyTradeNum;
        }

        public void setBuyTradeTotal(String buyTradeTotal) {
            this.buyTradeTotal = buyTradeTotal;
        }

        public void setSellTradeNum(String sellTradeNum) {
            this.sellTradeNum = sellTradeNum;
        }

        public void setSellTradeTotal(String sellTradeTotal) {
            this.sellTradeTotal = sellTradeTotal;
        }

        public void setAgainstType(String againstType) {
            this.againstType = againstType;
        }

        public String getAgainstType() {
            return againstType;
        }
    }

    /**
     * The four lists are independent of each other. They may differ in length, and any of them may
     * be null while the others are filled.
     */
    public static final class BetFaOddsGroup {
        private List<BetFaComOddsBean> homeOdds;
        private List<BetFaComOddsBean> awayOdds;
        private List<BetFaComOddsBean> comOdds;
        private List<BetFaComOddsBean> drawOdds;

        public List<BetFaComOddsBean> getAwayOdds() {
            return awayOdds;
        }

        public List<BetFaComOddsBean> getComOdds() {
            return comOdds;
        }

        public List<BetFaComOddsBean> getDrawOdds() {
            return drawOdds;
        }

        public List<BetFaComOddsBean> getHomeOdds() {
            return homeOdds;
        }

        public void setAwayOdds(List<BetFaComOddsBean> awayOdds) {
            this.awayOdds = awayOdds;
        }

        public void setComOdds(List<BetFaComOddsBean> comOdds) {
            this.comOdds = comOdds;
        }

        public void setDrawOdds(List<BetFaComOddsBean> drawOdds) {
            this.drawOdds = drawOdds;
        }

        public void setHomeOdds(List<BetFaComOddsBean> homeOdds) {
            this.homeOdds = homeOdds;
        }
    }
}
