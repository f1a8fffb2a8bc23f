// Stand-in for Meizu push's MzPushMessage (the message handed to the app's listener; push service not rebuilt).
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
    public String title;
    public String content;

    public static MzPushMessage fromMessageV3(MessageV3 messageV3) {
        MzPushMessage message = new MzPushMessage();
        message.title = messageV3.title;
        message.content = messageV3.content;
        return message;
    }
}
