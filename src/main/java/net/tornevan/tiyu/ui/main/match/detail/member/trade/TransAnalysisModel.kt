package net.tornevan.tiyu.ui.main.match.detail.member.trade

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.local.CacheManager

/**
 * 具体交易所需要的数据
 */
class TransAnalysisModel : BaseViewModel() {
    val tradeBallInfo = MutableLiveData<Any?>()//正常交易数据
    val tradeErrInfo = MutableLiveData<Any?>()//code 为 3000 时的数据

    override fun start() {

    }

    fun fetchFootballVipTrade(matchId: Int, errorCall: (Any?) -> Unit = {}) {
        launchRequest({
            var sign = CacheManager.lastSign
            val footballVipTrade = DataRepository.getFootballVipTrade(sign, matchId)
            handleResponse(footballVipTrade, {
                //足球的交易数据
                tradeBallInfo.value = it.data
            }, {
                // Only code 3000 publishes its payload, to tradeErrInfo. Other failure codes post
                // null there, so the spinner stops without the member check.
                if (it.code == 3000) {
                    tradeErrInfo.value = it.data
                } else {
                    tradeErrInfo.value = null
                }
                errorCall(it.data)
                return@handleResponse false
            })
        })
    }
}
