/*
 * Gives each thread its own java.util.Random through a ThreadLocal, created on that thread's first
 * use. It is ThreadLocalRandom.current(), or SecureRandom if that call throws.
 */
package randombase

class ThreadLocalRandomHolder : AbstractJavaRandom() {
    override val javaRandom: java.util.Random
        get() = implStorage.get()
    @JvmField
    val implStorage = object : ThreadLocal<java.util.Random>() {
        override fun initialValue(): java.util.Random {
            return try {
               java.util.concurrent.ThreadLocalRandom.current()
            } catch (e: Throwable) {
                java.security.SecureRandom()
            }
        }
    }
}
