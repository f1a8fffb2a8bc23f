/*
 * Gson model for one response holding two lists of per-outcome rows: volume rows and trend rows.
 * Each serialized field declares a snake_case name plus a camelCase alternate. Gson therefore
 * reads either spelling and writes the snake_case one. Every value stays a String, so parsing
 * numbers or percentages falls to whoever reads them. A list whose key is missing from the JSON
 * stays null rather than empty, so callers must check before iterating.
 */
package data.betfa;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BetFaResponse {
    /**
     * If both spellings of the key appear in one object, Gson uses the last one it reads.
     */
    @SerializedName(alternate = "betFaData1", value = "bet_fa_data1")
    private List<BetFaVolumeItem> betFaData1;
    @SerializedName(alternate = "betFaData2", value = "bet_fa_data2")
    private List<BetFaTrendItem> betFaData2; // 盈亏和冷热信息

    public List<BetFaVolumeItem> getBetFaData1() {
        return betFaData1;
    }

    public List<BetFaTrendItem> getBetFaData2() {
        return betFaData2;
    }

    public void setBetFaData1(List<BetFaVolumeItem> betFaData1) {
        this.betFaData1 = betFaData1;
    }

    public void setBetFaData2(List<BetFaTrendItem> betFaData2) {
        this.betFaData2 = betFaData2;
    }

    /**
     * One row of volume, price and win and return percentages for a single againstType. It is
     * static, so it can be built without a BetFaResponse instance.
     */
    public static final class BetFaVolumeItem {
        @SerializedName(alternate = "betFaVolumePer", value = "bet_fa_volume_per")
        private String betFaVolumePer; // 成交百分比
        @SerializedName(alternate = "betFaPrice", value = "bet_fa_price")
        private String betFaPrice;
        @SerializedName(alternate = "betFaWinPer", value = "bet_fa_win_per")
        private String betFaWinPer;
        /**
         * Same key and alternate as BetFaTrendItem.againstType, so both row kinds carry this label
         * under one name.
         */
        @SerializedName(alternate = "againstType", value = "against_type")
        private String againstType;
        @SerializedName(alternate = "betFaVolume", value = "bet_fa_volume")
        private String betFaVolume;
        @SerializedName(alternate = "betFaReturnPer", value = "bet_fa_return_per")
        private String betFaReturnPer;
        /**
         * This field has no annotation, so Gson matches it only by the name bShowDivider. It holds
         * display state changed through setbShowDivider and is false unless set.
         */
        private boolean bShowDivider;

        public boolean isbShowDivider() {
            return bShowDivider;
        }

        public void setbShowDivider(boolean v) {
            bShowDivider = v;
        }

        public String getAgainstType() {
            return againstType;
        }

        public String getBetFaPrice() {
            return betFaPrice;
        }

        public String getBetFaReturnPer() {
            return betFaReturnPer;
        }

        public String getBetFaVolume() {
            return betFaVolume;
        }

        public String getBetFaVolumePer() {
            return betFaVolumePer;
        }

        public String getBetFaWinPer() {
            return betFaWinPer;
        }

        public void setAgainstType(String againstType) {
            this.againstType = againstType;
        }

        public void setBetFaPrice(String betFaPrice) {
            this.betFaPrice = betFaPrice;
        }

        public void setBetFaReturnPer(String betFaReturnPer) {
            this.betFaReturnPer = betFaReturnPer;
        }

        public void setBetFaVolume(String betFaVolume) {
            this.betFaVolume = betFaVolume;
        }

        public void setBetFaVolumePer(String betFaVolumePer) {
            this.betFaVolumePer = betFaVolumePer;
        }

        public void setBetFaWinPer(String betFaWinPer) {
            this.betFaWinPer = betFaWinPer;
        }
    }

    /**
     * One row of buy and sell trend, profit and loss, banker and conversion figures for an
     * againstType. Unlike BetFaVolumeItem it has no divider flag.
     */
    public static final class BetFaTrendItem {
        @SerializedName(alternate = "betFaConvert", value = "bet_fa_convert")
        private String betFaConvert;
        @SerializedName(alternate = "buyTrend", value = "buy_trend")
        private String buyTrend;
        @SerializedName(alternate = "profitLossPer", value = "profit_loss_per")
        private String profitLossPer;
        @SerializedName(alternate = "coldHotPer", value = "cold_hot_per")
        private String coldHotPer; // 冷热占比
        @SerializedName(alternate = "bankerProfitLoss", value = "banker_profit_loss")
        private String bankerProfitLoss;
        @SerializedName(alternate = "sellTrend", value = "sell_trend")
        private String sellTrend;
        @SerializedName(alternate = "againstType", value = "against_type")
        private String againstType;

        public String getAgainstType() {
            return againstType;
        }

        public String getBankerProfitLoss() {
            return bankerProfitLoss;
        }

        public String getBetFaConvert() {
            return betFaConvert;
        }

        public String getBuyTrend() {
            return buyTrend;
        }

        public String getColdHotPer() {
            return coldHotPer;
        }

        public String getProfitLossPer() {
            return profitLossPer;
        }

        public String getSellTrend() {
            return sellTrend;
        }

        public void setAgainstType(String againstType) {
            this.againstType = againstType;
        }

        public void setBankerProfitLoss(String bankerProfitLoss) {
            this.bankerProfitLoss = bankerProfitLoss;
        }

        public void setBetFaConvert(String betFaConvert) {
            this.betFaConvert = betFaConvert;
        }

        public void setBuyTrend(String buyTrend) {
            this.buyTrend = buyTrend;
        }

        public void setColdHotPer(String coldHotPer) {
            this.coldHotPer = coldHotPer;
        }

        public void setProfitLossPer(String profitLossPer) {
            this.profitLossPer = profitLossPer;
        }

        public void setSellTrend(String sellTrend) {
            this.sellTrend = sellTrend;
        }
    }
}
