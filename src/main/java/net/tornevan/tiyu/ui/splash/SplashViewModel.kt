/*
 * Holds the first-use flag for the splash layout's data binding. start() copies the flag from
 * CacheManager.isFirstUse().
 */
package net.tornevan.tiyu.ui.splash

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import net.tornevan.tiyu.data.local.CacheManager

class SplashViewModel: BaseViewModel() {

    /**
     * 首次启动标识
     */
    @JvmField
    val firstUseFlag = ObservableBoolean(false)

    val list = MutableLiveData<Any>()

    override fun start() {
        firstUseFlag.set(CacheManager.isFirstUse())
    }
}
