/*
 * Wraps a Java Class as a ClassHolder without Kotlin reflection. Reading members always throws,
 * while equality, hashing and toString all come from the wrapped class.
 */
package app.kotlin.cast

import kotlin.jvm.KotlinReflectionNotSupportedError
import kotlin.reflect.KCallable

class ClassReference(override val jClass: Class<*>) : ClassHolder {
    /** Needs Kotlin reflection, which is not on the class path. */
    override val members: Collection<KCallable<*>>
        get() = throw KotlinReflectionNotSupportedError()

    /**
     * Two references are equal only when they wrap the same Class, and any other type is unequal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is ClassReference && this.jClass == other.jClass) {
            true
        } else {
            false
        }

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String {
        return "$jClass (Kotlin reflection is not available)"
    }
}
