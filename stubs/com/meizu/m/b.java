// Stand-in for Meizu push's parsed control message under its shrunk name b: b_3 = control type, c = statistics ids.
package com.meizu.m;

import org.json.JSONObject;

public class b {
    public a_2 b_3;
    public Statics c = new Statics();

    /** Statistics ids of a message. */
    public static class Statics {
        public String a;
        public String b_3;
        public String d;
        public String e;
    }

    /** Parses the control JSON; bad text gives an empty message. */
    public static b a(String json) {
        b message = new b();
        try {
            JSONObject o = new JSONObject(json);
            JSONObject control = o.optJSONObject("ctl");
            if (control != null) {
                message.b_3 = new a_2();
                message.b_3.a = control.optInt("pushType");
            }
            JSONObject statics = o.optJSONObject("statics");
            if (statics != null) {
                message.c.a = statics.optString("taskId");
                message.c.b_3 = statics.optString("deviceId");
                message.c.d = statics.optString("time");
                message.c.e = statics.optString("pushExtra");
            }
        } catch (Exception ignored) {
        }
        return message;
    }
}
