// Stand-in for Android-PickerView's TimePickerView (not served): year/month/day/hour/minute/second wheels within a date range.
package z2

import android.widget.NumberPicker
import picker.BasePickerView
import picker.PickerBuilder
import java.util.Calendar

class TimePickerView(options: PickerBuilder) : BasePickerView(options) {
    private val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
    private val current: Calendar = Calendar.getInstance()
    private val wheelsByField = arrayOfNulls<NumberPicker>(6)

    init {
        for (i in fields.indices) {
            if (i < options.timeType.size && options.timeType[i]) {
                val wheel = NumberPicker(context)
                wheel.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
                wheel.setOnValueChangedListener { _, _, value ->
                    current.set(fields[i], if (fields[i] == Calendar.MONTH) value - 1 else value)
                    clamp()
                    updateWheels()
                    options.timeSelectChangeListener?.onTimeSelectChanged(current.time)
                }
                wheelsByField[i] = wheel
                wheels.addView(wheel)
            }
        }
        applyWheelDate()
    }

    private fun clamp() {
        options.startDate?.let { if (current.before(it)) current.timeInMillis = it.timeInMillis }
        options.endDate?.let { if (current.after(it)) current.timeInMillis = it.timeInMillis }
    }

    private fun updateWheels() {
        for (i in fields.indices) {
            val wheel = wheelsByField[i] ?: continue
            val field = fields[i]
            val offset = if (field == Calendar.MONTH) 1 else 0
            var min = current.getActualMinimum(field) + offset
            var max = current.getActualMaximum(field) + offset
            if (field == Calendar.YEAR) {
                min = options.startDate?.get(Calendar.YEAR) ?: 1900
                max = options.endDate?.get(Calendar.YEAR) ?: 2100
            }
            wheel.minValue = min
            wheel.maxValue = max
            wheel.value = current.get(field) + offset
        }
    }

    /** Shows options.date (or now) on the wheels. */
    fun applyWheelDate() {
        current.timeInMillis = (options.date ?: Calendar.getInstance()).timeInMillis
        clamp()
        updateWheels()
    }

    override fun returnData() {
        options.timeSelectListener?.onTimeSelect(current.time, clickView ?: dialogContainerLayout)
    }
}
