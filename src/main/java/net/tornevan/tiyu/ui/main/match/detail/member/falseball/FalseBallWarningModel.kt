/*
 * Fetches the false-ball warning for a match using the cached sign token and publishes the result
 * through two LiveData. falseBallInfo receives success data and falseErrInfo receives error data;
 * the fragment observes both.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.falseball

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.local.CacheManager

/**
 * 假球警告信息
 */
class FalseBallWarningModel : BaseViewModel() {

    /**
     * 假球警告信息
     */
    val falseBallInfo = MutableLiveData<Any?>()

    /**
     * 拉取错误信息
     */
    val falseErrInfo = MutableLiveData<Any?>()

    fun fetchFootballVipWarning(matchId: Int, errorCall: (Any?) -> Any? = {}) {
        launchRequest({
            val token = CacheManager.lastSign
            val emptyData = DataRepository.getFootballVipWarning(token, matchId)
            handleResponse(
                emptyData, {
                    falseBallInfo.value = it.data
                },{
                    // Only error code 3000 is published; other error codes leave both LiveData
                    // untouched.
                    if(it.code == 3000){
                        falseErrInfo.value = it.data
                    }
                    false
                })
        })
    }

    override fun start() {
        }
}
