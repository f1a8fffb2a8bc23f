/*
 * Runs after the user info loads following a sign login. It closes the loading dialog, broadcasts
 * the login, and marks the result OK.
 */
package net.tornevan.tiyu.ui.login

import android.app.Activity
import com.qcsport.lib_base.ext.EmptyViewFactory
import net.tornevan.tiyu.base.App

class LoginSignSuccessAction(private val activity: LoginActivity) : Function0<Unit> {
    /**
     * postValue works from any thread; the activity is not finished here.
     */
    override fun invoke(): Unit = with(activity) {
        // 关闭加载等待框
        EmptyViewFactory.dismissLoading()

        // 通知其他界面赋值
        App.appViewModel.loginState.postValue(true)
        // 返回当前界面携带一个Code
        setResult(Activity.RESULT_OK)
    }
}
