// Stand-in for MPAndroidChart's LineDataSet (one line's points and style), library not served.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private final List<Entry> mEntries;
    private final String mLabel;
    private boolean mVisible = true;
    private int mColor = Color.rgb(140, 234, 255);
    private int mCircleColor = Color.rgb(140, 234, 255);
    /** line width, kept in dp here */
    private float mLineWidth = 2.5f;
    /** circle radius, kept in dp here */
    private float mCircleRadius = 4f;
    /** value text size, kept in dp here */
    private float mValueTextSize = 7f;
    /** form size in the legend (dp) */
    private float mFormSize = 8f;
    /** form line width in the legend (dp) */
    private float mFormLineWidth = 3f;
    private boolean mDrawValues = true;
    /** fill the area under the line */
    private boolean mDrawFilled;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    private Mode mMode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mLabel = label;
    }

    public List<Entry> getEntries() {
        return mEntries;
    }

    public String getLabel() {
        return mLabel;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    /** Line colour. */
    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    /** The circle colour (one colour for every index here). */
    public int getCircleColor(int index) {
        return mCircleColor;
    }

    /** Line width in dp. */
    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    /** Circle radius in dp. */
    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    /** Value text size in dp. */
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setFormSize(float formSize) {
        mFormSize = formSize;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public void setFormLineWidth(float formLineWidth) {
        mFormLineWidth = formLineWidth;
    }

    public float getFormLineWidth() {
        return mFormLineWidth;
    }

    /** Draw values next to the points. */
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    /** Draw circles at the points. */
    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    /** Draw a hole in the circles. */
    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public Mode getMode() {
        return mMode;
    }

    /** Number of points. */
    public int getEntryCount() {
        return mEntries.size();
    }

    public boolean addEntry(Entry e) {
        return mEntries.add(e);
    }
}
