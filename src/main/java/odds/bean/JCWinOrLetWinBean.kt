package odds.bean

/**
 * 竞彩让输赢
 * */
data class JCWinOrLetWinBean(
    var op_time: String? = null,
    var win: JCBaseWinBean? = null,
    var draw: JCBaseWinBean? = null,
    var lose: JCBaseWinBean? = null
)
