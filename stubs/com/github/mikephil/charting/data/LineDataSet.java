// Stand-in for MPAndroidChart's LineDataSet (one line's points and style), library not served; short names as the callers use them.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private final List<Entry> entries;
    private final String label;
    private boolean visible = true;
    public int color = Color.rgb(140, 234, 255);
    public int circleColor = Color.rgb(140, 234, 255);
    public float lineWidth = 2.5f;
    public float circleRadius = 4f;
    public float valueTextSize = 7f;
    /** form size in the legend (dp) */
    public float h = 8f;
    /** form line width in the legend (dp) */
    public float i = 3f;
    /** draw values next to points */
    public boolean j = true;
    /** draw the area under the line filled */
    public boolean A;
    /** draw circles at the points */
    public boolean I = true;
    /** draw a hole in the circles */
    public boolean J = true;
    /** line mode */
    public Mode B = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** Line colour. */
    public void T0(int color) {
        this.color = color;
    }

    /** Circle colour. */
    public void Z0(int color) {
        circleColor = color;
    }

    /** Thin line (1 dp). */
    public void Y0() {
        lineWidth = 1f;
    }

    /** Small circles (3 dp). */
    public void a1() {
        circleRadius = 3f;
    }

    /** Value text size in dp. */
    public void l0(float size) {
        valueTextSize = size;
    }

    /** Number of points. */
    public int J0() {
        return entries.size();
    }

    public void addEntry(Entry e) {
        entries.add(e);
    }
}
