// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt) (a sent request event): plain, only what the tree's files call.
package com.qiyukf.nimlib.d.d;

public class a_2 {
    public boolean success;
    public int command;
    public Object result;

    public boolean e() {
        return success;
    }

    public int g() {
        return command;
    }
}
