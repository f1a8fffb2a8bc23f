// Stand-in for Android_CN_OAID's IOAID lookup (asks a vendor source for the OAID; library not served), under the shrunk package s4.
package s4

interface OaidCallback2 {
    fun fetchOaid(callback: OaidCallback)
}
