/*
 * Holds fixed lookup tables between menu ids, labels and get-prefixed names, each filled once at
 * class load by an instance initializer block of an anonymous HashMap subclass. mVipHashMap and
 * mVipMenuMap are inverses over ids 20 to 31, and the two basketball maps are inverses over id
 * 100. Most keys of the last two maps are get-prefixed names. Every field is public, static and
 * non-final, so a put or remove by any caller changes the one shared table that all readers see.
 */
package net.tornevan.tiyu.ui.main.hitrate;

import java.util.HashMap;

public final class UserMemberConString {

    //vip特权对应的menu
    public static HashMap<String, String> mVipHashMap = new HashMap<String, String>() {
        {
            put("20", "机构预测");
            put("21", "超级身价");
            put("22", "离散分析");
            put("23", "同赔制导");
            put("24", "专家分布");
            put("25", "热度统计");
            put("26", "独家盘路");
            put("27", "冷门预警");
            put("28", "流通指数");
            put("29", "竞争走势");
            put("30", "同奖分析");
            put("31", "赛事特征");
        }
    };

    //vip特权对应的menu
    public static HashMap<String, String> mVipMenuMap = new HashMap<String, String>() {
        {
            // Inverse of mVipHashMap; an entry added to one map needs its mirror in the other, or
            // a label-to-id-to-label round trip returns null.
            put("机构预测", "20");
            put("超级身价", "21");
            put("离散分析", "22");
            put("同赔制导", "23");
            put("专家分布", "24");
            put("热度统计", "25");
            put("独家盘路", "26");
            put("冷门预警", "27");
            put("流通指数", "28");
            put("竞争走势", "29");
            put("同奖分析", "30");
            put("赛事特征", "31");
        }
    };


    public static HashMap<String, String> mVipBasketBallMenuMap = new HashMap<String, String>() {
        {
            put("伤停信息", "100");
        }
    };

    public static HashMap<String, String> mVipBasketBallHashMap = new HashMap<String, String>() {
        {
            put("100", "伤停信息");
        }
    };

    /**
     * HashMap.get matches keys exactly, case included, and returns null for any name not listed
     * here.
     */
    public static HashMap<String, String> mPolicyHashMap = new HashMap<String, String>() {
        {
            put("独家盘路", "getBaccara");
            put("getValreZa", "同赔");
            put("getPlayerValue", "身价");
            put("getDiscrete", "离散");
            put("假球预警", "Warning");
            put("getForecast", "机构");
            put("getBetFa", "盈亏");
            put("getTrade", "热度");
            put("getJcSame", "同奖");
            put("getFeature", "战绩");
            put("getPlan", "专家");
        }
    };

    /**
     * Some names map to themselves and others to a shorter form, so callers must use the value
     * returned and not assume it equals the key.
     */
    public static HashMap<String, String> mProtoHashMap = new HashMap<String, String>() {
        {
            put("getBaccara", "getBaccara");
            put("getValreZa", "getValreZa");
            put("getPlayerValue", "PlayerValue");
            put("getDiscrete", "GetDiscrete");
            put("getWarning", "Warning");
            put("getForecast", "Forecast");
            put("getBetFa", "BetFa");
            put("getTrade", "Trade");
            put("getJcSame", "getJcSame");
            put("getFeature", "getFeature");
            put("getPlan", "getPlan");
        }
    };


}
