// Stand-in for RoundCorners' RoundTextView (the rounded-corner TextView of com.kproduce:RoundCorners, not served): a plain TextView.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

public class RoundTextView extends android.widget.TextView {
    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
