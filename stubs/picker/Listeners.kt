// Stand-in for Android-PickerView's listeners (not served), under the names the callers use.
package picker

import android.view.View

/** Confirmed choice of an options picker (PickerView OnOptionsSelectListener). */
fun interface OptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}

typealias OnOptionsSelectListener = OptionsSelectListener

/** The same confirm callback as the Java dispatcher implements it. */
interface OptionSelectListener {
    fun onOptionSelect(options1: Int, options2: Int, options3: Int, v: View?)
}

/** Wheel position changed before confirm (PickerView OnOptionsSelectChangeListener). */
fun interface SelectListener {
    fun onSelect(index: Int)
}

/** Binds the picker's custom layout once it is inflated (PickerView CustomListener). */
fun interface CustomListener {
    fun bindView(v: View)
}

typealias ViewBinder = CustomListener
