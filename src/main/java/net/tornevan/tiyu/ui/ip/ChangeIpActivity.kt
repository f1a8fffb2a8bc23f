/*
 * Lets the user pick or type a server address, then records it and restarts the process. Tapping a
 * history row copies that entry into the input, and every edit is mirrored into the view model's
 * ipAndPort. On confirm, the current value is passed to the IpManager storage under a key, added
 * to the history set, and the whole set is passed on too. After that the keyboard is hidden and
 * the process is killed after a short delay.
 */
package net.tornevan.tiyu.ui.ip

import android.os.Bundle
import android.os.Process
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.qcsport.lib_base.data.local.IpManager
import com.qcsport.lib_base.ext.EmptyViewFactory
import com.qcsport.lib_base.ext.launchRequest
import com.qcsport.lib_base.http.RetrofitManager
import kotlinx.coroutines.delay
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.databinding.ActivityChangeIpBinding

/**
 * 切换接口页面
 */
class ChangeIpActivity : BaseActivity<ChangeIpViewModel, ActivityChangeIpBinding>(R.layout.activity_change_ip) {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rvIp.apply {
            layoutManager = LinearLayoutManager(this@ChangeIpActivity)
            val adapter = IpListAdapter(RetrofitManager.baseUrl)
            adapter.setList(mViewModel.ipSet.value)
            adapter.setOnItemClickListener { _, _, position ->
                // 当用户点击列表中的其它IP和地址时更新输入框中的内容
                if (mViewModel.ipSet.value!!.size > position) {
                    val ipAndPort = mViewModel.ipSet.value!!.elementAt(position)
                    mBinding.etIpAndPort.setText(ipAndPort)
                }
            }
            this.adapter = adapter
        }
        // Keeps ipAndPort equal to the typed text, so the confirm step always reads the latest
        // input.
        mBinding.etIpAndPort.doAfterTextChanged { mViewModel.ipAndPort.value = it.toString() }
        mBinding.btnConfirm.setOnClickListener { showRestartConfirm() }
    }

    /** Confirm click (DialogClickDispatcher 2): asks to save the address and restart. */
    private fun showRestartConfirm() {
        run {
            // The value is captured once here, so the dialog text and what gets recorded on
            // positive always match.
            val value = mViewModel.ipAndPort.value!!
            EmptyViewFactory.showConfirmDialog(
                context = this,
                content = "确定要将IP和端口以及地址更改为${value}并重启软件吗?",
                title = "更改IP需要重启软件",
                onPositive = {
                    IpManager.getMmkv().k("data_default_ip_and_port", value)
                    mViewModel.ipSet.value!!.add(value)
                    IpManager.getMmkv().m(mViewModel.ipSet.value!!)
                    mBinding.apply {
                        // 清除输入框焦点，防止重启的时候弹出输入法
                        etIpAndPort.clearFocus()
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(etIpAndPort.windowToken, 0)
                    }
                    // 重启进程
                    mViewModel.launchRequest {
                        // The 500 ms wait lets the keyboard hide and the preceding calls run
                        // before the process ends.
                        delay(500)
                        Process.killProcess(Process.myPid())
                    }
                }
            )
        }
    }

    companion object {
        /**
         * Exposes the private method to Java callers, but needs an existing activity instance.
         */
        @JvmStatic
        fun showRestartConfirm(activity: ChangeIpActivity) = activity.showRestartConfirm()
    }
}
