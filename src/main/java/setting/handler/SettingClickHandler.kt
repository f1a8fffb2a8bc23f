/*
 * Listens to an options picker. customLayout labels the picker's custom layout and wires its two
 * click targets, scrolling plays a preview sound, and confirming shows the chosen name on the
 * settings screen and saves its 1-based position as a config value. The kind passed in decides the
 * branch in both the layout callback and the confirm callback.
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
 * customLayout matches kind against 0 and onOptionsSelect matches it against 1, and every other
 * value takes each method's else branch.
 */
class SettingClickHandler(val activity: SettingActivity, val kind: Int) : OnOptionsSelectChangeListener, CustomListener,
    OnOptionsSelectListener {
    override fun customLayout(v: View) {
        with(SettingActivity.Launcher) {
            // kind 0 binds the home goal sound picker, any other kind the language picker
            when(kind) {
                0-> {
                    // The !! calls throw if the layout lacks tv_options, iv_options or tv_data.
                    val tvOptions = v.findViewById<TextView>(R.id.tv_options)!!
                    val ivOptions = v.findViewById<TextView>(R.id.iv_options)!!
                    v.findViewById<TextView>(R.id.tv_data)!!.text = "主队进球声"
                    // Both listeners get code 0 here and code 1 in the else branch below.
                    tvOptions.setOnClickListener(SettingOptionClickListener(activity, 0))
                    ivOptions.setOnClickListener(SettingActionClickListener(activity, 0))
                }
                else -> {
                    val tvOptions = v.findViewById<TextView>(R.id.tv_options)!!
                    val ivOptions = v.findViewById<TextView>(R.id.iv_options)!!
                    v.findViewById<TextView>(R.id.tv_data)!!.text = "语言切换"
                    tvOptions.setOnClickListener(SettingOptionClickListener(activity, 1))
                    ivOptions.setOnClickListener(SettingActionClickListener(activity, 1))
                }
            }
        }
    }

    override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {
        // options1 is passed straight to playSound, so the preview follows the highlighted entry.
        activity.playSound(options1)
    }

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        with(SettingActivity.Launcher) {
            when(kind) {
                // The cast throws if mBinding is not an ActivitySettingBinding, and options1
                // indexes awaySoundNames without a range check.
                1-> {
                    (activity.mBinding as ActivitySettingBinding).i.text = activity.awaySoundNames[options1]
                    activity.setConfig("sys_goal_sound_away", options1+1)
                }
                else->{
                    (activity.mBinding as ActivitySettingBinding).j.text = activity.rangeNames[options1]
                    // The first entry, options1 0, is saved as 1.
                    activity.setConfig("sys_prompt_range", options1+1)
                }
            }
        }
    }
}
