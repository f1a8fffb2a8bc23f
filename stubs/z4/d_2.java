// Stand-in for MPAndroidChart's Highlight (a selected point) under its shrunk name d_2, library not served.
package z4;

public class d_2 {
    public final float x;
    public final float y;
    public final int dataSetIndex;

    public d_2(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }
}
