// Stand-in for MPAndroidChart's Entry (a chart point, library not served): x, y (field a) and a data object (field b_3).
package com.github.mikephil.charting.data;

public class Entry {
    /** y value */
    public float a;
    /** data object carried with the point */
    public Object b_3;
    private final float x;

    public Entry(float x, float y) {
        this(x, y, null);
    }

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.a = y;
        this.b_3 = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return a;
    }
}
