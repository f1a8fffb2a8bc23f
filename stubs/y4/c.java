// Stand-in for MPAndroidChart's ValueFormatter (number to label) under its shrunk name c, library not served.
package y4;

import com.github.mikephil.charting.data.BarEntry;

public abstract class c {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }
}
