package platform

import kotlin.random.Random

/**
 * Platform-dependent helpers with plain defaults, refined by subclasses for newer platforms:
 * attaching a suppressed exception, and the default random source.
 */
open class ThrowableHandler {

    /** Attaches [exception] to [cause] as suppressed where the runtime supports it. */
    open fun suppress(cause: Throwable, exception: Throwable) {
        try {
            Throwable::class.java.getMethod("addSuppressed", Throwable::class.java).invoke(cause, exception)
        } catch (e: ReflectiveOperationException) {
            // a runtime without suppressed exceptions keeps only the cause
        }
    }

    open fun platformRandom(): Random = Random(System.nanoTime())
}
