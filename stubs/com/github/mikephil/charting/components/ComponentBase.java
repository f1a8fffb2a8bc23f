// Stand-in for MPAndroidChart's ComponentBase (shared parts of axes, legend, labels), library not served.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    /** text size, kept in dp here (the stand-in chart converts when it draws) */
    protected float mTextSize = 10f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    /** Sets the text size in dp. */
    public void setTextSize(float size) {
        mTextSize = size;
    }

    /** The text size in dp (the library gives pixels). */
    public float getTextSize() {
        return mTextSize;
    }
}
