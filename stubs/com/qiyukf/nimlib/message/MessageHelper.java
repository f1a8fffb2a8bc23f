// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.message;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public final class MessageHelper {
    public static Object checkInList(List list, IMMessage message) {
        return list != null && list.contains(message);
    }
}
