/*
 * Handles the splash screen's privacy choices. Kind 0 calls SplashActivity.enterMain(false). Any
 * other kind clears the pending-agreement and first-use flags, runs SDK and device-ID setup, hides
 * the frame layout, and launches MainActivity.
 */
package app.splash;

import android.view.View;

import net.tornevan.tiyu.data.bean.ExtraBean;
import net.tornevan.tiyu.data.local.CacheManager;
import net.tornevan.tiyu.databinding.ActivitySplashBinding;
import net.tornevan.tiyu.ui.main.MainActivity;
import net.tornevan.tiyu.ui.splash.SplashActivity;

import device.DeviceIdCache;
import app.sdk.SdkInitializer;

public final class SplashPrivacyListener implements View.OnClickListener {
    public final int kind;
    public final SplashActivity activity;

    public SplashPrivacyListener(SplashActivity splashActivity, int kind) {
        this.kind = kind;
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.enterMain(false);
            break;
            default: {
                CacheManager manager = CacheManager.INSTANCE;
                manager.savePrivacyAgreementPending(false);
                SdkInitializer.init(activity.getApplicationContext());
                ((ActivitySplashBinding) activity.getMBinding()).frameLayout.setVisibility(View.GONE);
                DeviceIdCache.init(activity.getApplication());
                manager.saveFirstUse(false);
                // The bean extra from the splash intent is forwarded to MainActivity;
                // getSerializableExtra returns null when the extra is absent, and the cast accepts
                // null.
                ExtraBean extra = (ExtraBean) activity.getIntent().getSerializableExtra("bean");
                MainActivity.Companion.launch(activity, false, extra);
                // Finishing takes the splash off the back stack once MainActivity has been
                // started.
                activity.finish();
            }

        }

    }

}
