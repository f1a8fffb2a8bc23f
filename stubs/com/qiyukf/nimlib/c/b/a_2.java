// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.c.b;

public class a_2 {
    public static void b(a_2 owner) {
    }
}
