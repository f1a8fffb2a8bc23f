// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.net.trace;

public class TraceRoute {
    public static class b {
    }

    public static void c(TraceRoute route, b result) {
    }

    public static void a(TraceRoute route, String host) {
    }
}
