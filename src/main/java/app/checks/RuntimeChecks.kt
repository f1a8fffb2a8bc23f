package app.checks

/**
 * Runtime checks that generated code calls: equality, late-init access, and stack traces trimmed
 * of a helper's own frames.
 */
object RuntimeChecks {

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun throwUninitializedProperty(propertyName: String) {
        throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")
    }

    /** Drops the frames up to and including the last one of [className], so the trace starts at its caller. */
    @JvmStatic
    fun <T : Throwable> trimStackTrace(throwable: T, className: String): T {
        val stack = throwable.stackTrace
        var last = -1
        for (i in stack.indices) {
            if (className == stack[i].className) last = i
        }
        throwable.stackTrace = stack.copyOfRange(last + 1, stack.size)
        return throwable
    }
}
