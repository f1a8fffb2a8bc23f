package app.funcs

/**
 * Five-parameter function marker; it declares no invoke, so lambdas cannot implement it.
 */
interface FiveArgFunction<P1, P2, P3, P4, P5, R> : Function<R>
