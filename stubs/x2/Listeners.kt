// Stand-in for Android-PickerView's time listeners (not served), under their shrunk package x2.
package x2

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View)
}

fun interface OnTimeSelectChangeListener {
    fun onTimeSelectChanged(date: Date)
}
