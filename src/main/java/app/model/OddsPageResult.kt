/*
 * Has the same paging shape as MatchPageResult, but each item carries a ValreZaInfo where a match
 * item carries a DiscreteModelBean.
 */
package app.model

import valreza.observer.ValreZaInfo

// 赔率分页结果：包含赔率数据与分页信息。
class OddsPageResult {
    var count = 0
    /**
     * Null until filled; there is no empty-list default.
     */
    var list: List<MatchOddsInfo>? = null
    var page = 0
    var lagePage = 0

    // 赔率页面列表项。
    class MatchOddsInfo {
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
        var valreZaInfo: ValreZaInfo? = null
        var rightPer: String? = null
    }
}
