// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.d.c.h;

import com.qiyukf.nimlib.sdk.msg.model.MessageKey;

public class l_2 {
    public MessageKey key;

    public MessageKey g() {
        return key;
    }
}
