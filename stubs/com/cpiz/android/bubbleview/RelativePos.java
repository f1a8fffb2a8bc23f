// Stand-in for cpiz BubbleView's RelativePos (where a bubble sits next to its anchor): the default, centred below or above.
package com.cpiz.android.bubbleview;

public class RelativePos {
    public RelativePos() {
    }
}
