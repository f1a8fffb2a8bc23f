// Stand-in for MPAndroidChart's Description (the chart's corner text; enabled flag only) under its shrunk name c, library not served.
package w4;

import com.github.mikephil.charting.components.ComponentBase;

public class c extends ComponentBase {
}
