// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt) (response handler base): plain, only what the tree's files call.
package com.qiyukf.nimlib.d.b;

public abstract class i_2 {
    public abstract void a(com.qiyukf.nimlib.d.d.a_2 event);

    /** Hands a result back to whoever sent the event. */
    public static void a(com.qiyukf.nimlib.d.d.a_2 event, Object result) {
        event.result = result;
    }
}
