// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.d;

public final class g_2 {
    private static final g_2 INSTANCE = new g_2();

    public static g_2 a() {
        return INSTANCE;
    }

    /** The response to an event; nothing is sent here, so there is none. */
    public Object a(com.qiyukf.nimlib.d.d.a_2 event) {
        return event.result;
    }
}
