// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.d.c.h;

public class f_2 {
    public String sessionId;

    public String g() {
        return sessionId;
    }
}
