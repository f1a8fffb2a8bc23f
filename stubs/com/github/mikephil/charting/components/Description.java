// Stand-in for MPAndroidChart's Description (the chart's corner text; enabled flag only), library not served.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
