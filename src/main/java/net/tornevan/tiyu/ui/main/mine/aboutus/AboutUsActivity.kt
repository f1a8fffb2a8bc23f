/*
 * Shows an about screen with the app's display name and version. initView reads the application
 * label resource through the package manager while holding a lock on DeviceUtils, and formats the
 * version name that DeviceUtils supplies. launch starts the screen from any Context.
 */
package net.tornevan.tiyu.ui.main.mine.aboutus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.databinding.ActivityAboutUsBinding
import common.DeviceUtils

@Suppress("DEPRECATION")
class AboutUsActivity : BaseActivity<AboutUsViewModel, ActivityAboutUsBinding>(R.layout.activity_about_us) {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            appName.text = synchronized(DeviceUtils) {
                try {
                    // If the package or label lookup throws, the stack trace is printed and the
                    // name text is set to null rather than crashing the screen.
                    val labelRes = packageManager.getPackageInfo(packageName, 0).applicationInfo!!.labelRes
                    resources.getString(labelRes)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            version.text =
                String.format("版本号 %s", DeviceUtils.versionName(this@AboutUsActivity))
        }
    }
    companion object {
        fun launch(context: Context){
            context.startActivity(Intent(context,AboutUsActivity::class.java))
        }
    }

}
