// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.d.d.i;

import com.qiyukf.nimlib.session.p_2;

import java.util.ArrayList;

public class g_2 extends com.qiyukf.nimlib.d.d.a_2 {
    public long time;
    public boolean clearAll;
    public ArrayList<p_2> sessions = new ArrayList<>();

    public long i() {
        return time;
    }

    public boolean j() {
        return clearAll;
    }

    public ArrayList<p_2> k() {
        return sessions;
    }
}
