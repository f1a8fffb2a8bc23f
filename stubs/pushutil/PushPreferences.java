// Stand-in for Meizu push's preference helper (push service not rebuilt): values in SharedPreferences.
package pushutil;

import android.content.Context;

public final class PushPreferences {
    private static final String FILE = "mz_push_preference";

    private PushPreferences() {
    }

    public static void setPushId(Context context, String pushId, String packageName) {
        putString(context, FILE, "push_id_" + packageName, pushId);
    }

    public static void putString(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
