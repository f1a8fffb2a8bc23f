package app.kotlin.cast

import app.types.a_2

interface FunctionWithArity<out R> : a_2<R> {
    /**
     * The function arity.
     */
    val arity: Int
}
