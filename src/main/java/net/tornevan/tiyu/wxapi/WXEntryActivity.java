/*
 * Receives WeChat Open SDK callbacks, turns each response into a local broadcast, a toast or both,
 * and then closes itself. onCreate builds the IWXAPI and passes it the launching Intent, and
 * onNewIntent reuses that instance for later Intents. onResp branches on the kind of response, so
 * auth codes, pay results, mini-program results and share results each reach the app on the action
 * string its receivers listen for.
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

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // wxApi is assigned only here, and onNewIntent relies on this instance already existing.
        this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_ENTRY_APP_ID", false);
        this.wxApi.handleIntent(getIntent(), this);
    }

    @Override // android.app.Activity
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest Intent when the activity is reused
        // rather than recreated.
        setIntent(intent);
        this.wxApi.handleIntent(intent, this);
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public final void onResp(BaseResp baseResp) {
        int type = baseResp.getType();
        Log.e("WXEntryActivity", "onResp: " + type);
        // The auth check uses instanceof and runs first; the pay and mini-program branches below
        // cast based only on the type code.
        if (baseResp instanceof SendAuth.Resp) {
            String str = ((SendAuth.Resp) baseResp).code;
            Intent intent = new Intent();
            intent.putExtra("code", str);
            intent.setAction("net.tornevan.tiyu.weixinauth.RECEIVER_ACTION");
            LocalBroadcastManager.getInstance(BaseApp.Companion.getInstance()).sendBroadcast(intent);
        } else if (type == 5) {
            PayResp payResp = (PayResp) baseResp;
            Intent intent2 = new Intent();
            // The error code travels as text, so -2 arrives at receivers as the string "-2".
            intent2.putExtra("code", "" + payResp.errCode);
            intent2.setAction("net.tornevan.tiyu.weixinpay.RECEIVER_ACTION");
            LocalBroadcastManager.getInstance(BaseApp.Companion.getInstance()).sendBroadcast(intent2);
            int i = baseResp.errCode;
            String str2 = i == 0 ? "支付成功" : i == -2 ? "取消支付" : "支付失败";
            Toast.makeText(this, str2, 0).show();
        } else if (baseResp.getType() == 19) {
            WXLaunchMiniProgram.Resp resp = (WXLaunchMiniProgram.Resp) baseResp;
            String str3 = String.format("openid=%s\nextMsg=%s\nerrStr=%s", resp.openId, resp.extMsg, resp.errStr);
            Intent intent3 = new Intent();
            // Sent on the same pay action as pay results, with openId in the "code" extra, so a
            // receiver on that action gets both kinds through one key.
            intent3.putExtra("code", resp.openId);
            intent3.setAction("net.tornevan.tiyu.weixinpay.RECEIVER_ACTION");
            LocalBroadcastManager.getInstance(BaseApp.Companion.getInstance()).sendBroadcast(intent3);
        } else {
            int i2 = baseResp.errCode;
            String str4 = i2 == -4 ? "分享被拒绝" : i2 == -2 ? "分享取消" : i2 != 0 ? "分享返回" : "分享成功";
            Toast.makeText(this, str4, 0).show();
            // Only a successful share (errCode 0) broadcasts; it reuses the auth action but
            // carries key_weixinshare=true and no "code" extra.
            if (baseResp.errCode == 0) {
                Intent intent4 = new Intent();
                intent4.setAction("net.tornevan.tiyu.weixinauth.RECEIVER_ACTION");
                intent4.putExtra("key_weixinshare", true);
                LocalBroadcastManager.getInstance(BaseApp.Companion.getInstance()).sendBroadcast(intent4);
            }
        }
        // Runs after whichever branch was taken, so the activity closes once it has handled any
        // response.
        finish();
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public final void onReq(BaseReq baseReq) {
    }
}
