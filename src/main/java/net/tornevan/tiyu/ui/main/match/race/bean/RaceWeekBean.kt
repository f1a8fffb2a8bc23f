package net.tornevan.tiyu.ui.main.match.race.bean

/**
 * One choice in the race chart filter: its label (weekName), its group (type, e.g. "0球") and
 * how it is shown.
 */
class RaceWeekBean {
    var weekName: String? = null
    var type: String? = null
    var showType: Int = 0
    var isSelect: Boolean = false
}
