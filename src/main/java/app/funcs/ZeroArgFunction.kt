/*
 * Single-method interface for functions taking no arguments, usable as lambdas.
 */
package app.funcs

fun interface ZeroArgFunction<R> : Function<R> { operator fun invoke(): R }
