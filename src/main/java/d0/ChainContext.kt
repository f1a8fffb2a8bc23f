package d0

/** The settings a chain of value converters is built under. */
interface ChainContext
