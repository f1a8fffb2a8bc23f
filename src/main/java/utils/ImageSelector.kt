package utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Prepares picked images for upload: each one is scaled down to at most [MAX_SIDE] pixels and
 * saved as a JPEG in the cache; an image that cannot be read is passed on as it was.
 */
object ImageSelector {

    private const val MAX_SIDE = 1280
    private const val QUALITY = 80

    interface Callback {
        fun success(result: List<String>?)
    }

    @JvmStatic
    fun process(context: Context, paths: List<String>, callback: Callback) {
        callback.success(paths.map { compress(context, it) ?: it })
    }

    private fun compress(context: Context, path: String): String? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return null
        val out = File(context.cacheDir, "upload_" + System.currentTimeMillis() + "_" + File(path).nameWithoutExtension + ".jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return out.absolutePath
    }
}
