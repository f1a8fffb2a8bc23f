/*
 * Shows a fixed header above a list of HundredIndexItem rows built from a JSON array string.
 * renderView creates the adapter and attaches the header before setting the adapter on the
 * RecyclerView. It calls parseData only when a parameter was passed, casting that parameter to
 * String.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.index

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import data.betfa.HundredIndexItem
import cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter.BiFaIndexHundredAvgAdapter
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewSpaceBinding
import org.json.JSONArray
import org.json.JSONException
import typetokens.JsonUtils

/**
 * 百家平均指数
 */
class HundredAvg : RBasePage<LayoutLiveBaseviewSpaceBinding> {
    private var nodeAdapter: BiFaIndexHundredAvgAdapter? = null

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
        nodeAdapter = BiFaIndexHundredAvgAdapter()
        val header = LayoutInflater.from(recyclerView.context)
            .inflate(R.layout.layout_bifa_item_baijiaaverage, recyclerView, false)
        nodeAdapter!!.addHeaderView(header)
        recyclerView.adapter = nodeAdapter
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    /**
     * Each array element is mapped on its own, so the rows keep the array's order; all items go to
     * the adapter in one setList call.
     */
    private fun parseData(data: String) {
        val itemList = ArrayList<HundredIndexItem>()
        try {
            val jsonArray = JSONArray(data)
            // 0..<length is half-open, covering indices 0 to length - 1; an empty array yields an
            // empty list.
            for (i in 0..<jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                itemList.add(
                    JsonUtils.fromJson(
                        jsonObject.toString(),
                        HundredIndexItem::class.java
                    )
                )
            }
            // A JSONException from parsing skips this call, so the adapter keeps only its header.
            nodeAdapter!!.setList(itemList)
        } catch (ignored: JSONException) {
        }
    }

    override fun createObserve() {}
    override fun initData() {}
}
