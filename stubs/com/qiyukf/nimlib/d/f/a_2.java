// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.d.f;

import org.json.JSONObject;

public class a_2 {
    public static void b(JSONObject request, com.qiyukf.nimlib.net.a.d.b.a_2 callback, String content, int code, Throwable e) {
        if (callback != null) callback.onResponse(content, code, e);
    }

    public static void d(a_2 task, String content, int code, Throwable e) {
    }
}
