/*
 * Shows a list of odds rows in a RecyclerView: a header row first, then one row per item of the
 * list handed to setBetFaComOddsList. initView creates the adapter, and both initView and
 * setBetFaComOddsList rebuild the rows through setList, so the list can arrive before or after the
 * view exists.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.index

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter.BetFaOddsAdapter
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseFragment
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewSpaceBinding

class BetFaOddsFragment : BaseFragment<BetFaOddsModel, LayoutLiveBaseviewSpaceBinding>(R.layout.layout_live_baseview_space) {
    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // While nodeAdapter is still null, setList does nothing, so a list stored before initView
        // is first shown by the setList call below.
        if (nodeAdapter == null) {
            nodeAdapter = BetFaOddsAdapter()
            mBinding.recyclerView.adapter = nodeAdapter
        }
        setList()
    }

    fun setBetFaComOddsList(betFaComOddsList: List<Any?>?) {
        this.betFaComOddsList = betFaComOddsList
        setList()
    }

    private var betFaComOddsList: List<Any?>? = null
    private var nodeAdapter: BetFaOddsAdapter? = null
    @SuppressLint("NotifyDataSetChanged")
    private fun setList() {
        nodeAdapter?.run {
            val list = data
            // The adapter's own data list is emptied and refilled, which keeps the header entity
            // at index 0; a null list leaves only the header.
            list.clear()
            list.add(LiveBattleSectionEntity(true))
            betFaComOddsList?.also {
                for (i in it.indices) {
                    list.add(LiveBattleSectionEntity(false, it[i]))
                }
            }
            setList(list)
            notifyDataSetChanged()
        }
    }
}
