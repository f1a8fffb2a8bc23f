// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.d.d.i;

import com.qiyukf.nimlib.sdk.msg.model.MessageKey;
import com.qiyukf.nimlib.session.o;

public class b extends com.qiyukf.nimlib.d.d.a_2 {
    public MessageKey key;
    public o option;

    public MessageKey i() {
        return key;
    }

    public o j() {
        return option;
    }
}
