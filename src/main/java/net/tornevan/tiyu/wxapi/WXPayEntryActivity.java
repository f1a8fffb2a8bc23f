/*
 * Handles WeChat Open SDK callbacks with the same dispatch as WXEntryActivity, but under its own
 * app ID string. The first Intent goes to handleIntent from onCreate, and later ones go from
 * onNewIntent through the same IWXAPI. Each response is sent out as a local broadcast, a toast or
 * both before the activity finishes.
 */
package net.tornevan.tiyu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.qcsport.lib_base.BaseApp;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The API object is created once here; onNewIntent depends on it and never builds its own.
        this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_PAY_APP_ID", false);
        this.wxApi.handleIntent(getIntent(), this);
    }

    @Override // android.app.Activity
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored Intent means later getIntent calls see the newest one, not the
        // Intent that first started the activity.
        setIntent(intent);
        this.wxApi.handleIntent(intent, this);
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public final void onResp(BaseResp baseResp) {
        String str2;
        int type = baseResp.getType();
        Log.e("WXEntryActivity", "onResp: " + type);
        // Auth responses are matched by instanceof, and the code they carry goes out on the auth
        // action under the "code" key.
        if (baseResp instanceof SendAuth.Resp) {
            String str3 = ((SendAuth.Resp) baseResp).code;
            Intent intent = new Intent();
            intent.putExtra("code", str3);
            intent.setAction("net.tornevan.tiyu.weixinauth.RECEIVER_ACTION");
            LocalBroadcastManager.getInstance(BaseApp.Companion.getInstance()).sendBroadcast(intent);
        } else if (type == 5) {
            PayResp payResp = (PayResp) baseResp;
            Intent intent2 = new Intent();
            // Concatenating with "" turns the int error code into a string, so 0 is sent as "0".
            intent2.putExtra("code", "" + payResp.errCode);
            intent2.setAction("net.tornevan.tiyu.weixinpay.RECEIVER_ACTION");
            LocalBroadcastManager.getInstance(BaseApp.Companion.getInstance()).sendBroadcast(intent2);
            int i = baseResp.errCode;
            // The toast text is picked from errCode: 0 gives the success message, -2 the cancel
            // message, and any other value the failure message.
            String str4 = i == 0 ? "支付成功" : i == -2 ? "取消支付" : "支付失败";
            Toast.makeText(this, str4, 0).show();
        } else if (baseResp.getType() == 19) {
            WXLaunchMiniProgram.Resp resp = (WXLaunchMiniProgram.Resp) baseResp;
            String str5 = String.format("openid=%s\nextMsg=%s\nerrStr=%s", resp.openId, resp.extMsg, resp.errStr);
            Intent intent3 = new Intent();
            // The mini-program openId goes out on the pay action under "code", the same key and
            // action that pay results use.
            intent3.putExtra("code", resp.openId);
            intent3.setAction("net.tornevan.tiyu.weixinpay.RECEIVER_ACTION");
            LocalBroadcastManager.getInstance(BaseApp.Companion.getInstance()).sendBroadcast(intent3);
        } else {
            int i2 = baseResp.errCode;
            // A nested form of the share mapping: -4 gives the rejected text, -2 the cancelled
            // text, 0 the success text, and anything else the generic return text.
            if (i2 != -4) {
                str2 = i2 == -2 ? "分享取消" : i2 != 0 ? "分享返回" : "分享成功";
            } else {
                str2 = "分享被拒绝";
            }
            Toast.makeText(this, str2, 0).show();
            // Only errCode 0 broadcasts, on the auth action with key_weixinshare set to true
            // instead of a code.
            if (baseResp.errCode == 0) {
                Intent intent4 = new Intent();
                intent4.setAction("net.tornevan.tiyu.weixinauth.RECEIVER_ACTION");
                intent4.putExtra("key_weixinshare", true);
                LocalBroadcastManager.getInstance(BaseApp.Companion.getInstance()).sendBroadcast(intent4);
            }
        }
        // Placed after the whole if-chain, so the activity finishes whichever response type
        // arrived.
        finish();
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public final void onReq(BaseReq baseReq) {
    }
}
