// Stand-in for the forked flyco SlidingTabExPageLayout (title tabs with a select listener; not served): the real SegmentTabLayout.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class SlidingTabExPageLayout extends SegmentTabLayout {
    public SlidingTabExPageLayout(Context context) {
        super(context);
    }

    public SlidingTabExPageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabExPageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
