// Stand-in for MPAndroidChart's ComponentBase (shared parts of axes, legend, labels), library not served; short names as the callers use them.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    /** enabled */
    public boolean a = true;
    /** text colour */
    public int e = Color.BLACK;
    /** text size in dp */
    public float textSize = 10f;

    /** Sets the text size in dp. */
    public void a(float size) {
        textSize = size;
    }
}
