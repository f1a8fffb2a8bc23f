/*
 * Handles a button whose current text picks the action. One label re-submits a runnable to the
 * executor, and another installs the already-downloaded APK through ApkInstaller.
 */
package app.download;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import java.util.concurrent.ExecutorService;

import app.checks.RuntimeChecks;

public final class RetryInstallListener implements View.OnClickListener {

    public final Button button;
    public final ExecutorService executor;
    public final Runnable runnable;
    public final Context context;

    public RetryInstallListener(Button button, ExecutorService executorService, Runnable runnable, Context context) {
        this.button = button;
        this.executor = executorService;
        this.runnable = runnable;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // The text is compared with RuntimeChecks.areEqual against two fixed labels, and any other
        // text makes the click do nothing.
        if (RuntimeChecks.areEqual(button.getText(), "\u91cd\u8bd5")) {
            // The runnable is handed to the executor, so the retried work runs there and not
            // inside the click handler.
            executor.execute(runnable);
        } else if (RuntimeChecks.areEqual(button.getText(), "\u5b89\u88c5")) {
            ApkInstaller.INSTANCE.installApk(context);
        }
    }
}
