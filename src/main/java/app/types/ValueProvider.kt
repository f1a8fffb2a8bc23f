/*
 * Gives read-only access to one value of type T through a property.
 */
package app.types

interface ValueProvider<T> {
    val value: T
}
