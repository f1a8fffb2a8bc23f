/*
 * Handles clicks on four login-screen buttons, selected by an int type fixed at construction. Type
 * 0 opens the forgot-password screen, and type 1 restarts LoginActivity in mode 1 with the phone
 * typed so far. Type 2 logs in with phone and SMS code, and every other type requests an SMS code.
 * Both network actions run only after the activity's consent check and its phone-number check
 * pass, and each passes its result to a handler object built around the same activity.
 */
package net.tornevan.tiyu.ui.login;

import android.view.View;

import basketball.live.BasketLiveUtils;

import com.qcsport.lib_base.base.BaseVMBActivity;
import com.qcsport.lib_base.ext.EmptyViewFactory;

import java.util.Objects;

import net.tornevan.tiyu.databinding.ActivityLoginBinding;
import net.tornevan.tiyu.ui.main.mine.forget.ForgetPasswordActivity;

public final class LoginButtonClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final int type;

    public LoginButtonClickListener(LoginActivity loginActivity, int i) {
        this.type = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        // The type selects which login button this listener serves
        switch (this.type) {
            case 0: {
                LoginActivity activity = this.activity;
                LoginActivity.Companion navigator = LoginActivity.Companion;
                BasketLiveUtils.requireNonNullParam(activity, "this$0");
                ForgetPasswordActivity.Companion companion = ForgetPasswordActivity.Companion;
                // Passes the string "0" as the second argument; its meaning is decided by
                // ForgetPasswordActivity.
                companion.launch(activity, "0");
                return;
            }
            case 1: {
                BaseVMBActivity activity = this.activity;
                LoginActivity.Companion navigator = LoginActivity.Companion;
                BasketLiveUtils.requireNonNullParam(activity, "this$0");
                // String.valueOf on the field text gives "null" if getText returns null, so an
                // empty field still yields a non-null string.
                String phone = String.valueOf(((ActivityLoginBinding) activity.getMBinding()).etPhone.getText());
                LoginActivity.Companion loginNavigator = LoginActivity.Companion;
                // Passes mode 1 and an empty fourth argument; LoginPageClickListener's matching
                // branch passes mode 0.
                LoginActivity.Companion.start(activity, 1, phone, "");
                return;
            }
            case 2: {
                LoginActivity activity = this.activity;
                LoginActivity.Companion navigator = LoginActivity.Companion;
                BasketLiveUtils.requireNonNullParam(activity, "this$0");
                // Without consent the click does nothing here, and no request or loading indicator
                // is started.
                if (activity.getCheckConsent()) {
                    String phone = (String) activity.getMViewModel().phone.get();
                    // Unlike the default branch, a null phone here throws instead of being
                    // skipped.
                    BasketLiveUtils.requireNonNull(phone);
                    if (activity.checkPhoneNum(phone)) {
                        // The loading indicator is shown before the request is sent;
                        // LoginPhoneResponseHandler receives the outcome.
                        EmptyViewFactory.showLoading(activity, "登录中...");
                        LoginViewModel mViewModel = activity.getMViewModel();
                        // The phone is read again from the view model rather than reusing the
                        // checked value, and the code must also be non-null or requireNonNull
                        // throws.
                        String phoneValue = (String) activity.getMViewModel().phone.get();
                        BasketLiveUtils.requireNonNull(phoneValue);
                        String loginPhone = phoneValue;
                        String codeValue = (String) activity.getMViewModel().code.get();
                        BasketLiveUtils.requireNonNull(codeValue);
                        String loginCode = codeValue;
                        LoginPhoneResponseHandler callback = new LoginPhoneResponseHandler(activity);
                        Objects.requireNonNull(mViewModel);
                        mViewModel.fetchLoginByCode(loginPhone, loginCode, callback);
                        return;
                    }
                    return;
                }
                return;
            }
            // Covers every type other than 0 to 2. The && chain short-circuits, so checkPhoneNum
            // never sees a null phone, and consent is tested before the number format.
            default: {
                LoginActivity activity = this.activity;
                LoginActivity.Companion navigator = LoginActivity.Companion;
                BasketLiveUtils.requireNonNullParam(activity, "this$0");
                String phone = (String) activity.getMViewModel().phone.get();
                if (phone != null && activity.getCheckConsent() && activity.checkPhoneNum(phone)) {
                    LoginViewModel mViewModel = activity.getMViewModel();
                    LoginCountdownResponseHandler callback = new LoginCountdownResponseHandler(activity);
                    Objects.requireNonNull(mViewModel);
                    // The second argument 1 is passed through to the SMS request, and
                    // LoginCountdownResponseHandler gets the result.
                    mViewModel.fetchAppSmsSend(phone, 1, callback);
                    return;
                }
                return;
            }
        }
    }
}
