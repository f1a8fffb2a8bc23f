// Stand-in for Android_CN_OAID's IOAID (asks a vendor source for the OAID; library not served): doGet only, the member
// the tree implements.
package com.github.gzuliyujiang.oaid

interface IOAID {
    fun doGet(getter: IGetter)
}
