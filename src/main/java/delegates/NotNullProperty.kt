/*
 * Delegate that stores a value set by assignment and throws IllegalStateException, naming the
 * property, if it is read before any set.
 */
package delegates

import kotlin.reflect.KProperty

class NotNullProperty<T : Any> {
    @JvmField
    var value: T?= null;
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value ?: throw IllegalStateException(
            "Property ${property.name} should be initialized before get."
        )
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
