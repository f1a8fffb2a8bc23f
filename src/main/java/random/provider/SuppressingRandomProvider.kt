/*
 * Adds a platformRandom choice keyed on the SDK level, which is read by reflection as in the
 * suppression handler this class extends.
 */
package random.provider

import exception.handler.SuppressingThrowableHandler
import kotlin.random.Random
import randombase.ThreadLocalRandomHolder
import threadlocalrandom.ConcurrentRandom

open class SuppressingRandomProvider : SuppressingThrowableHandler() {
    final override fun platformRandom(): Random {
        val sdk = SdkVersion.sdkInt
        // Level 23 gets ThreadLocalRandomHolder, while 24 or higher, or no readable level, gets
        // ConcurrentRandom.
        return if (sdk == null || sdk >= 24) ConcurrentRandom() else ThreadLocalRandomHolder()
    }

    private object SdkVersion {
        @JvmField
        val sdkInt: Int? = runCatching {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
