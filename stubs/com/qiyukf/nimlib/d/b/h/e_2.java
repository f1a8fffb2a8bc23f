// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.d.b.h;

import com.qiyukf.nimlib.sdk.msg.model.SessionMsgDeleteOption;

public final class e_2 {
    public static int b(SessionMsgDeleteOption a, SessionMsgDeleteOption b) {
        return Long.compare(a.time, b.time);
    }
}
