// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.protocol.request.message;

import android.util.Pair;

public class PairMapper {
    public static Object mapPair(PairMapper mapper, Pair pair) {
        return pair.second;
    }
}
