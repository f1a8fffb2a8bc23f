package oaid

/** Makes the sorted map that device-id lookups fill. */
interface DeviceIdProvider {
    fun createSortedMap(): Any
}
