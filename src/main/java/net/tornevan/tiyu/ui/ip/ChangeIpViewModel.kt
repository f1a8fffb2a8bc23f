/*
 * Holds the typed address and the address history as LiveData. The history starts as an empty
 * TreeSet, and start replaces it with the result of IpManager.getMmkv().g for the key data_ip_set
 * and a three-entry set.
 */
package net.tornevan.tiyu.ui.ip

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.data.local.IpManager
import java.util.TreeSet

class ChangeIpViewModel : BaseViewModel() {
    /**
     * 当前选中的IP和端口以及地址
     */
    val ipAndPort = MutableLiveData<String>("")
    /**
     * 存储的所以历史IP和端口以及地址
     */
    val ipSet = MutableLiveData<MutableSet<String>>(TreeSet())

    override fun start() {
        // The !! throws if g yields null.
        ipSet.value = IpManager.getMmkv().g(
            "data_ip_set",
            setOf("http://app.example", "http://localhost:8095", "http://203.0.113.60:8095")
        )!!
    }
}
