// Stand-in for Android-PickerView's TimePickerBuilder (not served), in its shrunk package w2.
package w2

import android.content.Context
import picker.PickerBuilder
import x2.OnTimeSelectChangeListener
import x2.OnTimeSelectListener
import z2.TimePickerView
import java.util.Calendar

class TimePickerBuilder(context: Context, listener: OnTimeSelectListener) {
    private val options = PickerBuilder(PickerBuilder.TYPE_PICKER_TIME).apply {
        this.context = context
        timeSelectListener = listener
    }

    fun setRangDate(startDate: Calendar?, endDate: Calendar?) = apply {
        options.startDate = startDate
        options.endDate = endDate
    }

    fun setLineSpacingMultiplier(multiplier: Float) = apply { options.lineSpacingMultiplier = multiplier }

    /** Which of year, month, day, hour, minute, second get a wheel. */
    fun setType(type: BooleanArray) = apply { options.timeType = type }

    fun isDialog(isDialog: Boolean) = apply { options.isDialog = isDialog }

    fun setVisibleItemCount(count: Int) = apply { options.itemsVisibleCount = count }

    fun setTimeSelectChangeListener(listener: OnTimeSelectChangeListener) = apply { options.timeSelectChangeListener = listener }

    fun build() = TimePickerView(options)
}
