/*
 * Shows a header row above a list of HundredIndexItem rows. renderView builds the RecyclerView and
 * its adapter and attaches the inflated header. Then, if a parameter was passed, parseData turns
 * that JSON array string into items and hands them to the adapter in one setList call.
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
class BiFaIndexHundredAvg : RBasePage<LayoutLiveBaseviewSpaceBinding> {
    private var nodeAdapter: BiFaIndexHundredAvgAdapter? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    fun registerMessageReceiver() {}
    fun unRegisterMessageReceiver() {}
    override fun renderView() {
        val recyclerView = mBinding.recyclerView
        recyclerView.isFocusable = false
        // 添加线性布局
        recyclerView.layoutManager = LinearLayoutManager(context)
        nodeAdapter = BiFaIndexHundredAvgAdapter()
        val header = LayoutInflater.from(context)
            .inflate(R.layout.layout_bifa_item_baijiaaverage, mBinding.recyclerView, false)
        // The header is added before the adapter is attached, so it shows even when parseData
        // never sets a list.
        nodeAdapter!!.addHeaderView(header)
        recyclerView.adapter = nodeAdapter
        if (objectParame != null) {
            // objectParame must be a String here; any other type fails the cast.
            parseData(objectParame as String)
        }
    }

    private fun parseData(data: String?) {
        val itemList: MutableList<HundredIndexItem> = ArrayList()
        try {
            val jsonArray = JSONArray(data)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                // Each array element is re-serialized and mapped on its own, so the rows keep the
                // array's order.
                itemList.add(JsonUtils.fromJson(jsonObject.toString(), HundredIndexItem::class.java)!!)
            }
            // On malformed JSON the exception skips this call, leaving only the header.
            nodeAdapter!!.setList(itemList)
        } catch (ignored: JSONException) {
        }
    }

    override fun createObserve() {}
    override fun initData() {}
}
