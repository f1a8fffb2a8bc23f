/*
 * Picker listener with the same shape as SettingClickHandler but other kinds. customLayout labels
 * the away goal sound or prompt range picker and wires codes 2 or 3, scrolling previews a sound,
 * and confirming writes the home sound or language name along with its 1-based config value.
 */
package setting.handler

import android.view.View
import android.widget.TextView
import net.tornevan.tiyu.R
import net.tornevan.tiyu.databinding.ActivitySettingBinding
import net.tornevan.tiyu.ui.setting.SettingActivity
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

/**
 * customLayout tests kind against 2 and onOptionsSelect tests it against 0, so one kind can select
 * different branches in the two methods.
 */
class SettingSelectHandler(val activity: SettingActivity, val kind: Int): CustomListener,
    OnOptionsSelectListener, OnOptionsSelectChangeListener {
    override fun customLayout(v: View) {
        with(SettingActivity.Launcher) {
            // kind 2 binds the away goal sound picker, any other kind the prompt range picker
            when(kind) {
                2-> {
                    // The !! calls throw when a view id is missing from the custom layout.
                    val tvOptions = v.findViewById<TextView>(R.id.tv_options)!!
                    val ivOptions = v.findViewById<TextView>(R.id.iv_options)!!
                    v.findViewById<TextView>(R.id.tv_data)!!.text = "客队进球声"
                    tvOptions.setOnClickListener(SettingOptionClickListener(activity, 2))
                    ivOptions.setOnClickListener(SettingActionClickListener(activity, 2))
                }
                else -> {
                    val tvOptions = v.findViewById<TextView>(R.id.tv_options)!!
                    val ivOptions = v.findViewById<TextView>(R.id.iv_options)!!
                    v.findViewById<TextView>(R.id.tv_data)!!.text = "提示范围"
                    tvOptions.setOnClickListener(SettingOptionClickListener(activity, 3))
                    ivOptions.setOnClickListener(SettingActionClickListener(activity, 3))
                }
            }
        }
    }

    /**
     * Runs on every highlight change whatever the kind, passing the row index to playSound.
     */
    override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {
        activity.playSound(options1)
    }

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        with(SettingActivity.Launcher) {
            when(kind) {
                // Casting mBinding throws if it is another binding type, and options1 must be a
                // valid index into homeSoundNames or the lookup throws.
                0-> {
                    (activity.mBinding as ActivitySettingBinding).h.text = activity.homeSoundNames[options1]
                    activity.setConfig("sys_goal_sound_home", options1+1)
                }
                else->{
                    (activity.mBinding as ActivitySettingBinding).k.text = activity.langNames[options1]
                    // The second language, options1 1, is stored as 2.
                    activity.setConfig("sys_lang", options1+1)
                }
            }
        }
    }
}
