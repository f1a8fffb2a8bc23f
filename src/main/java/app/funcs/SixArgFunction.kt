package app.funcs

/**
 * Six-parameter function marker; it declares no invoke, so lambdas cannot implement it.
 */
interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> : Function<R>
