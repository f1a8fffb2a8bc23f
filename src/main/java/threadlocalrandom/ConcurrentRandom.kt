/*
 * Backs the inherited forwarding methods and the ranged nextInt, nextLong and nextDouble overloads
 * with ThreadLocalRandom.current(). It is looked up on each call, so every thread uses its own
 * generator.
 */
package threadlocalrandom

import java.util.concurrent.ThreadLocalRandom
import randombase.AbstractJavaRandom

class ConcurrentRandom : AbstractJavaRandom() {

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)

    override val javaRandom: java.util.Random
        get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)


}
