// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib;

public final class c_2 {
    /** Signed-in account; none here. */
    public static String m() {
        return "";
    }
}
