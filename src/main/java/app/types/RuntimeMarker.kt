/*
 * A marker annotation for classes, kept at runtime so reflection can see it.
 */
package app.types

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RuntimeMarker
