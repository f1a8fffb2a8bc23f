/*
 * Holds one page of followed experts: the page count plus entries, each with an id, follow flag
 * gz, nickname, avatar, profile and vip flag.
 */
package net.tornevan.tiyu.ui.main.mine.attend

import java.io.Serializable

class ExpertAttachBean :Serializable{
    var pages: Int = 0
    var list: List<ListBean>? = null

    class ListBean {
        var user_id2: String? = null
        var gz: Int = 0
        var nick: String? = null
        var headimg: String? = null
        var profile: String? = null
        var frame_month: Int = 0
        var frame_week: Int = 0
        var is_vip: Int = 0

    }
}
