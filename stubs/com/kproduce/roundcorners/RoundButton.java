// Stand-in for RoundCorners' RoundButton (the rounded-corner Button of com.kproduce:RoundCorners, not served): a plain Button.
package com.kproduce.roundcorners;

import android.content.Context;
import android.util.AttributeSet;

public class RoundButton extends android.widget.Button {
    public RoundButton(Context context) {
        super(context);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
