// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.d.b.h;

import com.qiyukf.nimlib.sdk.msg.model.MsgDeleteSelfOption;

public class c {
    public static int c(MsgDeleteSelfOption a, MsgDeleteSelfOption b) {
        return Long.compare(a.time, b.time);
    }

    public static Object b(c owner, MsgDeleteSelfOption option) {
        return option;
    }
}
