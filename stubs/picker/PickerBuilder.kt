// Stand-in for Android-PickerView's PickerOptions (a picker's settings; not served), with the field names the callers use.
package picker

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import java.util.Calendar

open class PickerBuilder(val type: Int) {
    var context: Context? = null
    var optionsSelectListener: OptionsSelectListener? = null
    var customListener: CustomListener? = null
    /** custom layout, 0 = the stand-in's own bar with cancel and confirm */
    var layoutRes: Int = 0
    var isDialog: Boolean = false
    var itemsVisibleCount: Int = 7
    var lineSpacingMultiplier: Float = 1.6f
    var textColorCenter: Int = 0xFF2A2A2A.toInt()
    var textColorOut: Int = 0xFFA8A8A8.toInt()
    var dividerColor: Int = 0xFFD5D5D5.toInt()
    var bgColor: Int = Color.WHITE
    /** where a non-dialog picker is shown */
    var decorView: ViewGroup? = null
    /** tap outside closes the picker */
    var cancelable: Boolean = true
    /** wheel position changed */
    var selectListener: SelectListener? = null

    // time picker
    var date: Calendar? = null
    var startDate: Calendar? = null
    var endDate: Calendar? = null
    var timeType: BooleanArray = booleanArrayOf(true, true, true, false, false, false)
    var timeSelectListener: x2.OnTimeSelectListener? = null
    var timeSelectChangeListener: x2.OnTimeSelectChangeListener? = null

    companion object {
        const val TYPE_PICKER_OPTIONS = 1
        const val TYPE_PICKER_TIME = 2
    }
}
