// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.d.b;

public class b_2 {
    public static void a(b_2 handler, com.qiyukf.nimlib.d.d.a_2 event) {
    }
}
