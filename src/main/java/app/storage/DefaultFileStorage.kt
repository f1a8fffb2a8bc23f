/*
 * Maps FileStorage calls onto java.io.File and Okio. Both sink methods retry once after creating
 * parent directories. delete and mkdirs count an end state that already holds as success.
 */
package app.storage

import okio.Sink
import okio.Source
import okio.appendingSink
import okio.sink
import okio.source
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * FileStorage on the local file system. Sinks create missing parent directories; the writer
 * appends to an existing file.
 */
class DefaultFileStorage : FileStorage {
    @Throws(FileNotFoundException::class)
    override fun openInputStream(path: File): Source = path.source()

    @Throws(FileNotFoundException::class)
    override fun openOutputStream(path: File): Sink {
        // A missing parent folder throws FileNotFoundException. After mkdirs the second attempt
        // runs, and a second failure propagates to the caller.
        return try {
            path.sink()
        } catch (_: FileNotFoundException) {
            path.parentFile?.mkdirs()
            path.sink()
        }
    }

    @Throws(IOException::class)
    override fun delete(path: File) {
        // Deleting a file that is already absent succeeds. Only a file that remains after delete
        // throws.
        if (!path.delete() && path.exists()) {
            throw IOException("failed to delete $path")
        }
    }

    override fun exists(path: File): Boolean = path.exists()

    @Throws(IOException::class)
    override fun move(source: File, target: File) {
        // The target is cleared first so renameTo can take its place. If that delete throws,
        // source is left untouched.
        delete(target)
        if (!source.renameTo(target)) {
            throw IOException("failed to rename $source to $target")
        }
    }

    @Throws(IOException::class)
    override fun mkdirs(path: File) {
        if (!path.mkdirs() && !path.isDirectory) {
            throw IOException("failed to make directories $path")
        }
    }

    @Throws(FileNotFoundException::class)
    override fun openWriter(path: File): Sink {
        return try {
            path.appendingSink()
        } catch (_: FileNotFoundException) {
            path.parentFile?.mkdirs()
            path.appendingSink()
        }
    }

    override fun length(path: File): Long = path.length()
}
