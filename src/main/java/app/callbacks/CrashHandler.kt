/*
 * Appends a timestamped report of each uncaught exception, with app and device details, to one
 * trace file on external storage. uncaughtException writes the report first. If the app is not
 * debuggable and the crash is on the main thread, it then re-enters the main looper forever and
 * logs each further throwable instead of exiting. Otherwise it passes the exception to the stored
 * previous handler, or kills the process when none is set. context must be assigned before any
 * crash, because both the device-info and handler paths dereference it with !!.
 */
package app.callbacks

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.util.Log
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import util.StringFormatter

// 全局异常兜底：统一写入崩溃文件
class CrashHandler : java.lang.Thread.UncaughtExceptionHandler {

    /**
     * Receives the exception after the report is written; when null, the process is killed
     * instead.
     */
    var defaultHandler: java.lang.Thread.UncaughtExceptionHandler? = null
    /**
     * Must be non-null by the time a crash happens; writeDeviceInfo and uncaughtException both use
     * it with !!.
     */
    var context: Context? = null

    companion object {

        private var instance: CrashHandler? = null

        /** The one handler of the process, made on first use. */
        @JvmStatic
        fun getInstance(): CrashHandler? {
            if (instance == null) instance = CrashHandler()
            return instance
        }
        /**
         * Computed once, when the companion is initialised, from the external storage root;
         * writeCrashReport creates the directory if it is absent.
         */
        val logDir: String = Environment.getExternalStorageDirectory()
            .toString() + "/QCSport/log/"

    }

    /**
     * Returns the trace file after appending one report, or null when external storage is not
     * mounted; a failure while writing is only logged and the file is still returned.
     */
    fun writeCrashReport(e: Throwable): File? {
        // 外部存储不可用时放弃写入。
        val state = Environment.getExternalStorageState()
        if (state != Environment.MEDIA_MOUNTED) {
            Log.w("CrashHandler", "sdcard unmounted,skip dump exception")
            return null
        }
        val dir = File(logDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        // 使用固定文件名累积崩溃记录。
        val currentTimeMillis = System.currentTimeMillis()
        // Second-resolution timestamp in the default locale and time zone, printed as the first
        // line of each report.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            .format(Date(currentTimeMillis))
        // Every report goes to this one file name, and the writer below opens it in append mode,
        // so reports accumulate instead of replacing each other.
        val file = File(StringFormatter.concat(logDir, "crash.trace"))
        if (!file.exists()) {
            file.createNewFile()
        }
        try {
            val pw = PrintWriter(BufferedWriter(FileWriter(file, true)))
            pw.println(time)
            writeDeviceInfo(pw)
            pw.println()
            e.printStackTrace(pw)
            // The separator marks the end of each report so entries in the shared file can be told
            // apart.
            pw.println("---------------------------------分割线----------------------------------")
            pw.println()
            pw.close()
        } catch (ignored: Exception) {
            Log.e("CrashHandler", "dump crash info failed")
        }
        return file
    }

    /**
     * Prints version name and code joined by '_', OS release and SDK level joined by '_', then
     * manufacturer, model and primary ABI. Any exception here, such as a null context, is caught
     * by writeCrashReport's handler, and that report stops at this point.
     */
    fun writeDeviceInfo(pw: PrintWriter) {
        val pm = context!!.packageManager
        val pi = pm.getPackageInfo(context!!.packageName, PackageManager.GET_ACTIVITIES)
        pw.print("App Version: ")
        pw.print(pi.versionName)
        pw.print('_')
        pw.println(pi.versionCode)
        pw.print("OS Version: ")
        pw.print(Build.VERSION.RELEASE)
        pw.print("_")
        pw.println(Build.VERSION.SDK_INT)
        pw.print("Vendor: ")
        pw.println(Build.MANUFACTURER)
        pw.print("Model: ")
        pw.println(Build.MODEL)
        pw.print("CPU ABI: ")
        pw.println(Build.CPU_ABI)
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        try {
            writeCrashReport(ex)
            val ctx = context!!
            var debuggable = false
            try {
                // Reads the FLAG_DEBUGGABLE bit; if reading fails, debuggable stays false, so the
                // non-debuggable path is taken.
                debuggable = (ctx.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            } catch (ignored: Exception) {
            }
            // 非可调试包且崩溃发生在主线程时，重新进入消息循环，后续异常只记录不退出。
            if (!debuggable && thread == Looper.getMainLooper().thread) {
                // Never exits: each time Looper.loop throws, the throwable is appended and the
                // loop restarts, so the code after this block is not reached for a main-thread
                // crash.
                while (true) {
                    try {
                        Looper.loop()
                    } catch (e: Throwable) {
                        writeCrashReport(e)
                    }
                }
            }
        } catch (e: IOException) {
            // Only an IOException raised in writeCrashReport, for example by createNewFile, lands
            // here; after printing it, the original exception is still passed on below.
            e.printStackTrace()
        }
        ex.printStackTrace()
        if (defaultHandler != null) {
            // Hands the original exception on, so the earlier handler's behaviour still follows
            // the report.
            defaultHandler!!.uncaughtException(thread, ex)
        } else {
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }
}
