// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.session;

import java.util.ArrayList;

public class q_2 {
    public final long time;
    public final boolean clearAll;
    public final ArrayList<p_2> sessions;

    public q_2(long time, boolean clearAll, ArrayList<p_2> sessions) {
        this.time = time;
        this.clearAll = clearAll;
        this.sessions = sessions;
    }
}
