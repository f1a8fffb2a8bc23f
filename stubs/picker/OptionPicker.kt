// Stand-in for Android-PickerView's OptionsPickerView under the names SettingActivity uses (setItems, setSelection).
package picker

import pickerconfig.PickerConfig
import pickerview.OptionsPicker

class OptionPicker<T>(config: PickerConfig) : OptionsPicker<T>(config) {
    fun setItems(items: List<T>?) = setPicker(items)

    fun setSelection(index: Int) = setSelectOptions(index)
}
