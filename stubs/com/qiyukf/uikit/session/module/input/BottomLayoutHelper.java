// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.uikit.session.module.input;

public class BottomLayoutHelper {
    public static void a(BottomLayoutHelper helper) {
    }
}
