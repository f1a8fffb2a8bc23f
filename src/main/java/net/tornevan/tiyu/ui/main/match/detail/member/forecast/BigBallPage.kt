/*
 * Shows a list built from a JSON array string passed in as the page's object parameter. renderView
 * creates a BigBallAdapter with a forecast footer and attaches it to the recycler view. It then
 * calls parseData, which wraps each array element, read as a BigBallBean, in a
 * LiveBattleSectionEntity and hands the whole list to the adapter.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.forecast

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.BigBallBean
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewBinding
import net.tornevan.tiyu.ui.main.match.detail.member.forecast.adapter.BigBallAdapter
import org.json.JSONArray
import org.json.JSONException
import typetokens.JsonUtils

class BigBallPage : RBasePage<LayoutLiveBaseviewBinding> {
    /**
     * Null until renderView assigns it; parseData dereferences it with !!, so parseData must only
     * run after renderView.
     */
    private var nodeAdapter: BigBallAdapter? = null
    private fun parseData(datas: String) {
        val listLiveBattle: MutableList<LiveBattleSectionEntity> = ArrayList()
        try {
            val listData = JSONArray(datas)
            val len = listData.length()
            for (i in 0 until len) {
                val _json = listData.getJSONObject(i).toString()
                val grouping = JsonUtils.fromJson(_json, BigBallBean::class.java)

                // The third constructor argument marks the entry: 2 when graphData is absent and 1
                // when present. For example, an element without graphData becomes
                // LiveBattleSectionEntity(false, bean, 2).
                if (grouping.graphData == null) {
                    listLiveBattle.add(LiveBattleSectionEntity(false, grouping, 2))
                } else {
                    listLiveBattle.add(LiveBattleSectionEntity(false, grouping, 1))
                }
            }
            nodeAdapter!!.setList(listLiveBattle)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    constructor(context: Context) : super(context) {}
    constructor(context: Context, `object`: Any?) : super(context, `object`) {}

    override fun renderView() {
        nodeAdapter = BigBallAdapter()
        val rcvLiveMatch = findViewById<RecyclerView>(R.id.recycler_view)!!
        rcvLiveMatch.isFocusable = false
        rcvLiveMatch.layoutManager = LinearLayoutManager(context)
        val footView = LayoutInflater.from(context).inflate(R.layout.layout_forecast_bottom, rcvLiveMatch, false)
        nodeAdapter!!.addFooterView(footView)
        rcvLiveMatch.adapter = nodeAdapter
        // The parameter must be a String holding a JSON array; an empty array "[]" still calls
        // setList, with an empty list.
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    override fun initData() {}
    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview
    }

    override fun createObserve() {}

    fun registerMessageReceiver() {}
    fun unRegisterMessageReceiver() {}
}
