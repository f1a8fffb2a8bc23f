package r

import d0.ChainContext

/** A [ChainContext]; useNullConverter ends chains with the converter that writes nulls. */
class ChainContextImpl(var useNullConverter: Boolean = false) : ChainContext
