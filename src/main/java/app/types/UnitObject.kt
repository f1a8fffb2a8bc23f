/*
 * A singleton whose toString returns "kotlin.Unit", matching how Kotlin's Unit prints.
 */
package app.types

object UnitObject {
    override fun toString(): String = "kotlin.Unit"
}
