/*
 * Uploads an image file as the user's new avatar and spreads the returned value through the app.
 * featchUserHeadimg wraps the file in a multipart part named "file" and sends it with the last
 * stored sign through DataRepository.setUserHeadimg. On success it writes the value into the app
 * view model's user info, the locally saved user and the global headimg holder.
 */
package net.tornevan.tiyu.ui.main.mine.userinfo

import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.ext.handleResponse
import com.qcsport.lib_base.ext.launchRequest
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.setUserHeadimg
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.data.local.UserManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class UserInfoEditModel : BaseViewModel(){

    override fun start() {
    }


    fun featchUserHeadimg(fileName:String,successCall:(data:String)->Any={}) {
        launchRequest {
            val token = CacheManager.getLastSign()
            val file = File(fileName)
            val requestBody: RequestBody = file.asRequestBody("multipart/form-data".toMediaType())
            val body = MultipartBody.Part.createFormData(
                "file",
                file.getName(),
                requestBody
            )

            // Backslashes are stripped from the returned path, so "a\/b.jpg" becomes "a/b.jpg".
            // successCall runs last, after every copy already holds the new value.
            handleResponse(DataRepository.setUserHeadimg(token,body),success = {
                val headimg =it.data.replace("\\","")
                App.appViewModel.userInfoLiveData.value?.headimg = headimg

                //更新本地保存的用户头像
                UserManager.getUser()?.let{
                    it.headimg = headimg
                    UserManager.saveUser(it)
                }

                //同步全局头像
                App.appViewModel.headimg.value = headimg
                successCall(headimg)
            })

        }
    }

}
