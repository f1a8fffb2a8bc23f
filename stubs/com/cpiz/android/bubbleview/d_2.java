// Stand-in for cpiz BubbleView's RelativePos under its shrunk name d_2, as two callers use it.
package com.cpiz.android.bubbleview;

public class d_2 extends RelativePos {
}
