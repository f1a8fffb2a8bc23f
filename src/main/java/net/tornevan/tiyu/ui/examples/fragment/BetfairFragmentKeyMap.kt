/*
 * Maps four Chinese section labels to data key names. The entries are filled once when an instance
 * is constructed.
 */
package net.tornevan.tiyu.ui.examples.fragment

import app.types.RuntimeMarker

/**
 * 必发数据-数据key值映射
 */
@RuntimeMarker
class BetfairFragmentKeyMap : HashMap<String, String>() {
    init {
        put("百家平均", "hundredAvg")
        put("成交数据", "betFa")
        put("模拟专家流通", "bankerProfitAndLoss")
        put("买卖单汇总", "buyAndSellList")
    }
}
