/*
 * Single-method interface for one-argument functions, usable as a lambda.
 */
package app.funcs

fun interface OneArgFunction<P1, R> : Function<R> { operator fun invoke(arg: P1): R }
