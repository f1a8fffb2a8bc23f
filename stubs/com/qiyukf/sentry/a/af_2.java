// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt) (crash reporting: nothing is sent): plain, only what the tree's files call.
package com.qiyukf.sentry.a;

public class af_2 {
    public static class a_2 {
    }

    public static void b(a_2 owner, av event) {
    }
}
