// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.net.a.d.b;

public interface a_2 {
    void onResponse(String content, int code, Throwable e);
}
