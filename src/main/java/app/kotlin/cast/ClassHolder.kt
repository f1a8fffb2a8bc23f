/*
 * Extends a Kotlin declaration container with access to the Java class it wraps.
 */
package app.kotlin.cast

import kotlin.reflect.KDeclarationContainer

interface ClassHolder : KDeclarationContainer {
    val jClass: Class<*>
}
