// Stand-in for Meizu push's statistics report (push service not rebuilt): nothing is sent.
package pushutil;

import android.content.Context;

public final class PushStatistics {
    private PushStatistics() {
    }

    public static void report(Context context, boolean realtime, String pushId, String time, String taskId,
                              String extra, String type, String deviceId) {
    }
}
