// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.sdk.msg.model;

public class MsgDeleteSelfOption {
    public long time;
}
