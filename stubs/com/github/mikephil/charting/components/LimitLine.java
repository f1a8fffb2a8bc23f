// Stand-in for MPAndroidChart's LimitLine (a marked value line with a label), library not served; short names as the callers use them.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

public class LimitLine extends ComponentBase {
    public enum LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM }

    public final float limit;
    public final String label;
    /** line colour */
    public int h = Color.RED;
    /** dash effect of the line */
    public DashPathEffect k;
    /** label position */
    public LimitLabelPosition l = LimitLabelPosition.RIGHT_TOP;
    /** line width in dp */
    public float lineWidth = 2f;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    /** Thin line (1 dp). */
    public void b() {
        lineWidth = 1f;
    }
}
