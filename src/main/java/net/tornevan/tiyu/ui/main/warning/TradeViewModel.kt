package net.tornevan.tiyu.ui.main.warning

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleRequest
import com.qcsport.lib_base.ext.launchUI
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.local.CacheManager
import typetokens.JsonUtils

class TradeViewModel: BaseViewModel() {


    override fun start() {

    }

    val tradeListLiveData = MutableLiveData<TradeBean>()

    // 足球交易列表
    fun fetchFootballTradeList(data: String) {
        launchUI {
            val response = DataRepository.getFootballTradeTradeList(
                CacheManager.lastSign, data,""
            )
            handleRequest(
                response,
                { superiorMatchesListBean ->
                    tradeListLiveData.value = JsonUtils.fromJson(
                        JsonUtils.toJson(superiorMatchesListBean.data),
                        TradeBean::class.java
                    )
                }
            )
        }
    }

}
