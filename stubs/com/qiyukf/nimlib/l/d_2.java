// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.l;

public class d_2 {
    public static void b(d_2 owner) {
    }
}
