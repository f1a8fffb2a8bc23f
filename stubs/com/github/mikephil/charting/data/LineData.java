// Stand-in for MPAndroidChart's LineData (the chart's data sets), library not served.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    protected List<LineDataSet> mDataSets = new ArrayList<>();
    protected float mXMin, mXMax, mYMin, mYMax;

    public LineData() {
        calcMinMax();
    }

    /** The data sets, as held (changes to the list change the data). */
    public List<LineDataSet> getDataSets() {
        return mDataSets;
    }

    public void addDataSet(LineDataSet d) {
        mDataSets.add(d);
        calcMinMax();
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public LineDataSet getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    /** Adds an entry to the data set at dataSetIndex. */
    public void addEntry(Entry e, int dataSetIndex) {
        mDataSets.get(dataSetIndex).addEntry(e);
        calcMinMax();
    }

    /** The data changed: recompute the ranges. */
    public void notifyDataChanged() {
        calcMinMax();
    }

    /** Recomputes the ranges of the visible sets. */
    protected void calcMinMax() {
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) {
            if (!set.isVisible()) continue;
            for (Entry e : set.getEntries()) {
                mXMin = Math.min(mXMin, e.getX());
                mXMax = Math.max(mXMax, e.getX());
                mYMin = Math.min(mYMin, e.getY());
                mYMax = Math.max(mYMax, e.getY());
            }
        }
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    /** No visible point (the stand-in chart then shows its no-data text). */
    public boolean isEmpty() {
        calcMinMax();
        return mXMin > mXMax;
    }
}
