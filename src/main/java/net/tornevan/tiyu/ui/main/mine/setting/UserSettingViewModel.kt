/*
 * Holds the bound state for the settings screen: logout-button visibility, a new-version flag and
 * the registration date text. start fills the visibility from the login state and runs a silent
 * update check. The password request pairs the last stored sign with the new password.
 */
package net.tornevan.tiyu.ui.main.mine.setting

import android.widget.Toast

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.qcsport.lib_base.BaseApp
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import com.tencent.bugly.beta.Beta

import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.data.local.UserManager

class UserSettingViewModel : BaseViewModel() {
    val showLogoutBtn = ObservableBoolean(false)

    val haveNewVersion = ObservableBoolean(false)
    val regDate = ObservableField("-")

    override fun start() {
        showLogoutBtn.set(UserManager.isLogin())
        checkAppUpdate()
    }

    /**
     * Reads the upgrade info right after starting the check. Any non-null info sets the flag to
     * true; null counts as up to date, with a toast only on a manual check.
     */
    fun checkAppUpdate(isShowToast: Boolean = false) {
        // 手动检测时显示结果，自动检测时静默
        Beta.checkUpgrade(/*isManual*/isShowToast, !isShowToast)

        val upgradeInfo = Beta.getUpgradeInfo()
        // 没有升级信息时视为已是最新版本
        if (upgradeInfo == null) {
            haveNewVersion.set(false)
            // 手动检测时提示
            if (isShowToast) {
                val context = BaseApp.instance
                Toast.makeText(context.applicationContext, "你已经是最新版本", Toast.LENGTH_SHORT).show()
            }
        } else {
            haveNewVersion.set(true) // 否则，设置为有更新
        }
    }

    fun featchSetPasswordOnly(
        password: String,
        successCall: () -> Any = {}
    ) {
        // The sign is read inside the request block, so it is the value current at send time.
        launchRequest {
            val sign = CacheManager.getLastSign()
            handleResponse(DataRepository.setPasswordOnly(sign, password), {
                successCall()
            })
        }
    }
}
