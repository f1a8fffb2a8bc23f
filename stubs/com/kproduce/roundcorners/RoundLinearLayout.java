// Stand-in for RoundCorners' RoundLinearLayout (the rounded-corner LinearLayout of com.kproduce:RoundCorners, not served): a plain LinearLayout.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

public class RoundLinearLayout extends android.widget.LinearLayout {
    public RoundLinearLayout(Context context) {
        super(context);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
