// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.session;

import com.qiyukf.nimlib.sdk.msg.model.MessageKey;

public class p_2 {
    private final MessageKey key;
    private final o option;

    public p_2(MessageKey key, o option) {
        this.key = key;
        this.option = option;
    }

    public MessageKey getKey() {
        return key;
    }

    public o a() {
        return option;
    }
}
