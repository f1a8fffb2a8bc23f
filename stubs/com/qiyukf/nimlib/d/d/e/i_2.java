// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.d.d.e;

public final class i_2 {
    public static int i(com.qiyukf.nimlib.push.packet.b.c a, com.qiyukf.nimlib.push.packet.b.c b) {
        return Long.compare(a.time, b.time);
    }
}
