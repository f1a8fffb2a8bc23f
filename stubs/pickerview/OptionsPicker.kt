// Stand-in for Android-PickerView's OptionsPickerView (not served): one wheel of items; confirm hands the index to the listener.
package pickerview

import picker.BasePickerView
import picker.PickerBuilder

open class OptionsPicker<T>(options: PickerBuilder) : BasePickerView(options) {
    private var items: List<T> = emptyList()
    private var selected = 0
    private val wheel = newWheel(emptyArray()) { index ->
        selected = index
        options.selectListener?.onSelect(index)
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
        if (items.isNotEmpty()) options.optionsSelectListener?.onOptionsSelect(selected, 0, 0, clickView)
    }
}
