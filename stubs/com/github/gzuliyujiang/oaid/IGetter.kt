// Stand-in for Android_CN_OAID's IGetter (result of an OAID lookup; library not served).
package com.github.gzuliyujiang.oaid

interface IGetter {
    fun onOAIDGetComplete(result: String)

    fun onOAIDGetError(error: Exception)
}
