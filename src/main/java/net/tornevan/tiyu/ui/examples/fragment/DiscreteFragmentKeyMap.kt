/*
 * Maps the three DiscreteFragment section titles to JSON keys; "指数分析" maps to "predict", the key
 * resolveData checks.
 */
package net.tornevan.tiyu.ui.examples.fragment

import app.types.RuntimeMarker

/**
 * 离散数据-数据key值映射
 */
@RuntimeMarker
class DiscreteFragmentKeyMap : HashMap<String, String>() {
    init {
        put("离散指数", "hundredAvg")
        put("趋势动向", "betFa")
        put("指数分析", "predict")
    }
}
