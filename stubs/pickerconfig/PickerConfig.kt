// Stand-in for Android-PickerView's PickerOptions under the field names SettingActivity uses (aliases of picker.PickerBuilder).
package pickerconfig

import android.view.ViewGroup
import picker.CustomListener
import picker.OptionsSelectListener
import picker.PickerBuilder
import picker.SelectListener

class PickerConfig(type: Int) : PickerBuilder(type) {
    var firstListener: OptionsSelectListener?
        get() = optionsSelectListener
        set(value) { optionsSelectListener = value }
    var clickListener: CustomListener?
        get() = customListener
        set(value) { customListener = value }
    var thirdListener: SelectListener?
        get() = selectListener
        set(value) { selectListener = value }
    var visibleCount: Int
        get() = itemsVisibleCount
        set(value) { itemsVisibleCount = value }
    var ratio: Float
        get() = lineSpacingMultiplier
        set(value) { lineSpacingMultiplier = value }
    var rootView: ViewGroup?
        get() = decorView
        set(value) { decorView = value }
    var highlightColor: Int
        get() = textColorCenter
        set(value) { textColorCenter = value }
    var textColor: Int
        get() = textColorOut
        set(value) { textColorOut = value }
}
