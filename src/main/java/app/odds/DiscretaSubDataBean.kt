package app.odds

/**
 * 散度数据结构
 */
data class DiscretaSubDataBean(
    var homeWinAvg: String? = null, // 主胜平均值
    var drawAvg: String? = null, // 平局平均值
    var awayWinAvg: String? = null, // 客胜平均值
    var opTime: String? = null,
    var homeWinDiscrete: String? = null, // 主胜散度
    var drawDiscrete: String? = null, // 平局散度
    var awayWinDiscrete: String? = null, // 客胜散度
    var firstAvgHomeWin: String? = null, // 初赔主胜平均值
    var firstAvgDraw: String? = null, // 初赔平局平均值
    var firstAvgAwayWin: String? = null, // 初赔客胜平均值
    var firstHomeWinDiscrete: String? = null, // 初赔主胜散度
    var firstDrawDiscrete: String? = null, // 初赔平局散度
    var firstAwayWinDiscrete: String? = null, // 初赔客胜散度
    var topTitle_1: String? = null,
    var topTitle_2: String? = null,
    var topTitle_3: String? = null,
    var leftTitle_1: String? = null,
    var leftTitle_2: String? = null,
    var leftTitle_3: String? = null,
    var leftTitle_4: String? = null
)
