// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.d.b.c;

public class i_2 {
    public static void b(com.qiyukf.nimlib.d.d.c.k_2 request, com.qiyukf.nimlib.d.d.a_2 event) {
    }
}
