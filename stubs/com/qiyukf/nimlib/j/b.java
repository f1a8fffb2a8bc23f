// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt) (session change notices): plain, only what the tree's files call.
package com.qiyukf.nimlib.j;

import com.qiyukf.nimlib.session.p_2;

public final class b {
    public static void a(p_2 session) {
    }

    public static void b(p_2 session) {
    }

    public static void c(p_2 session) {
    }
}
