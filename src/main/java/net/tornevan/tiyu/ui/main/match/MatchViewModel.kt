/*
 * Carries showFilterLiveData; posting any value makes MatchFragment press its filter button.
 */
package net.tornevan.tiyu.ui.main.match

import androidx.lifecycle.MutableLiveData
import com.qcsport.lib_base.base.BaseViewModel

/**
 * 比赛碎片的viewModel
 */
class MatchViewModel : BaseViewModel() {
    val showFilterLiveData: MutableLiveData<Int> = MutableLiveData()

    override fun start() {
    }

}
