/*
 * Single-method interface for two-argument functions, usable as a lambda.
 */
package app.funcs

fun interface TwoArgFunction<P1, P2, R> : Function<R> { operator fun invoke(arg1: P1, arg2: P2): R }
