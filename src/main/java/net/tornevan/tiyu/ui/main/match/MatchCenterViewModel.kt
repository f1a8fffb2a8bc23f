/*
 * View model holding the selected match sub-tab index as observable UnPeekLiveData.
 */
package net.tornevan.tiyu.ui.main.match

import com.qcsport.lib_base.base.BaseViewModel
import com.qcsport.lib_base.base.UnPeekLiveData

class MatchCenterViewModel : BaseViewModel() {

    val selectMatchTab = UnPeekLiveData<Int>()

    override fun start() {

    }
}
