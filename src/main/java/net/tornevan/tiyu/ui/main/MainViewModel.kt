/*
 * Runs the login check request and unpacks the returned data in the block given to handleResponse.
 * The sign is cached first, then the splash image is cached, and finally the whole data object is
 * published to the app-wide view model's loginSignBean. Only the request call is on this class;
 * its userCheck LiveData is declared but not set here.
 */
package net.tornevan.tiyu.ui.main

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.bean.LoginSignBean
import net.tornevan.tiyu.data.local.CacheManager

class MainViewModel : BaseViewModel() {

    override fun start() {
    }

    // 登录校验的的Livedata
    val userCheck = MutableLiveData<LoginSignBean>()


    //登录校验
    fun fetchLoginCheck(
        sign: String,
        devid: String,
        appver: String,
        os: Int
    ) {
        launchRequest({
            val response = DataRepository.getLoginCheck(sign, devid, appver, os)
            handleResponse(response, {

                //操作sign
                val signBean = it.data.sign
                // Cached before the splash lookup, so a failure there cannot skip storing the
                // sign.
                CacheManager.setLastSign(signBean)

                //保存闪屏图
                try {
                    // If openimages is empty, index 0 throws and the catch ignores it, so the
                    // previous splash image stays cached. Any other exception in this chain is
                    // also ignored.
                    val splashBg = it.data
                        .cfg_ads_mulit
                        .openimages[0]
                        .cover1
                    CacheManager.setSplashBg(splashBg)
                } catch (e: Exception) {
                }

                // Set last, after both cache writes.
                App.appViewModel.loginSignBean.setValue(it.data)

            })
        })

    }


}
