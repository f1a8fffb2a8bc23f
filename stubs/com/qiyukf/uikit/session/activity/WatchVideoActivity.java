// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.uikit.session.activity;

import android.view.View;
import android.widget.PopupWindow;

public class WatchVideoActivity {
    /** Closes the video menu. */
    public static void a(PopupWindow popup, View view) {
        popup.dismiss();
    }
}
