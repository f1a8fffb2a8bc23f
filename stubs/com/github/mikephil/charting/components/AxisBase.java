// Stand-in for MPAndroidChart's AxisBase (what X and Y axes share), library not served; short names as the callers use them.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

import y4.c;

public abstract class AxisBase extends ComponentBase {
    /** draw the axis line */
    public boolean r = true;
    /** draw grid lines */
    public boolean q = true;
    /** dash effect of the grid lines */
    public DashPathEffect t;
    /** label formatter */
    public c f;
    /** limit lines */
    public List<LimitLine> u = new ArrayList<>();
    /** step between labels; 0 = chosen from the range */
    public float granularity;
    /** fixed minimum, or NaN */
    public float axisMinimum = Float.NaN;

    /** Adds a limit line. */
    public void b(LimitLine limitLine) {
        u.add(limitLine);
    }

    public String label(float value) {
        if (f != null) return f.getFormattedValue(value);
        return value == (int) value ? String.valueOf((int) value) : String.format("%.2f", value);
    }
}
