package photo

import android.app.Activity
import com.qcsport.lib_base.BaseApp
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * Photos for the profile picture and feedback: where they are kept, the Uri the camera writes to,
 * and picking one from the gallery.
 */
object PhotoHelper {

    /** The app's own pictures folder. */
    @JvmStatic
    val imageDir: File
        get() {
            val app = BaseApp.instance
            return app.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(app.filesDir, "Pictures")
        }

    /** Where the camera is told to write the photo being taken. */
    @JvmStatic
    var pictureUris: Uri? = null

    /** Opens the gallery to pick an image; the result comes back to [activity] under [requestCode]. */
    @JvmStatic
    fun pickImage(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        activity.startActivityForResult(intent, requestCode)
    }
}
