/*
 * Adapts a java.util.Random supplied by a subclass to Kotlin's Random by forwarding each final
 * override to javaRandom.
 */
package randombase

import kotlin.random.Random

abstract class AbstractJavaRandom : Random() {

    final override fun nextInt(): Int = javaRandom.nextInt()

    final override fun nextInt(until: Int): Int = javaRandom.nextInt(until)

    /**
     * Each forwarding method reads this on every call, so a subclass may return a per-thread
     * instance.
     */
    public abstract val javaRandom: java.util.Random

    // 取高 bitCount 位；bitCount 为 0 时结果为 0
    final override fun nextBits(bitCount: Int): Int =
        (javaRandom.nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    final override fun nextBoolean(): Boolean = javaRandom.nextBoolean()

    /**
     * Fills the caller's array in place and returns that same array.
     */
    final override fun nextBytes(array: ByteArray): ByteArray = array.apply {
        javaRandom.nextBytes(array)
    }

    final override fun nextDouble(): Double = javaRandom.nextDouble()

    final override fun nextFloat(): Float = javaRandom.nextFloat()

    final override fun nextLong(): Long = javaRandom.nextLong()
}
