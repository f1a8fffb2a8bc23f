// Stand-in for MPAndroidChart's LineData (the chart's data sets) under its shrunk name k, library not served.
package x4;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class k {
    /** data sets */
    public List<LineDataSet> i = new ArrayList<>();
    public float xMin, xMax, yMin, yMax;

    public k() {
        c();
    }

    /** Adds a data set. */
    public void a(LineDataSet set) {
        i.add(set);
        c();
    }

    /** Number of data sets. */
    public int f() {
        return i.size();
    }

    /** Data set at index. */
    public LineDataSet e(int index) {
        return i.get(index);
    }

    /** Adds an entry to the data set at index. */
    public void b(Entry e, int index) {
        i.get(index).addEntry(e);
        c();
    }

    /** Recomputes the ranges of the visible sets. */
    public void c() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (LineDataSet set : i) {
            if (!set.isVisible()) continue;
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
    }

    public boolean isEmpty() {
        c();
        return xMin > xMax;
    }
}
