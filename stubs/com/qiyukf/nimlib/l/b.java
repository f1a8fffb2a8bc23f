// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.l;

import com.qiyukf.nimlib.sdk.msg.model.SessionAckInfo;

public class b {
    public static Object b(b owner, SessionAckInfo info) {
        return info;
    }
}
