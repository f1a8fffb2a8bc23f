package net.tornevan.tiyu.data.bean

/**
 * A user's points, place in the points ranking and nickname.
 */
data class CoinInfo(
    val coinCount: Int = 0,
    val rank: String? = null,
    val nickname: String? = null
)
