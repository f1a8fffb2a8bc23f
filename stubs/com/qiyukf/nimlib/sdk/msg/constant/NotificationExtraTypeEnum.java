// Stand-in for the NIM SDK's NotificationExtraTypeEnum (what a notification carries; service not rebuilt).
package com.qiyukf.nimlib.sdk.msg.constant;

public enum NotificationExtraTypeEnum {
    MESSAGE
}
