package net.tornevan.tiyu.ui.main.match.all

import com.google.gson.reflect.TypeToken
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import typetokens.JsonUtils
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballMatchDataList
import net.tornevan.tiyu.data.local.CacheManager

/**
 * The football match list of 全部: published on the app view model (articleList for this page,
 * allMatchList for the quick filter of MatchFragment).
 */
class AllViewModel : BaseViewModel() {

    override fun start() {
    }

    fun fetchSquarePageList(sign: String) {
        launchRequest {
            val result = DataRepository.getFootballMatchDataList(sign)
            handleResponse(result) {
                val list = JsonUtils.fromJson<List<FootballCellInfoBean>>(
                    JsonUtils.toJson(it.data),
                    object : TypeToken<List<FootballCellInfoBean>>() {}.type
                ) ?: emptyList()
                App.appViewModel.allMatchList.value = list
                App.appViewModel.articleList.value = list
            }
        }
    }

    /** type 1 follows, 2 unfollows; successCallBack gets the reply's data. */
    fun fetchFootballMatchFocus(matchid: Int, type: Int, event: Int, successCallBack: (Any?) -> Unit = {}) {
        launchRequest {
            val result = DataRepository.setFootballMatchFoucse(CacheManager.lastSign, matchid, type, event)
            handleResponse(result) { successCallBack.invoke(it.data) }
        }
    }
}
