// Stand-in for Android-PickerView's listeners (not served).
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

/** Confirmed choice of an options picker. */
fun interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}

/** Wheel position changed before confirm (the stand-in's one wheel gives options1; options2 and 3 are 0). */
fun interface OnOptionsSelectChangeListener {
    fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int)
}

/** Binds the picker's custom layout once it is inflated. */
fun interface CustomListener {
    fun customLayout(v: View)
}

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View)
}

fun interface OnTimeSelectChangeListener {
    fun onTimeSelectChanged(date: Date)
}
