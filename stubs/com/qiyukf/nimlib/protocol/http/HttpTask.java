// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.protocol.http;

public class HttpTask {
    /** Nothing is sent in this build, so there is no one waiting for the answer. */
    public static void handleResponse(HttpTask task, String content, int code, Throwable e) {
    }
}
