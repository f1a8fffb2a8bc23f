// Stand-in for Android-PickerView's OptionsPickerView (not served): one wheel of items; confirm hands the index to the listener.
package com.bigkoo.pickerview.view

import com.bigkoo.pickerview.configure.PickerOptions

class OptionsPickerView<T>(pickerOptions: PickerOptions) : BasePickerView(pickerOptions) {
    private var items: List<T> = emptyList()
    private var selected = 0
    private val wheel = newWheel(emptyArray()) { index ->
        selected = index
        mPickerOptions.optionsSelectChangeListener?.onOptionsSelectChanged(index, 0, 0)
    }

    init {
        wheels.addView(wheel)
    }

    fun setPicker(items: List<T>?) {
        this.items = items ?: emptyList()
        setLabels(wheel, this.items.map { it.toString() }.toTypedArray())
        setSelectOptions(selected)
    }

    fun setSelectOptions(option: Int) {
        selected = option.coerceIn(0, maxOf(0, items.size - 1))
        wheel.value = selected
    }

    override fun returnData() {
        // With no items this stub never calls the listener; the library's returnData calls it
        // whenever a listener is set.
        if (items.isNotEmpty()) mPickerOptions.optionsSelectListener?.onOptionsSelect(selected, 0, 0, clickView)
    }
}
