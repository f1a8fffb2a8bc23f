package typetokens

import com.qcsport.lib_base.BaseApp

/**
 * Reads a text file (the member examples' JSON) from the app's assets.
 */
object AssetFileReader {

    @JvmStatic
    fun getJsonFile(fileName: String): String =
        BaseApp.instance.assets.open(fileName).bufferedReader().use { it.readText() }
}
