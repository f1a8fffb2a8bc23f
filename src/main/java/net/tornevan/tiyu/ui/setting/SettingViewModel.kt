/*
 * Exposes login and upgrade flags for data binding: start copies UserManager's login state and
 * asks Bugly's Beta to check for an upgrade.
 */
package net.tornevan.tiyu.ui.setting

import androidx.databinding.ObservableBoolean

import com.qcsport.lib_base.base.BaseViewModel
import com.tencent.bugly.beta.Beta

import net.tornevan.tiyu.data.local.UserManager

class SettingViewModel : BaseViewModel() {
    val loggedIn = ObservableBoolean(false)
    val upgradeAvailable = ObservableBoolean(false)
    override fun start() {
        loggedIn.set(UserManager.isLogin())
        Beta.checkUpgrade(false, true)
        // upgradeAvailable becomes true only when Beta returns upgrade info, which is read right
        // after the check call.
        if (null == Beta.getUpgradeInfo()) {
            upgradeAvailable.set(false)
        } else {
            upgradeAvailable.set(true)
        }
    }
}
