// Stand-in for Meizu push's client singleton (push service not rebuilt): holds the notification cache.
package pushcore;

import android.content.Context;

import notification.NotificationCache;

public final class PushClient {
    private static PushClient instance;
    public final NotificationCache notificationCache = new NotificationCache();

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) instance = new PushClient();
        return instance;
    }
}
