// Stand-in for Android_CN_OAID's IGetter (result of an OAID lookup; library not served), under the shrunk package s4.
package s4

interface OaidCallback {
    fun onOAIDGetComplete(result: String)

    fun onOAIDGetError(error: Exception)
}
