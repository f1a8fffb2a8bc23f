package app.callbacks;

import android.content.Context;

import net.tornevan.tiyu.base.App;

import startup.AppStartup;

public final class AppInitializer implements Runnable {
    public final App app;

    public AppInitializer(App app) {
        this.app = app;
    }

    @Override
    public void run() {
        Context context = app;
        // Passes the application context rather than the App instance itself to AppStartup.
        AppStartup.init(context.getApplicationContext());
    }
}
