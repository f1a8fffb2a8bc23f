// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.session;

import com.qiyukf.nimlib.sdk.msg.model.MessageKey;

public final class g_2 {
    /** Session id of a message key. */
    public static String a(MessageKey key) {
        return key.sessionId;
    }
}
