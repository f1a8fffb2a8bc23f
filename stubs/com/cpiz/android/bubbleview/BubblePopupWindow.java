// Stand-in for cpiz BubbleView's BubblePopupWindow (not served): a PopupWindow shown centred below (or above) an anchor.
package com.cpiz.android.bubbleview;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class BubblePopupWindow extends PopupWindow {
    private int padding;

    public BubblePopupWindow(View contentView, BubbleLinearLayout bubbleView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    /** Distance in px between the anchor and the bubble. */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    /**
     * This stub ignores pos and draws no arrow, whereas the library places the bubble by pos and
     * points its arrow at the anchor.
     */
    public void showArrowTo(View anchor, RelativePos pos) {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        int screenHeight = anchor.getRootView().getHeight();
        int x = loc[0] + anchor.getWidth() / 2 - content.getMeasuredWidth() / 2;
        int y = loc[1] + anchor.getHeight() + padding;
        if (screenHeight > 0 && y + content.getMeasuredHeight() > screenHeight) {
            y = loc[1] - padding - content.getMeasuredHeight();
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
    }
}
