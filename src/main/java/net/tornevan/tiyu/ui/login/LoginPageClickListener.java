/*
 * Handles the other clickable views of the login page, selected by an int type fixed at
 * construction. Type 0 opens the privacy page in WebActivity, type 1 acts as back, and type 2
 * restarts LoginActivity in mode 0 with the typed phone. Type 3 logs in with phone and password,
 * type 4 counts taps toward the IP change screen, and any other type opens the login protocol
 * screen. Type 4 keeps its tap count in the activity's ipChangePending field, so the count
 * persists across clicks for as long as the activity lives.
 */
package net.tornevan.tiyu.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;


import basketball.live.BasketLiveUtils;

import com.qcsport.lib_base.base.BaseVMBActivity;
import com.qcsport.lib_base.ext.EmptyViewFactory;

import java.util.Objects;

import net.tornevan.tiyu.data.bean.Banner;
import net.tornevan.tiyu.databinding.ActivityLoginBinding;
import net.tornevan.tiyu.ui.ip.ChangeIpActivity;
import net.tornevan.tiyu.ui.login.other.LoginProtocolActivity;
import net.tornevan.tiyu.ui.web.WebActivity;


import device.DeviceIdCache;

public final class LoginPageClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final int type;

    public LoginPageClickListener(LoginActivity loginActivity, int i) {
        this.type = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        // The type selects which view on the login page this listener serves
        switch (this.type) {
            case 0: {
                Context context = this.activity;
                LoginActivity.Companion navigator = LoginActivity.Companion;
                BasketLiveUtils.requireNonNullParam(context, "this$0");
                // The URL is supplied by DeviceIdCache for this context and then wrapped in a
                // Banner, which WebActivity reads from the "extra_banner" extra.
                String url = DeviceIdCache.getPrivacyUrl(context);
                // Of the eight constructor arguments, only the title and the URL carry data; the
                // rest are null or 0.
                Banner bean = new Banner(null, 0, null, 0, 0, "隐私策略", 0, url);
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("extra_banner", bean);
                context.startActivity(intent);
                return;
            }
            case 1: {
                LoginActivity activity = this.activity;
                LoginActivity.Companion navigator = LoginActivity.Companion;
                BasketLiveUtils.requireNonNullParam(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 2: {
                BaseVMBActivity activity = this.activity;
                LoginActivity.Companion navigator = LoginActivity.Companion;
                BasketLiveUtils.requireNonNullParam(activity, "this$0");
                String phone = String.valueOf(((ActivityLoginBinding) activity.getMBinding()).etPhone.getText());
                LoginActivity.Companion loginNavigator = LoginActivity.Companion;
                // Mode 0 is the counterpart of the mode 1 that LoginButtonClickListener passes,
                // and the typed phone carries over to the new screen.
                LoginActivity.Companion.start(activity, 0, phone, "");
                return;
            }
            case 3: {
                LoginActivity activity = this.activity;
                LoginActivity.Companion navigator = LoginActivity.Companion;
                BasketLiveUtils.requireNonNullParam(activity, "this$0");
                // Same gatekeeping as the code login: consent first, then a non-null phone that
                // must pass checkPhoneNum, and otherwise nothing happens.
                if (activity.getCheckConsent()) {
                    String phone = (String) activity.getMViewModel().phone.get();
                    BasketLiveUtils.requireNonNull(phone);
                    if (activity.checkPhoneNum(phone)) {
                        EmptyViewFactory.showLoading(activity, "登录中...");
                        LoginViewModel mViewModel = activity.getMViewModel();
                        String phoneValue = (String) activity.getMViewModel().phone.get();
                        BasketLiveUtils.requireNonNull(phoneValue);
                        String loginPhone = phoneValue;
                        // A null password throws from requireNonNull after the loading indicator
                        // is already showing.
                        String passwordValue = (String) activity.getMViewModel().password.get();
                        BasketLiveUtils.requireNonNull(passwordValue);
                        String loginPassword = passwordValue;
                        // LoginSignResponseHandler, built with this activity, receives the
                        // password-login result.
                        LoginSignResponseHandler callback = new LoginSignResponseHandler(activity);
                        Objects.requireNonNull(mViewModel);
                        mViewModel.fetchLoginByPwd(loginPhone, loginPassword, callback);
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                LoginActivity activity = this.activity;
                LoginActivity.Companion navigator = LoginActivity.Companion;
                BasketLiveUtils.requireNonNullParam(activity, "this$0");
                // Runs on every tap, before the counter below is updated.
                activity.launchChangeIpActivity();
                // Opens the IP switch screen once tapped more than four times
                int clickCount = activity.ipChangePending + 1;
                activity.ipChangePending = clickCount;
                if (clickCount > 4) {
                    activity.startActivity(new Intent(activity, ChangeIpActivity.class));
                    return;
                }
                return;
            }
            // Covers every type other than 0 to 4, including negatives.
            default: {
                Context context = this.activity;
                LoginActivity.Companion navigator = LoginActivity.Companion;
                BasketLiveUtils.requireNonNullParam(context, "this$0");
                context.startActivity(new Intent(context, LoginProtocolActivity.class));
                return;
            }
        }
    }
}
