package net.tornevan.tiyu.data.bean

/**
 * Server data bean: one author (WeChat account) of the article lists; the tab shows its name.
 */
class Classify(val id: Int = 0, val name: String = "")
