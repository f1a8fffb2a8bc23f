package util

import net.tornevan.tiyu.webscoket.bean.basket.BasketLiveScoreBean

/**
 * Small text and score helpers.
 */
object StringFormatter {

    /** [current] plus the points that [bean] reports for its quarter. */
    @JvmStatic
    fun addScore(bean: BasketLiveScoreBean, current: Int): Int = current + bean.score

    @JvmStatic
    fun concat(first: String?, second: Any?): String = first + second
}
