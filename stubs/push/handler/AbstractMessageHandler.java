// Stand-in for Meizu push's AbstractMessageHandler (push service not rebuilt): the handler steps a subclass fills in.
package push.handler;

import android.content.Context;
import android.content.Intent;

import callback.PushListener;
import delivery.DeliveryOptions;

public abstract class AbstractMessageHandler {
    protected final Context context;
    protected final PushListener listener;

    protected AbstractMessageHandler(Context context, PushListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public abstract boolean matches(Intent intent);

    public abstract Object parseMessage(Intent intent);

    public abstract void reportStatistics(Object message);

    public abstract void deliver(Object message, DeliveryOptions options);

    public abstract int getIntentFlags();

    /** The push id an intent carries. */
    protected String extractMessage(Intent intent) {
        return intent.getStringExtra("extra_app_push_task_id");
    }
}
