package app.kotlin.cast

interface FunctionWithArity<out R> : Function<R> {
    /**
     * The function arity.
     */
    val arity: Int
}
