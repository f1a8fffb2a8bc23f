/*
 * Models a prediction payload made of a match list, a win-rate block, and two StatGroups of
 * StandingRow figures: one for all matches and one for the league.
 */
package app.observer

class PredictionResponse {
    class StatGroup {
        var union: StandingRow? = null
        var sum: StandingRow? = null
        var diff: StandingRow? = null
        var ratio: StandingRow? = null
    }

    class WinRateInfo {
        val first: String? = null
        val second: String? = null
        val rightPer: String? = null
    }

    val price: List<MatchInfo>? = null
    val winRatePredict: WinRateInfo? = null
    var all: StatGroup? = null
    var league: StatGroup? = null
}
