// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    UNDEF(-1), TEXT(0), IMAGE(1), AUDIO(2), VIDEO(3), LOCATION(4), NOTIFICATION(5), FILE(6), TIP(10), CUSTOM(100);

    private final int value;

    MsgTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
