/*
 * Holds one page of match records together with a total count and page numbers. Each MatchInfo
 * carries identifiers, state, time and scores as nullable strings, plus a DiscreteModelBean.
 */
package app.model

import app.odds.DiscreteModelBean

class MatchPageResult {
    var count = 0
    /**
     * Null until filled; there is no empty-list default.
     */
    var list: List<MatchInfo>? = null
    var page = 0
    var lagePage = 0

    class MatchInfo {
        var issue_num: String? = null
        var id: String? = null
        var match_state: String? = null
        var match_time: String? = null
        var league_id: String? = null
        var is_vip = 0
        var home_score: String? = null
        var away_score: String? = null
        var lottery_type = 0
        var home_id: String? = null
        var away_id: String? = null
        var discrete: DiscreteModelBean? = null
        var rightPer: String? = null
    }
}
