package net.tornevan.tiyu.utils

import net.tornevan.tiyu.data.bean.BannerBean
import net.tornevan.tiyu.data.bean.LoginSignBean
import net.tornevan.tiyu.webscoket.bean.CheckUpdateBean

/**
 * What the last login check told the app: focus counts, the update offer, the match banners and
 * the alert pages. One instance for the whole app.
 */
class MatchBannerInfoUtils private constructor() {
    var focusCount: Int? = null
    var basketballFocusCount: Int? = null
    var checkUpdateBean: CheckUpdateBean? = null
    var matchAds: List<BannerBean>? = null
    var alertMulitBean: LoginSignBean.CfgAlertMulitBean? = null
    var worldcup: LoginSignBean.WorldcupBean? = null

    /** The match banners, for a banner click. */
    fun getBannerInfo(): List<BannerBean>? = matchAds

    companion object {
        @get:JvmName("instanceValue")
        val instance: MatchBannerInfoUtils by lazy { MatchBannerInfoUtils() }

        fun getInstance(): MatchBannerInfoUtils = instance

        val bannerInfo: MatchBannerInfoUtils
            get() = instance
    }
}
