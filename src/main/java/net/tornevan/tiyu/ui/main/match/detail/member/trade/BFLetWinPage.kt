/*
 * Shows a header row followed by odds rows in a vertical list. renderView builds the list, its
 * adapter and the header, then, when objectParame is set, passes it as JSON text to parseData,
 * which fills the adapter. parseData relies on renderView having already created nodeAdapter.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.trade

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import java.util.ArrayList

import odds.bean.JCBaseWinBean
import odds.bean.JCWinOrLetWinBean

import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewSpaceBinding
import net.tornevan.tiyu.ui.main.match.detail.member.trade.adapter.BFWinAdapter

import org.json.JSONException
import org.json.JSONObject

import typetokens.JsonUtils

class BFLetWinPage : RBasePage<LayoutLiveBaseviewSpaceBinding> {

    private var nodeAdapter: BFWinAdapter? = null
    constructor(context: Context) : super(context)
    constructor(context: Context, `object`: Any?) : super(context, `object`)

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    override fun initData() {

    }

    override fun renderView() {
        val nodeRecyclerView = mBinding.recyclerView
        nodeRecyclerView.setFocusable(false)
        //创建默认的线性LayoutManager
        val mLayoutManager = LinearLayoutManager(nodeRecyclerView.context)
        nodeRecyclerView.setLayoutManager(mLayoutManager)
        nodeAdapter = BFWinAdapter()
        val headerView = LayoutInflater.from(nodeRecyclerView.context).inflate(
            R.layout.adapter_bfwin_header, nodeRecyclerView, false
        )
        // The header is inflated without attaching because the adapter places it; it stays even
        // when parsing yields no rows.
        nodeAdapter!!.addHeaderView(headerView)
        nodeRecyclerView.setAdapter(nodeAdapter)
        if (objectParame != null) {
            // objectParame must be a String holding a JSON object; any other type makes this cast
            // throw.
            val jsonList: String = objectParame as String
            parseData(jsonList)
        }
    }

    private fun parseData(json_arr: String) {
        val liveGroupData = ArrayList<JCBaseWinBean>()
        try {
            // Text that is not a JSON object throws here; the catch below prints it and leaves
            // only the header showing.
            val json = JSONObject(json_arr)
            val bfwinbean = JsonUtils.fromJson(json.toString(), JCWinOrLetWinBean::class.java)
            val winbean = bfwinbean.win
            // Rows keep the order win, draw, lose and skip null sides, so a bean with draw null
            // gives two rows: win, then lose.
            if (winbean != null) {
                liveGroupData.add(winbean)
            }
            val drawbean = bfwinbean.draw
            if (drawbean != null) {
                liveGroupData.add(drawbean)
            }
            val losebean = bfwinbean.lose
            if (losebean != null) {
                liveGroupData.add(losebean)
            }
            nodeAdapter!!.setList(liveGroupData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun createObserve() {

    }
}
