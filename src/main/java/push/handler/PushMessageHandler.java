/*
 * Handles six kinds of push broadcast in one class, and the int type fixed at construction picks
 * the branch in every method: types 0 to 4 each have their own branch, and any other value takes
 * the default branch. matches checks an Intent's action and extras for this type. parseMessage
 * turns the Intent into a per-type object, and deliver casts that object back and passes it to the
 * PushListener, except for type 2, which cancels a notification instead. parseMessage also writes
 * PushPreferences: it clears the stored push id after a successful unregister and saves the alias
 * after a successful subscription.
 */
package push.handler;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.meizu.cloud.pushinternal.DebugLogger;
import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.meizu.m.h_2;

import callback.PushListener;
import toast.ToastUtil;
import delivery.DeliveryOptions;
import notification.NotificationCache;
import parse.CollectionUtils;
import pushcore.PushClient;
import pushutil.PushPreferences;
import pushutil.PushStatistics;

public final class PushMessageHandler extends AbstractMessageHandler {

  public final int type;

  @Override
  public final boolean matches(Intent intent) {
    switch(this.type) {
      case 0:
        DebugLogger.i("AbstractMessageHandler", "start UnRegisterMessageHandler match");
        // Because && binds tighter than ||, the feedback action always matches. The c2dm
        // unregister action matches only while the unregistered extra is absent or empty, so a
        // non-empty unregistered value gives false.
        return "com.meizu.flyme.push.intent.UNREGISTER.FEEDBACK".equals(intent.getAction()) || "com.meizu.c2dm.intent.UNREGISTER".equals(intent.getAction()) && TextUtils.isEmpty(intent.getStringExtra("unregistered"));
      case 1:
        DebugLogger.i("AbstractMessageHandler", "start NotificationArrivedHandler match");
        return "com.meizu.flyme.push.intent.MESSAGE".equals(intent.getAction()) && "notification_arrived".equals(intent.getStringExtra("method"));
      case 2:
        DebugLogger.i("AbstractMessageHandler", "start WithDrawMessageHandler match");
        String messageControl = intent.getStringExtra("mz_push_control_message");
        // Stays 0 when the control extra is missing or empty or yields no message, so such Intents
        // never match, since only a code of 4 does.
        int code = 0;
        if(!TextUtils.isEmpty(messageControl)) {
          com.meizu.m.a_2 message = com.meizu.m.b.a(messageControl).b_3;
          if(message != null) {
            code = message.a;
          }
        }
        return "com.meizu.flyme.push.intent.MESSAGE".equals(intent.getAction()) && "4".equals(String.valueOf(code));
      case 3:
        DebugLogger.i("AbstractMessageHandler", "start ReceiveNotifyMessageHandler match");
        return "com.meizu.flyme.push.intent.MESSAGE".equals(intent.getAction()) && "response_notification_message".equals(intent.getStringExtra("method"));
      case 4:
        DebugLogger.i("AbstractMessageHandler", "start SubScribeAliasStatusHandler match");
        return "com.meizu.flyme.push.intent.MESSAGE".equals(intent.getAction()) && "sub_alias_status".equals(intent.getStringExtra("method"));
      default:
        DebugLogger.i("AbstractMessageHandler", "start UnRegisterStatusHandler match");
        return "com.meizu.flyme.push.intent.MESSAGE".equals(intent.getAction()) && "un_register_status".equals(intent.getStringExtra("method"));
    }
  }

  @Override
  public final void deliver(Object object, DeliveryOptions options) {
    PushListener callback;
    switch(this.type) {
      case 0:
        Boolean b1 = (Boolean)object;
        callback = this.listener;
        if(callback != null) {
          callback.onUnRegister(this.context, b1);
        }
        break;
      case 1:
        MessageV3 messageV3 = (MessageV3)object;
        callback = this.listener;
        if(callback != null && messageV3 != null) {
          callback.onNotificationArrived(this.context, MzPushMessage.fromMessageV3(messageV3));
        }
        break;
      case 2:
        // Type 2 never calls the listener: it cancels the notification by the id the parsed object
        // carries, then drops that id from the client's notification cache, and both happen only
        // when the NotificationManager service is available.
        h_2 pushMessage = (h_2)object;
        NotificationManager notificationManager = (NotificationManager)this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if(notificationManager != null) {
          DebugLogger.e("AbstractMessageHandler", "start cancel notification id " + pushMessage.c);
          notificationManager.cancel(pushMessage.c);
          NotificationCache cache = PushClient.getInstance(this.context).notificationCache;
          if(cache != null) {
            cache.remove(pushMessage.c);
          }
        }
        break;
      case 3:
        String string = (String)object;
        callback = this.listener;
        if(callback != null && string != null) {
          callback.onNotifyMessageArrived(this.context, string);
        }
        break;
      case 4:
        SubAliasStatus subAliasStatus = (SubAliasStatus)object;
        callback = this.listener;
        if(callback != null && subAliasStatus != null) {
          callback.onSubAliasStatus(this.context, subAliasStatus);
        }
        break;
      default:
        UnRegisterStatus unRegisterStatus = (UnRegisterStatus)object;
        callback = this.listener;
        if(callback != null && unRegisterStatus != null) {
          callback.onUnRegisterStatus(this.context, unRegisterStatus);
        }

    }
  }

  @Override
  public final int getIntentFlags() {
    // One fixed value per type; the six values are all different.
    switch(this.type) {
      case 0:
        return Intent.FLAG_INCLUDE_STOPPED_PACKAGES;
      case 1:
        return 131072;
      case 2:
        return 262144;
      case 3:
        return Intent.FLAG_ACTIVITY_TASK_ON_HOME;
      case 4:
        return 4096;
      default:
        return 1024;
    }
  }

  @Override
  public final void reportStatistics(Object object) {
    // Only type 2 reports; the cast relies on parseMessage type 2 having built this object.
    if(this.type == 2) {
      final h_2 pushMessage = (h_2)object;
      PushStatistics
          .report(this.context, false, pushMessage.b_3,
              pushMessage.a.c.d,
              pushMessage.a.c.a,
              pushMessage.a.c.e,
              "rpe",
              pushMessage.a.c.b_3);
    }
  }

  @Override
  public final Object parseMessage(Intent intent) {
    switch(this.type) {
      case 0:
       // UnRegisterMessageHandler // 注销回调广播
        boolean firmEnabled = intent.getBooleanExtra("extra_app_is_unregister_success", false);
        String errorCode = intent.getStringExtra("registration_error");
        String unregistered = intent.getStringExtra("unregistered");
        DebugLogger.i("AbstractMessageHandler", "processUnRegisterCallback 5.0:" + firmEnabled + " 4.0:" + errorCode + " 3.0:" + unregistered);
        Boolean result;
        // Success when no registration_error came back, the success flag is set, or an
        // unregistered value is present. For example, an error code with the flag false and no
        // unregistered value gives false, and the push id stays stored.
        if(TextUtils.isEmpty(errorCode) || firmEnabled || !TextUtils.isEmpty(unregistered)) {
          PushPreferences.setPushId(this.context, "", this.context.getPackageName());
          result = true;
        } else {
          result = false;
        }

        return result;
      case 1:
       // NotificationArrivedHandler // 通知到达回调广播
        String messageValue0 = intent.getStringExtra("messageValue");
        // The messageValue text wins; the pushMessage parcelable is read only when that text is
        // missing or empty, and a null result makes deliver skip the listener.
        return !TextUtils.isEmpty(messageValue0)?CollectionUtils.parseMessageV3(messageValue0):(MessageV3)intent.getParcelableExtra("pushMessage");
      case 2:
        // WithDrawMessageHandler // 推送撤回回调广播
        String messageControl = intent.getStringExtra("mz_push_control_message");
        String pushSeqId = intent.getStringExtra("extra_app_push_seq_Id");
        String statsImei = intent.getStringExtra("statistics_imei_key");
        String message = intent.getStringExtra("pushMessage");
        // The string extras are passed as read, so any of them is null when its extra is absent.
        String pushId = this.extractMessage(intent);
        return new h_2(message, pushId, messageControl, statsImei, pushSeqId);
      case 3:
       // ReceiveNotifyMessageHandler
        return intent.getStringExtra("extra_app_push_response_notification_message");
      case 4:
       // SubScribeAliasStatusHandler // 订阅别名回调广播
        SubAliasStatus pushAppStatus = null;
        try {
          String subAliasMessage = intent.getStringExtra("messageValue");
          SubAliasStatus parsed;
          if(!TextUtils.isEmpty(subAliasMessage)) {
            parsed = com.meizu.cloud.pushsdk.platform.message.a_2.e(subAliasMessage);
          } else {
            parsed = (SubAliasStatus)intent.getSerializableExtra("extra_app_push_sub_alias_status");
          }
          // If neither source yields a status, parsed is null and getCode throws; the catch logs
          // it and null is returned, which deliver skips. Code 200 also stores the alias under
          // push_alias_ plus the package name in the mz_push_preference store.
          if("200".equals(parsed.getCode())) {
            String alias = parsed.getAlias();
            PushPreferences.putString(this.context, "mz_push_preference", "push_alias_" + this.context.getPackageName(), alias);
          }
          pushAppStatus = parsed;
        } catch(Exception e) {
          ToastUtil.logError(e, ToastUtil.builder("SubAliasStatus getMessage error, "), "AbstractMessageHandler");
        }

        return pushAppStatus;
      default:
       // UnRegisterStatusHandler  // 注销状态广播
        UnRegisterStatus pushAppStatus1 = null;
        try {
          String unRegisterMessage = intent.getStringExtra("messageValue");
          UnRegisterStatus parsed;
          if(!TextUtils.isEmpty(unRegisterMessage)) {
            parsed = com.meizu.cloud.pushsdk.platform.message.a_2.g(unRegisterMessage);
          } else {
            parsed = (UnRegisterStatus)intent.getSerializableExtra("extra_app_push_un_register_status");
          }
          // Only a successful unregister clears the push id. As in the alias branch, a missing
          // status throws and ends in the catch with null returned.
          if(parsed.isUnRegisterSuccess()) {
            PushPreferences.setPushId(this.context, "", this.context.getPackageName());
          }
          pushAppStatus1 = parsed;
        } catch(Exception e) {
          ToastUtil.logError(e, ToastUtil.builder("UnRegisterStatus getMessage error, "), "AbstractMessageHandler");
        }

        return pushAppStatus1;
    }
  }

  /**
   * No range check on type. The context and listener go to the base class, and deliver reads them
   * back as this.context and this.listener.
   */
  public PushMessageHandler(Context context, PushListener listener, int type) {
    super(context, listener);
    this.type = type;
  }
}
