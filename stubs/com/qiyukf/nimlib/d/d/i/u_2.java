// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.d.d.i;

public class u_2 extends com.qiyukf.nimlib.d.d.a_2 {
    public long time;

    public long i() {
        return time;
    }
}
