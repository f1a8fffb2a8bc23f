package net.tornevan.tiyu.data.bean

/**
 * Server data bean: one hot search word; the search page shows its name.
 */
class HotSearch(val name: String = "")
