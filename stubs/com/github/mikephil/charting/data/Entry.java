// Stand-in for MPAndroidChart's Entry (a chart point: x, y and a data object), library not served.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private float y;
    /** data object carried with the point */
    private Object mData;

    public Entry(float x, float y) {
        this(x, y, null);
    }

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.mData = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        mData = data;
    }
}
