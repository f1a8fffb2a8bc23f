/*
 * Works like BigBallPage, but each JSON array element is read straight into a CanGoalBean with no
 * wrapper, and the adapter gets a forecast header as well as a footer. renderView builds the
 * adapter, adds the header and footer, attaches the adapter to the recycler view, and then parses
 * the object parameter if there is one.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.forecast

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.CanGoalBean
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewBinding
import net.tornevan.tiyu.ui.main.match.detail.member.forecast.adapter.CanGoalAdapter
import org.json.JSONArray
import org.json.JSONException
import typetokens.JsonUtils

//进球
class CanGoalPage : RBasePage<LayoutLiveBaseviewBinding> {
    /**
     * Assigned in renderView; parseData uses !! on it, so parseData must run after renderView.
     */
    private var nodeAdapter: CanGoalAdapter? = null
    private fun parseData(datas: String) {
        val listLiveBattle: MutableList<CanGoalBean> = ArrayList()
        try {
            val listData = JSONArray(datas)
            val len = listData.length()
            for (i in 0 until len) {
                val _json = listData.getJSONObject(i).toString()
                // One bean per element, kept in array order. A JSONException on any element drops
                // the whole list, because setList is only reached after the loop.
                val grouping = JsonUtils.fromJson(_json, CanGoalBean::class.java)
                listLiveBattle.add(grouping)
            }
            nodeAdapter!!.setList(listLiveBattle)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    constructor(context: Context) : super(context) {}
    constructor(context: Context, `object`: Any?) : super(context, `object`) {}

    override fun renderView() {
        nodeAdapter = CanGoalAdapter()
        val rcvLiveMatch = findViewById<RecyclerView>(R.id.recycler_view)!!
        rcvLiveMatch.isFocusable = false
        rcvLiveMatch.layoutManager = LinearLayoutManager(context)

        // Header and footer are inflated with the recycler view as parent but not attached
        // (false), so they take the list's layout params and are added only by the adapter.
        val headView = LayoutInflater.from(context).inflate(R.layout.layout_forecast_header, rcvLiveMatch, false)
        nodeAdapter!!.addHeaderView(headView)

        val footView = LayoutInflater.from(context).inflate(R.layout.layout_forecast_bottom, rcvLiveMatch, false)
        nodeAdapter!!.addFooterView(footView)
        rcvLiveMatch.adapter = nodeAdapter
        // The parameter is not converted: the cast requires a String holding a JSON array.
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    override fun initData() {}
    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview
    }

    override fun createObserve() {}
}
