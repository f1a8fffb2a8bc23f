// Stand-in for Meizu push's status parser under its shrunk name a_2: JSON text to SubAliasStatus (e) or UnRegisterStatus (g).
package com.meizu.cloud.pushsdk.platform.message;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    private a_2() {
    }

    public static SubAliasStatus e(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        SubAliasStatus status = new SubAliasStatus();
        status.code = o.optString("code");
        status.alias = o.optString("alias");
        return status;
    }

    public static UnRegisterStatus g(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        UnRegisterStatus status = new UnRegisterStatus();
        status.code = o.optString("code");
        status.unRegisterSuccess = o.optBoolean("isUnRegisterSuccess");
        return status;
    }
}
