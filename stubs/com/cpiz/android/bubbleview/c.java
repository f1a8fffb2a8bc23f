// Stand-in for cpiz BubbleView's BubblePopupWindow under its shrunk name c: field a = padding, a(anchor, pos) = showArrowTo.
package com.cpiz.android.bubbleview;

import android.view.View;

public class c extends BubblePopupWindow {
    public int a;

    public c(View contentView, BubbleLinearLayout bubbleView) {
        super(contentView, bubbleView);
    }

    public void a(View anchor, RelativePos pos) {
        setPadding(a);
        showArrowTo(anchor, pos);
    }
}
