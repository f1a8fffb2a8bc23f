package app.odds

/**
 * Discrete (spread) analysis of a match for one company: the initial and current averages and
 * discrete values, the prediction counts and the list of changes.
 */
class DiscreteModelBean {
    var matchId: String? = null
    var companyId: String? = null
    var avgHomeWin: String? = null
    var avgDraw: String? = null
    var avgAwayWin: String? = null
    var homeWinDiscrete: String? = null
    var drawDiscrete: String? = null
    var awayWinDiscrete: String? = null
    var firstAvgHomeWin: String? = null
    var firstAvgDraw: String? = null
    var firstAvgAwayWin: String? = null
    var firstHomeWinDiscrete: String? = null
    var firstDrawDiscrete: String? = null
    var firsAwayWinDiscrete: String? = null
    var predict: MatchCounts? = null
    var chgList: DiscreteChgList? = null

    /** The discrete value changes, newest first. */
    class DiscreteChgList {
        var list: List<odds.AvgOddsChgBean>? = null
    }

    /** The discrete trend chart. */
    class AxisList {
        class YAxisData {
            /** One point of a trend line. */
            class DiscreteAxisData {
                var discrete: String? = null
            }
        }
    }
}
