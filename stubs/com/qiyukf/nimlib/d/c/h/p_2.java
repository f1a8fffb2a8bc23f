// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.d.c.h;

import com.qiyukf.nimlib.sdk.msg.model.MessageKey;

public class p_2 {
    public MessageKey key;
    public String ext;

    public MessageKey g() {
        return key;
    }

    public String h() {
        return ext;
    }
}
