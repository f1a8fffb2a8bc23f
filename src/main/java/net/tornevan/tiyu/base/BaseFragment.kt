/*
 * Base fragment whose createObserve reacts to error responses from its view model with the same
 * login and sign handling as BaseActivity, scoped to the fragment's view.
 */
package net.tornevan.tiyu.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.qcsport.lib_base.base.BaseVMBFragment
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.data.bean.ApiResponse
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.ui.login.LoginActivity

/**
 * @Description: fragment基类
 */
abstract class BaseFragment<VM : BaseViewModel, B : ViewDataBinding>(@LayoutRes layoutId: Int) :
    BaseVMBFragment<VM, B>(layoutId) {

    override fun createObserve() {
        super.createObserve()
        //统一处理错误返回
        mViewModel.getErrorResponse().observe(viewLifecycleOwner) {
            if (it?.code == -1001) {
                LoginActivity.start(requireContext())
            }
            if (it?.code == 1001) {
                // Only reached when the response is non-null with code 1001, so the it.data access
                // cannot fail on a null response.
                var lastSign = it.data.toString()
                CacheManager.setLastSign(lastSign)
                App.appViewModel.fetchLoginCheck()
            }
        }
    }

    companion object {
        /** Error-response observer (ChangeObserver default case): -1001 opens login, 1001 stores the sign and checks again. */
        @JvmStatic
        fun handleErrorResponse(fragment: BaseFragment<*, *>, response: ApiResponse<*>?) {
            if (response?.code == -1001) {
                LoginActivity.start(fragment.requireContext())
            }
            if (response?.code == 1001) {
                CacheManager.setLastSign(response.data.toString())
                App.appViewModel.fetchLoginCheck()
            }
        }
    }

}
