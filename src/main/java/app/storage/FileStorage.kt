/*
 * Declares the file operations the app relies on: opening okio Source and Sink streams, deleting,
 * checking existence, moving, creating directories and reading length, each taking a java.io.File.
 * The companion holds one shared DefaultFileStorage instance for callers that need no custom
 * storage.
 */
package app.storage

import okio.Sink
import okio.Source
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

interface FileStorage {
    @Throws(FileNotFoundException::class)
    fun openInputStream(path: File): Source

    @Throws(FileNotFoundException::class)
    fun openOutputStream(path: File): Sink

    @Throws(IOException::class)
    fun delete(path: File)

    fun exists(path: File): Boolean

    @Throws(IOException::class)
    fun move(source: File, target: File)

    @Throws(IOException::class)
    fun mkdirs(path: File)

    @Throws(FileNotFoundException::class)
    fun openWriter(path: File): Sink

    fun length(path: File): Long

    companion object {
        /**
         * default file storage
         *
         */
        @JvmField
        val defaults: DefaultFileStorage = DefaultFileStorage()
    }
}
