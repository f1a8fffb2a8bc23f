package app.kotlin.cast

class ClassReference(override val jClass: Class<*>) : ClassHolder {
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
