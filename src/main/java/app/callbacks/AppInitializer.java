package app.callbacks;

import android.content.Context;

import net.tornevan.tiyu.base.App;

import app.sdk.SdkInitializer;

public final class AppInitializer implements Runnable {
    public final App app;

    public AppInitializer(App app) {
        this.app = app;
    }

    @Override
    public void run() {
        Context context = app;
        // Passes the application context rather than the App instance itself to SdkInitializer.
        SdkInitializer.init(context.getApplicationContext());
    }
}
