// Stand-in for Android-PickerView's TimePickerBuilder (not served).
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(context: Context, listener: OnTimeSelectListener) {
    private val mPickerOptions = PickerOptions(PickerOptions.TYPE_PICKER_TIME).apply {
        this.context = context
        timeSelectListener = listener
    }

    fun setRangDate(startDate: Calendar?, endDate: Calendar?) = apply {
        mPickerOptions.startDate = startDate
        mPickerOptions.endDate = endDate
    }

    fun setLineSpacingMultiplier(lineSpacingMultiplier: Float) = apply { mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier }

    /** Which of year, month, day, hour, minute, second get a wheel. */
    fun setType(type: BooleanArray) = apply { mPickerOptions.type = type }

    fun isDialog(isDialog: Boolean) = apply { mPickerOptions.isDialog = isDialog }

    fun setItemVisibleCount(count: Int) = apply { mPickerOptions.itemsVisibleCount = count }

    fun setTimeSelectChangeListener(listener: OnTimeSelectChangeListener) = apply { mPickerOptions.timeSelectChangeListener = listener }

    fun build() = TimePickerView(mPickerOptions)
}
