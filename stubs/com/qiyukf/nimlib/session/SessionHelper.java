// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.session;

import android.util.Pair;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public final class SessionHelper {
    public static Object checkWithPair(Pair pair, IMMessage message) {
        return pair != null && message != null && message.equals(pair.first);
    }
}
