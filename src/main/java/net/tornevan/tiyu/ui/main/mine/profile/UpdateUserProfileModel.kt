/*
 * Sends a new profile text to the server together with the last stored sign. On success it writes
 * the text into the shared user info, the cached user and profileUpdated, which the edit screen
 * observes so it can close.
 */
package net.tornevan.tiyu.ui.main.mine.profile

import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.setUpdateUserProfile
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.data.local.UserManager

class UpdateUserProfileModel : BaseViewModel() {
    override fun start() {
    }

    fun featchUpdateUserProfile(profile: String) {
        launchRequest {
            handleResponse(
                DataRepository.setUpdateUserProfile(
                    CacheManager.getLastSign(),
                    profile
                )
            ) {
                App.appViewModel.userInfoLiveData.value?.apply {
                    this.profile = profile
                }
                // Saving the changed user keeps later UserManager.getUser calls in step with the
                // server.
                UserManager.getUser()?.apply {
                    this.profile = profile
                    UserManager.saveUser(this)
                }
                App.appViewModel.profileUpdated.value = profile
            }
        }
    }

}
