// Stand-in for Android-PickerView's PickerOptions (a picker's settings; not served), with the library's field names.
package com.bigkoo.pickerview.configure

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

/** buildType (TYPE_PICKER_OPTIONS or TYPE_PICKER_TIME) picks the library's default layout; the stand-in has one, its own bar. */
class PickerOptions(@Suppress("UNUSED_PARAMETER") buildType: Int) {
    var context: Context? = null
    var optionsSelectListener: OnOptionsSelectListener? = null
    /** wheel position changed */
    var optionsSelectChangeListener: OnOptionsSelectChangeListener? = null
    var customListener: CustomListener? = null
    /** custom layout, 0 = the stand-in's own bar with cancel and confirm */
    var layoutRes: Int = 0
    var isDialog: Boolean = false
    var itemsVisibleCount: Int = 7
    var lineSpacingMultiplier: Float = 1.6f
    var textColorCenter: Int = 0xFF2A2A2A.toInt()
    var textColorOut: Int = 0xFFA8A8A8.toInt()
    var dividerColor: Int = 0xFFD5D5D5.toInt()
    var bgColorWheel: Int = Color.WHITE
    /** where a non-dialog picker is shown */
    var decorView: ViewGroup? = null
    /** tap outside closes the picker */
    var cancelable: Boolean = true

    // time picker
    var date: Calendar? = null
    var startDate: Calendar? = null
    var endDate: Calendar? = null
    /** which of year, month, day, hour, minute, second get a wheel */
    var type: BooleanArray = booleanArrayOf(true, true, true, false, false, false)
    var timeSelectListener: OnTimeSelectListener? = null
    var timeSelectChangeListener: OnTimeSelectChangeListener? = null

    companion object {
        const val TYPE_PICKER_OPTIONS = 1
        const val TYPE_PICKER_TIME = 2
    }
}
