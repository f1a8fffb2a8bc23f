/*
 * Handles two splash-screen clicks chosen by kind. Kind 0 enters the main screen with
 * enterMain(true), and any other kind finishes the splash activity.
 */
package app.splash;

import android.view.View;

import net.tornevan.tiyu.data.local.CacheManager;
import net.tornevan.tiyu.ui.splash.SplashActivity;

public final class SplashSkipListener implements View.OnClickListener {
    public final int kind;
    public final SplashActivity activity;

    public SplashSkipListener(SplashActivity splashActivity, int kind) {
        this.kind = kind;
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // While CacheManager still reports first use, this click is ignored.
                if (!CacheManager.INSTANCE.isFirstUse()) {
                    activity.enterMain(true);
                }
                break;
            default:
                activity.finish();
        }
    }
}
