// Stand-in for Android-PickerView's TimePickerView (not served): year/month/day/hour/minute/second wheels within a date range.
package com.bigkoo.pickerview.view

import android.widget.NumberPicker
import com.bigkoo.pickerview.configure.PickerOptions
import java.util.Calendar

class TimePickerView(pickerOptions: PickerOptions) : BasePickerView(pickerOptions) {
    private val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
    private val current: Calendar = Calendar.getInstance()
    private val wheelsByField = arrayOfNulls<NumberPicker>(6)

    init {
        for (i in fields.indices) {
            if (i < mPickerOptions.type.size && mPickerOptions.type[i]) {
                val wheel = NumberPicker(context)
                wheel.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
                wheel.setOnValueChangedListener { _, _, value ->
                    current.set(fields[i], if (fields[i] == Calendar.MONTH) value - 1 else value)
                    clamp()
                    updateWheels()
                    mPickerOptions.timeSelectChangeListener?.onTimeSelectChanged(current.time)
                }
                wheelsByField[i] = wheel
                wheels.addView(wheel)
            }
        }
        setTime()
    }

    private fun clamp() {
        mPickerOptions.startDate?.let { if (current.before(it)) current.timeInMillis = it.timeInMillis }
        mPickerOptions.endDate?.let { if (current.after(it)) current.timeInMillis = it.timeInMillis }
    }

    private fun updateWheels() {
        for (i in fields.indices) {
            val wheel = wheelsByField[i] ?: continue
            val field = fields[i]
            val offset = if (field == Calendar.MONTH) 1 else 0
            var min = current.getActualMinimum(field) + offset
            var max = current.getActualMaximum(field) + offset
            if (field == Calendar.YEAR) {
                min = mPickerOptions.startDate?.get(Calendar.YEAR) ?: 1900
                max = mPickerOptions.endDate?.get(Calendar.YEAR) ?: 2100
            }
            wheel.minValue = min
            wheel.maxValue = max
            wheel.value = current.get(field) + offset
        }
    }

    /** Shows date on the wheels. */
    fun setDate(date: Calendar?) {
        mPickerOptions.date = date
        setTime()
    }

    /** Shows the options' date (or now) on the wheels. */
    private fun setTime() {
        current.timeInMillis = (mPickerOptions.date ?: Calendar.getInstance()).timeInMillis
        clamp()
        updateWheels()
    }

    override fun returnData() {
        // When no click view is set, this stub hands the listener its dialog container instead;
        // the library passes clickView as it stands.
        mPickerOptions.timeSelectListener?.onTimeSelect(current.time, clickView ?: dialogContainerLayout)
    }
}
