// Stand-in for MPAndroidChart's Legend (settings only; the stand-in chart draws no legend), library not served.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    /** form */
    public LegendForm l = LegendForm.SQUARE;
    /** horizontal alignment */
    public LegendHorizontalAlignment g = LegendHorizontalAlignment.LEFT;
    /** vertical alignment */
    public LegendVerticalAlignment h = LegendVerticalAlignment.BOTTOM;
    /** orientation */
    public LegendOrientation i = LegendOrientation.HORIZONTAL;
    /** draw inside the chart */
    public boolean j;
}
