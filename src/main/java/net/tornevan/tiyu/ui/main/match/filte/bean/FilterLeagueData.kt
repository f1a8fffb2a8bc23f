package net.tornevan.tiyu.ui.main.match.filte.bean

/**
 * One league in the match filter: its name, the ids of its matches in the list, and whether it is
 * selected.
 */
class FilterLeagueData {
    var league_id: String? = null
    var league_name: String? = null
    var matchids: MutableList<String> = ArrayList()
    var isSelect: Boolean = false
}
