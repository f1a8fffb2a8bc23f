/*
 * Mutable response model holding a count string, an integer total and a nullable list of MatchItem
 * entries.
 */
package lottery.match

import feature.FeatureInfo

class MatchResponse {
    var count: String? = null
    var list: MutableList<MatchItem>? = null
    var total: Int = 0

    /**
     * One match, whose fields default to null except is_vip, which is 0, and lottery_type, the
     * non-null string "0".
     */
    class MatchItem{
        var away_id: String? = null
        var away_score: String? = null
        var feature: FeatureInfo? = null
        var home_id: String? = null
        var home_score: String? = null
        var id: String? = null
        var is_vip: Int = 0
        var issue_num: String? = null
        var league_id: String? = null
        var match_state: String? = null
        var match_time: String? = null
        var rightPer: String? = null
        var lottery_type: String = "0"
    }
}
