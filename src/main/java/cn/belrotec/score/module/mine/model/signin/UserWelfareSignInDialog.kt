/*
 * A dialog fragment hosts a WelfareSignInView and sends both its clicks and its sign-in button
 * clicks to dispatchers bound to index 0. If signInData was assigned before initViews runs, the
 * view is asked to load it. doReceiveSignInRequest calls the sign-in endpoint off the main thread
 * and shows the server message as a toast. It dismisses the dialog only when the response code is
 * 0 or 200.
 */
package cn.belrotec.score.module.mine.model.signin

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.qcsport.lib_base.BaseApp
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseDialogFragment
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.local.CacheManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class UserWelfareSignInDialog : BaseDialogFragment() {
    companion object {
        /**
         * Both click dispatchers are created with this index.
         */
        const val defaultIndex = 0
    }

    var coroutineJob: Job? = null
    /**
     * The adapter is built on first access and then reused for the life of the fragment.
     */
    val userWelfareCenterSignInAdapter: UserWelfareCenterSignInAdapter by lazy {
        UserWelfareCenterSignInAdapter()
    }

    /**
     * This is read only inside initViews, so it must be set before the views are initialised to
     * have any effect.
     */
    var signInData: String? = null

    // 签到的ui
    @JvmField
    var signInView: WelfareSignInView? = null

    override fun getLayoutId(): Int {
        return R.layout.user_welfare_sign_in_dialog
    }

    override fun initViews(view: View) {
        signInView = view.findViewById(R.id.wsi_frame_layout)
        signInView?.setOnClickListener(
            WelfareClickDispatcher(
                this,
                defaultIndex
            )
        )

        // The safe calls mean no listener is attached if the sign-in view or its binding is
        // missing.
        signInView?.vBinding?.btnSignIn?.setOnClickListener(
            DialogClickDispatcher(this, defaultIndex)
        )

        if (signInData != null) {
            signInView!!.requestSignInData(signInData!!)
        }


    }

    // 请求签到的网络接口
    fun doReceiveSignInRequest(id: Int) {
        // The coroutine is tied to the fragment's lifecycle, so its result handling does not run
        // after the fragment is destroyed.
        lifecycleScope.launch {
            // The token lookup and the request run in the Dispatchers.IO context. The result is handled
            // back in lifecycleScope, which is cancelled when the lifecycle is destroyed.
            val response = withContext(Dispatchers.IO) {
                // The token is read from the cache on every request, not stored in the dialog.
                val signInToken = CacheManager.getLastSign()
                DataRepository.getWelfareReceiveSignIn(signInToken, id)
            }
            val code = response.code
            // Both 0 and 200 count as success. On any other code the dialog stays open, so the
            // user can try again.
            if (code == 0 || code == 200) {
                dismiss()
                val text = response.msg
                // The toast uses the application context, so it can still show after dismiss has
                // removed the dialog.
                Toast.makeText(
                    BaseApp.instance.applicationContext,
                    text,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val text = response.msg
                Toast.makeText(
                    BaseApp.instance.applicationContext,
                    text,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
