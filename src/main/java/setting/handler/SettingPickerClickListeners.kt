package setting.handler

import android.view.View
import net.tornevan.tiyu.ui.setting.SettingActivity
import com.bigkoo.pickerview.view.OptionsPickerView

/** The picker of a settings row: 0 home goal sound, 1 language, 2 away goal sound, 3 alert range. */
private fun SettingActivity.pickerOf(kind: Int): OptionsPickerView<String>? = when (kind) {
    0 -> homeSoundPicker
    1 -> langPicker
    2 -> awaySoundPicker
    else -> promptRangePicker
}

/** Confirms the picker's choice (saved through its select listener) and closes it. */
class SettingOptionClickListener(val activity: SettingActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.pickerOf(kind)?.run {
            clickView = v
            returnData()
            dismiss()
        }
    }
}

/** Closes the picker without saving. */
class SettingActionClickListener(val activity: SettingActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.pickerOf(kind)?.dismiss()
    }
}
