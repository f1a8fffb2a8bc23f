// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.net.http.client.listener;

public interface ResponseListener {
    void onResponse(String content, int code, Throwable e);
}
