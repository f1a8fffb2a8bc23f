// Stand-in for MPAndroidChart's YAxis, library not served.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** draw a line at zero */
    public boolean F = true;

    /** Makes the axis start at zero. */
    public void g() {
        axisMinimum = 0f;
    }
}
