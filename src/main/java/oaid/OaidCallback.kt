package oaid

/** Receives the result of an OAID lookup. */
interface OaidCallback {
    fun onOAIDGetComplete(result: String)
    fun onOAIDGetError(error: Exception)
}
