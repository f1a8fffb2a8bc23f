// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.d.b.h;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.SessionAckInfo;

import java.util.ArrayList;

public final class k_2 {
    public static Object b(String sessionId, SessionTypeEnum type, SessionAckInfo info) {
        return info;
    }

    public static Object c(ArrayList list, com.qiyukf.nimlib.push.packet.b.c item) {
        return list.contains(item);
    }
}
