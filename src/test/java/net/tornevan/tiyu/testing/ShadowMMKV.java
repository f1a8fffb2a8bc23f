/*
 * Robolectric shadow for MMKV that replaces its native methods with one static HashMap keyed by
 * name only, so every instance and handle shares a single store. initialize sets MMKV's private
 * rootDir by reflection and clears the map, and reset, marked @Resetter, clears it between tests.
 * Each encode method stores its value and returns true. Each decode method returns the stored
 * value or the default it was given.
 */
package net.tornevan.tiyu.testing;

import android.content.Context;
import com.tencent.mmkv.MMKV;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/** Test stand-in for MMKV's native store (its .so doesn't load on the JVM): the JNI layer kept in a map. */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * The map is static, so values outlive instances and handles until reset or initialize clears
     * them.
     */
    private static final Map<String, Object> store = new HashMap<>();

    @Resetter
    public static void reset() {
        store.clear();
    }

    @Implementation
    protected static String initialize(Context context) {
        store.clear(); // the app starts afresh for each test, as on a new install
        String dir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        try { // defaultMMKV() checks that initialize() stored the root folder
            java.lang.reflect.Field rootDir = MMKV.class.getDeclaredField("rootDir");
            rootDir.setAccessible(true);
            rootDir.set(null, dir);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return dir;
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        // Every shadowed method here ignores the handle, so a constant is enough.
        return 1L;
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        return store.containsKey(key);
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        store.remove(key);
    }

    private static boolean put(String key, Object value) {
        store.put(key, value);
        return true;
    }

    /**
     * The cast is unchecked, so a value stored under another type fails at the caller. For
     * example, decodeInt on a key written by encodeBool throws ClassCastException when it unboxes
     * the value.
     */
    @SuppressWarnings("unchecked")
    private static <T> T get(String key, T fallback) {
        Object value = store.get(key);
        return value == null ? fallback : (T) value;
    }

    @Implementation protected boolean encodeBool(long h, String k, boolean v) { return put(k, v); }
    @Implementation protected boolean decodeBool(long h, String k, boolean d) { return get(k, d); }
    @Implementation protected boolean encodeInt(long h, String k, int v) { return put(k, v); }
    @Implementation protected int decodeInt(long h, String k, int d) { return get(k, d); }
    @Implementation protected boolean encodeLong(long h, String k, long v) { return put(k, v); }
    @Implementation protected long decodeLong(long h, String k, long d) { return get(k, d); }
    @Implementation protected boolean encodeString(long h, String k, String v) { return put(k, v); }
    @Implementation protected String decodeString(long h, String k, String d) { return get(k, d); }
    /**
     * The array is copied, so later changes to the caller's array don't reach the store.
     * decodeStringSet returns null for a missing key.
     */
    @Implementation protected boolean encodeSet(long h, String k, String[] v) { return put(k, Arrays.copyOf(v, v.length)); }
    @Implementation protected String[] decodeStringSet(long h, String k) { return get(k, null); }
}
