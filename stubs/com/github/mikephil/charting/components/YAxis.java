// Stand-in for MPAndroidChart's YAxis, library not served.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** draw a line at zero (setting only; the stand-in chart draws none) */
    protected boolean mDrawZeroLine = true;

    public void setDrawZeroLine(boolean drawZeroLine) {
        mDrawZeroLine = drawZeroLine;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }
}
