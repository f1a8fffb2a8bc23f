// Stand-in for Meizu push's receiver callbacks (push service not rebuilt).
package callback;

import android.content.Context;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public interface PushListener {
    void onUnRegister(Context context, boolean success);

    void onNotificationArrived(Context context, MzPushMessage message);

    void onNotifyMessageArrived(Context context, String message);

    void onSubAliasStatus(Context context, SubAliasStatus status);

    void onUnRegisterStatus(Context context, UnRegisterStatus status);
}
