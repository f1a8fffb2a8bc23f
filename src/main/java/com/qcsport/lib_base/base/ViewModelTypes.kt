package com.qcsport.lib_base.base

import java.lang.reflect.ParameterizedType

/**
 * The view model class named by the first type argument found up the class hierarchy of [type].
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> viewModelClassOf(type: Class<*>): Class<VM> {
    var current: Class<*>? = type
    while (current != null) {
        val generic = current.genericSuperclass
        if (generic is ParameterizedType) {
            val arg = generic.actualTypeArguments.firstOrNull()
            if (arg is Class<*> && BaseViewModel::class.java.isAssignableFrom(arg)) {
                return arg as Class<VM>
            }
        }
        current = current.superclass
    }
    throw IllegalStateException("No view model type argument on ${type.name}")
}
