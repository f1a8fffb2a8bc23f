package oaid

/** Something that looks up the OAID and reports it to a callback. */
interface OaidCallback2 {
    fun fetchOaid(callback: OaidCallback)
}
