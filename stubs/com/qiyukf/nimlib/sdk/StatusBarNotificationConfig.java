// Stand-in for the NIM SDK's StatusBarNotificationConfig (chat notifications; service not rebuilt).
package com.qiyukf.nimlib.sdk;

import android.app.Activity;

import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;

public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public NotificationExtraTypeEnum notificationExtraType;
}
