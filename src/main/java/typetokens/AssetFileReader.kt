package typetokens

import android.app.AppGlobals

/**
 * Reads a text file (the member examples' JSON) from the app's assets.
 */
object AssetFileReader {

    @JvmStatic
    fun getJsonFile(fileName: String): String =
        AppGlobals.getInitialApplication().assets.open(fileName).bufferedReader().use { it.readText() }
}
