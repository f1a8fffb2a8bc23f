// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.unicorn.ui.fragment;

public class ServiceMessageFragment {
    public static void b(ServiceMessageFragment fragment) {
    }
}
