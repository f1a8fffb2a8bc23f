/*
 * Downloads an APK over HTTP into a fixed folder on external storage, reporting progress to a
 * SeekBar and a Handler, then launches the system installer for a file. downloadApk returns the
 * saved file but does not assign the shared apkFile field, which installApk reads, so apkFile must
 * be set to a non-null file before installApk runs. On Android 8.0 and above, installApk first
 * opens the unknown-sources settings screen when that permission is missing. openApk uses a
 * FileProvider content URI on Android 7.0 and above and a plain file URI below that.
 */
package app.download

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.widget.SeekBar
import androidx.core.content.FileProvider
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object ApkInstaller {
    val downloadDir =
        Environment.getExternalStorageDirectory().toString() + "/VersionChecker/"
    var apkFile: File? = null

    fun downloadApk(
        url: String,
        appName: String,
        bar: SeekBar,
        handler: Handler,
    ): File {
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            // For appName "demo" the path is downloadDir followed by "demo.apk"; an existing file
            // there is overwritten.
            val apkPath = "$downloadDir${appName}.apk"
            val file = File(apkPath)
            with(URL(url).openConnection() as HttpURLConnection) {
                connectTimeout = 5000
                val lenghtOfFile = contentLength
                // The bar's maximum is the byte count the server reports, so bar.progress below
                // can be set directly to bytes read.
                bar.max = lenghtOfFile

                inputStream.let { `in` ->
                    if (!file.parentFile!!.exists()) {
                        file.parentFile!!.mkdirs()
                    }

                    val output = FileOutputStream(file)
                    val stream = BufferedInputStream(`in`)

                    val data = ByteArray(1024)
                    var count: Int
                    var total = 0
                    var progress: Int
                    // Each pass reads up to 1024 bytes, and the loop ends when read returns -1 at
                    // the end of the stream.
                    while (stream.read(data).also { count = it } != -1) {
                        output.write(data, 0, count)
                        total += count
                        progress = total
                        bar.progress = progress

                        // The message's what field carries the percentage, e.g. 512000 of 1024000
                        // bytes sends 50.
                        handler.sendEmptyMessage((progress.toFloat() / lenghtOfFile * 100).toInt())
                    }
                    output.close()
                    stream.close()
                    `in`.close()
                }
            }

            return file
        }
        // Reached only when external storage is not mounted.
        throw IOException("未发现有SD卡")
    }

    fun installApk(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0及以上
            if (!context.packageManager.canRequestPackageInstalls()) { // 没有未知应用安装权限
                val intent = Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse("package:${context.packageName}"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
        // Runs straight after the settings screen is started, without waiting for the user to
        // grant the permission.
        openApk(context, apkFile)
    }

    fun openApk(context: Context, apkFile: File?) {
        // Returns silently when the file is missing, so no installer is shown.
        if (!apkFile!!.exists()) return
        val i = Intent(Intent.ACTION_VIEW)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 安装包适配
            val contentUri =
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", apkFile)
            // Lets the installer read the content URI.
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            i.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            i.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive")
        }
        context.startActivity(i)
    }
}
