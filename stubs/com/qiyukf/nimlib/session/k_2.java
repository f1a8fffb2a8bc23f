// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt) (session store): plain, only what the tree's files call.
package com.qiyukf.nimlib.session;

import java.util.List;

public final class k_2 {
    public static void e(List<p_2> sessions) {
    }

    public static void a(String uuid, String sessionId, String ext, long time) {
    }

    public static void a(String uuid, String sessionId) {
    }
}
