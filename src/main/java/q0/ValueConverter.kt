package q0

/** One link of a chain of value converters; [next] is the following link (null at the tail). */
abstract class ValueConverter {
    var next: Any? = null
}
