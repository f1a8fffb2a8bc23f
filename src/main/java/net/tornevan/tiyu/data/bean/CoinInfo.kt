package net.tornevan.tiyu.data.bean

/**
 * The user's points.
 */
data class CoinInfo(val coinCount: Int = 0)
