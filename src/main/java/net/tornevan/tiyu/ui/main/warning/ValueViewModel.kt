/*
 * Fetches a value ranking list for a given data string and publishes it through valueListLiveData.
 * The fetch reads the last cached sign, passes it with the argument to the repository inside
 * launchRequest, and on success stores the parsed payload.
 */
package net.tornevan.tiyu.ui.main.warning

import androidx.lifecycle.MutableLiveData

import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest

import typetokens.JsonUtils

import typetokens.toJsonString

import valuedata.ValueResponse

import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballPlayValueList
import net.tornevan.tiyu.data.local.CacheManager

class ValueViewModel : BaseViewModel() {

    val valueListLiveData = MutableLiveData<ValueResponse?>()

    override fun start() {

    }

    //价值榜列表
    fun fetchFootballPlayValueList(data: String) {
        launchRequest {
            val sign = CacheManager.getLastSign()
            val response = DataRepository.getFootballPlayValueList(sign, data)
            // The payload is serialized to JSON and parsed back, turning the response's untyped
            // data into a ValueResponse.
            handleResponse(response, {
                valueListLiveData.value =
                    JsonUtils.fromJson(it.data.toJsonString(), ValueResponse::class.java)
            })
        }
    }

}
