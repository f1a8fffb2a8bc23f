/*
 * Binds two captured values to either of two callbacks. As a transformer, a and b are a String and
 * a SessionTypeEnum, passed with each SessionAckInfo to k_2.b. As a response listener, a and b are
 * a JSONObject and another a_2 listener, passed along with the response.
 */
package com.qiyukf.nimlib.d.b.h;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.SessionAckInfo;

import org.json.JSONObject;

public final class s_2 implements com.qiyukf.nimlib.r.d_2.a_2, com.qiyukf.nimlib.net.a.d.b.a_2 {
    public final Object a;
    public final Object b;

    public s_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public final Object transform(Object value) {
        return k_2.b((String) this.a, (SessionTypeEnum) this.b, (SessionAckInfo) value);
    }

    @Override
    public final void onResponse(String content, int code, Throwable exception) {
        // Only one role works per instance, because the two methods cast the same fields to
        // different types.
        com.qiyukf.nimlib.d.f.a_2.b((JSONObject) this.a, (com.qiyukf.nimlib.net.a.d.b.a_2) this.b, content, code, exception);
    }
}
