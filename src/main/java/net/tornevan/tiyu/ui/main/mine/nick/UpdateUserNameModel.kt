/*
 * View model that sends the nickname change to the server with the cached sign. After a successful
 * response it writes the new nick to every local copy: the bound field, the stored last name, the
 * shared user info and the saved user. It sets the app-wide userNick value last, and the edit
 * screen closes on that value.
 */
package net.tornevan.tiyu.ui.main.mine.nick

import androidx.databinding.ObservableField
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.launchRequest
import com.qcsport.lib_base.ext.handleResponse
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.setUpdateUserNick
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.data.local.UserManager

class UpdateUserNameModel : BaseViewModel() {

    override fun start() {}

    val userName = ObservableField<String?>("")

    /**
     * 更新用户昵称
     */
    fun featchUpdateUserNick(nick: String) {
        launchRequest {
            // The sign is read from the cache when the request runs, so it is the latest stored
            // value.
            val sign = CacheManager.lastSign
            val response = DataRepository.setUpdateUserNick(sign, nick)
            // The block runs only on a successful response, so a failed request leaves every local
            // copy of the nick unchanged.
            handleResponse(response, {
                userName.set(nick)
                UserManager.saveLastUserName(nick)
                // Each holder is updated only if it exists: a null user info or null saved user is
                // skipped.
                App.appViewModel.userInfoLiveData.value?.let {
                    it.nick = nick
                }
                //刷新用户昵称
                UserManager.getUser()?.let {
                    it.nick = nick
                    UserManager.saveUser(it)
                }
                //通知昵称已更新
                App.appViewModel.userNick.value =
                    nick
            })
        }
    }
}
