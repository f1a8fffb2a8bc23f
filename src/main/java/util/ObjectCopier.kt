/*
 * Copies field values between objects by name through reflection: toMap reads a source's instance
 * fields, inherited ones included, into a name-keyed map, and copyFromMap writes matching entries
 * into a target. No value is converted, so an entry only lands in a field whose type already
 * accepts it.
 */
package util

import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * Copies field values between beans of different classes by field name.
 */
object ObjectCopier {

    /** The instance fields of [source] by name. */
    @JvmStatic
    fun toMap(source: Any?): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        if (source == null) return map
        for (field in fieldsOf(source.javaClass)) {
            // Private fields cannot be read without this; get would throw IllegalAccessException.
            field.isAccessible = true
            map[field.name] = field.get(source)
        }
        return map
    }

    /** Sets each field of [target] whose name is in [values] and whose type takes the value. */
    @JvmStatic
    fun copyFromMap(target: Any, values: Map<String, Any?>) {
        for (field in fieldsOf(target.javaClass)) {
            if (!values.containsKey(field.name) || Modifier.isFinal(field.modifiers)) continue
            val value = values[field.name]
            // Primitive types are boxed so the check below works: int.class.isInstance(5) is
            // false, while Integer.class.isInstance(5) is true.
            val type = if (field.type.isPrimitive) boxed(field.type) else field.type
            // A null cannot go into a primitive field, so that field keeps its current value.
            if (value == null && field.type.isPrimitive) continue
            if (value != null && !type.isInstance(value)) continue
            field.isAccessible = true
            field.set(target, value)
        }
    }

    private fun fieldsOf(clazz: Class<*>): List<Field> {
        val fields = ArrayList<Field>()
        var c: Class<*>? = clazz
        // Subclass fields come first, then those of each superclass up to Object.
        while (c != null && c != Any::class.java) {
            c.declaredFields.filterTo(fields) { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
            c = c.superclass
        }
        return fields
    }

    private fun boxed(type: Class<*>): Class<*> = when (type) {
        Int::class.javaPrimitiveType -> Int::class.javaObjectType
        Long::class.javaPrimitiveType -> Long::class.javaObjectType
        Boolean::class.javaPrimitiveType -> Boolean::class.javaObjectType
        Double::class.javaPrimitiveType -> Double::class.javaObjectType
        Float::class.javaPrimitiveType -> Float::class.javaObjectType
        Short::class.javaPrimitiveType -> Short::class.javaObjectType
        Byte::class.javaPrimitiveType -> Byte::class.javaObjectType
        Char::class.javaPrimitiveType -> Char::class.javaObjectType
        else -> type
    }
}
