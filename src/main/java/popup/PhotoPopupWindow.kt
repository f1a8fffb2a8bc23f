/*
 * Builds its menu in code as three text rows and shows it full width at the bottom of the
 * activity's window. Album and camera forward the click to listeners the caller sets, while cancel
 * only dismisses.
 */
package popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Bottom menu for choosing a new picture: from the album, with the camera, or cancel.
 */
class PhotoPopupWindow(private val activity: Activity) : PopupWindow(
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
) {

    /**
     * The clicked TextView is what arrives as item.
     */
    interface PopupItemListener {
        fun setOnItemClick(item: Any?)
    }

    private var albumListener: PopupItemListener? = null
    private var cameraListener: PopupItemListener? = null

    init {
        val menu = LinearLayout(activity)
        menu.orientation = LinearLayout.VERTICAL
        menu.setBackgroundColor(Color.WHITE)
        // The listeners are read at click time, so they may be set after construction; with none
        // set the row does nothing and the window stays open.
        menu.addView(item("相册") { albumListener?.setOnItemClick(it) })
        menu.addView(item("拍照") { cameraListener?.setOnItemClick(it) })
        menu.addView(item("取消") { dismiss() })
        contentView = menu
        isFocusable = true
        isOutsideTouchable = true
        // Along with focus and outside touch, the transparent background lets a touch outside the
        // menu close it.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setAlbumButtonListener(listener: PopupItemListener?) {
        albumListener = listener
    }

    fun setCamerButtonListener(listener: PopupItemListener?) {
        cameraListener = listener
    }

    fun showPopupWindows() {
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }

    private fun item(text: String, onClick: (TextView) -> Unit): TextView {
        val density = activity.resources.displayMetrics.density
        val view = TextView(activity)
        view.text = text
        view.gravity = Gravity.CENTER
        view.textSize = 16f
        // Rows are at least 50dp tall; at density 3 that is 150 pixels.
        view.minHeight = (50 * density).toInt()
        view.setOnClickListener { onClick(view) }
        return view
    }
}
