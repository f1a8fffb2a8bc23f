// Stand-in for Meizu push's withdraw message under its shrunk name h_2: a = parsed control, b_3 = push id, c = notification id.
package com.meizu.m;

public class h_2 {
    public final b a;
    public final String b_3;
    public final int c;

    public h_2(String message, String pushId, String control, String statsImei, String seqId) {
        this.a = b.a(control);
        this.b_3 = pushId;
        int id = 0;
        try {
            id = new org.json.JSONObject(message).optInt("notifyId");
        } catch (Exception ignored) {
        }
        this.c = id;
    }
}
