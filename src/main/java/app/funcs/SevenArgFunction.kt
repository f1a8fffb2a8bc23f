package app.funcs

/**
 * Seven-parameter function marker; it declares no invoke, so lambdas cannot implement it.
 */
interface SevenArgFunction<P1, P2, P3, P4, P5, P6, P7, R> : Function<R>
