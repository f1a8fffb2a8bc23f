package app.download

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import com.hjq.permissions.OnPermissionCallback
import com.qcsport.lib_base.BaseApp
import net.tornevan.tiyu.R
import net.tornevan.tiyu.databinding.DialogDownloadBinding
import net.tornevan.tiyu.ui.download.DownLoadDialog
import app.dispatch.DualDispatchRunnable
import java.util.concurrent.Executors

class DownloadPermissionCallback internal constructor(
    private val downloadDialog: DownLoadDialog,
    private val binding: DialogDownloadBinding,
) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // 系统下载管理器是否可用
        val apkEnable = try {
            val state = downloadDialog.requireContext().packageManager
                .getApplicationEnabledSetting("com.android.providers.downloads")
            state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED &&
                state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER &&
                state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (!apkEnable) {
            // 下载管理器被停用，跳转到其应用详情页
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:com.android.providers.downloads")
            val packageManager = downloadDialog.requireContext().packageManager
            if (packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()) {
                downloadDialog.requireContext().startActivity(intent)
            }
        } else {
            binding.llContent.visibility = View.GONE
            binding.llProgress.visibility = View.VISIBLE

            val checkBean = downloadDialog.checkUpdateBean
            val downloadUrl = checkBean.apkinfo.url
            val versionName = checkBean.apkinfo.version
            val context = downloadDialog.requireContext()

            val llProess: View = binding.llProgress
            llProess.visibility = View.VISIBLE
            val layout: LinearLayout = llProess.findViewById<LinearLayout>(R.id.ll_downtip)!!
            val bar: SeekBar = llProess.findViewById<SeekBar>(R.id.seekBar)!!
            bar.isEnabled = false
            val progressText: TextView = llProess.findViewById<TextView>(R.id.tv_prosses)!!
            val button: Button = llProess.findViewById<Button>(R.id.bt_setup)!!
            button.visibility = View.GONE

            val handler = DownloadProgressHandler(layout, button, bar, progressText)
            val service = Executors.newFixedThreadPool(3)
            val task = DownloadRunnable(handler, downloadUrl, versionName, bar, context)
            button.setOnClickListener(RetryInstallListener(button, service, task, context))
            service.execute(task)
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        if (permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
            if (doNotAskAgain) {
                Toast.makeText(BaseApp.instance,
                    "安装包下载需要向您申请存储权限，请在权限中打开",
                    Toast.LENGTH_LONG).show()
                Handler().postDelayed(DualDispatchRunnable(downloadDialog, permissions, 8), 2000)
            } else {
                Toast.makeText(downloadDialog.context,
                    "安装包下载需要向您申请存储权限，请允许",
                    Toast.LENGTH_LONG).show()
            }
        }
    }
}
