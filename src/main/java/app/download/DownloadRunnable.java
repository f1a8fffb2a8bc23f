/*
 * Runs a download-then-install sequence for the caller and reports its stages as empty messages on
 * a Handler. The downloaded file is stored on the shared ApkInstaller singleton before
 * installation.
 */
package app.download;

import android.content.Context;
import android.os.Handler;
import android.widget.SeekBar;

public final class DownloadRunnable implements Runnable {

    public final Handler handler;
    public final String downURL;
    public final String appName;
    public final SeekBar seekBar;
    public final Context context;

    public DownloadRunnable(Handler handler, String downURL, String appName, SeekBar seekBar, Context context) {
        this.handler = handler;
        this.downURL = downURL;
        this.appName = appName;
        this.seekBar = seekBar;
        this.context = context;
    }

    @Override
    public final void run() {
        // messages: 10002 before the download, 10001 after it, 10000 on failure
        try {
            handler.sendEmptyMessage(10002);
            // The file must be stored on ApkInstaller before installApk runs, because installApk
            // is given only the context.
            ApkInstaller.INSTANCE.setApkFile(ApkInstaller.INSTANCE.downloadApk(downURL, appName, seekBar, handler));
            handler.sendEmptyMessage(10001);
            ApkInstaller.INSTANCE.installApk(context);
        } catch (Exception e) {
            // Any exception sends the failure message, including one thrown by installApk after
            // the completion message was already sent, so a handler can receive both.
            handler.sendEmptyMessage(10000);
        }
    }
}
