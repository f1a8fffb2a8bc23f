/*
 * Records one throwable as suppressed by another through addSuppressed, and defers to the parent
 * ThrowableHandler only when the Android SDK level read by reflection is known and below 19.
 */
package exception.handler

import platform.ThrowableHandler

open class SuppressingThrowableHandler : ThrowableHandler() {
    final override fun suppress(cause: Throwable, exception: Throwable) {
        val sdk = SdkVersion.sdkInt
        // addSuppressed is only available from API 19 on
        if (sdk != null && sdk < 19) {
            super.suppress(cause, exception)
            return
        }
        cause.addSuppressed(exception)
    }

    private object SdkVersion {
        @JvmField
        val sdkInt: Int? = runCatching {
            // If the lookup fails or the value is not positive, sdkInt is null, so the
            // addSuppressed path runs.
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
