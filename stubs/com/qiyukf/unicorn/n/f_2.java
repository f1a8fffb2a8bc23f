// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.unicorn.n;

import android.view.View;

public final class f_2 {
    public static void c(View view) {
    }
}
