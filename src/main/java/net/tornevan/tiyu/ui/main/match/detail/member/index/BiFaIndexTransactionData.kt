/*
 * Turns a JSON string into a sectioned list for the adapter. The list starts with an entry built
 * with true, then one entry per betFaData1 element tagged 200, a separating entry tagged 201, and
 * one entry per betFaData2 element tagged 202. renderView sets up the RecyclerView and calls
 * parseData only when a parameter was passed.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.index

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import data.betfa.BetFaResponse
import cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter.BiFaIndexTransactionDataAdapter
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewSpaceBinding
import typetokens.JsonUtils

/**
 * 交易数据
 */
class BiFaIndexTransactionData : RBasePage<LayoutLiveBaseviewSpaceBinding> {
    private var nodeAdapter: BiFaIndexTransactionDataAdapter? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    override fun renderView() {
        val recyclerView = mBinding.recyclerView
        recyclerView.isFocusable = false
        // 添加线性布局
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        nodeAdapter = BiFaIndexTransactionDataAdapter()
        recyclerView.adapter = nodeAdapter
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    private fun parseData(data: String) {
        // A null parse result returns early and leaves the adapter empty.
        val betFaResponse = JsonUtils.fromJson(data, BetFaResponse::class.java) ?: return
        // This local shadows the data parameter from here on.
        val data = ArrayList<LiveBattleSectionEntity>()
        data.add(LiveBattleSectionEntity(true))
        for (i in betFaResponse.betFaData1.indices) {
            // Only the last row of the first group gets a divider: with 3 elements, indices 0 and
            // 1 get false and index 2 gets true.
            betFaResponse.betFaData1[i].setbShowDivider(i == betFaResponse.betFaData1.size - 1)
            data.add(
                LiveBattleSectionEntity(
                    false,
                    betFaResponse.betFaData1[i], 200
                )
            )
        }
        data.add(LiveBattleSectionEntity(false, 201))
        for (i in betFaResponse.betFaData2.indices) {
            data.add(LiveBattleSectionEntity(false, betFaResponse.betFaData2[i], 202))
        }
        // The list holds 2 + betFaData1.size + betFaData2.size entries, set in one call.
        nodeAdapter!!.setList(data)
    }

    override fun createObserve() {}
    override fun initData() {}
}
