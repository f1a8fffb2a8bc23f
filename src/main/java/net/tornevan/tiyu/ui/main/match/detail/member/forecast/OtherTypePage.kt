/*
 * Shows per-agency graph entries as a sectioned list built from a JSON array string handed to the
 * page as objectParame. renderView sets up the adapter and list, then calls parseData. That method
 * decodes each element into an OtherTypeBean and flattens it into LiveBattleSectionEntity rows.
 * Each agency becomes a header row holding its agencyName, followed by one plain row per graphData
 * string. The flat list is given to the adapter in one call.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.forecast

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import beans.OtherTypeBean

import java.util.ArrayList

import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewBinding
import net.tornevan.tiyu.ui.main.match.detail.member.forecast.adapter.OtherTypeAdapter

import org.json.JSONArray
import org.json.JSONException

import typetokens.JsonUtils

class OtherTypePage : RBasePage<LayoutLiveBaseviewBinding> {
    private var nodeAdapter: OtherTypeAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, obj: Any?) : super(context, obj)

    override fun initData() {}
    override fun createObserve() {}
    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview
    }
    private fun  parseData(jsonString:String){
        // Holds headers and items in one sequence; the true/false flag is what tells them apart.
        val goals = ArrayList<LiveBattleSectionEntity>()
        try {
            val jsonArray = JSONArray(jsonString)
            for (i in 0 until jsonArray.length()) {
                val dataObj = jsonArray.getJSONObject(i)
                val mData = JsonUtils.fromJson(
                    dataObj.toString(),
                    OtherTypeBean::class.java
                )
                // Header row first, then its items. Agencies A with ["x","y"] and B with [] give
                // [A, x, y, B], so an agency with no entries still shows its header.
                goals.add(
                    LiveBattleSectionEntity(
                        true,
                        mData.agencyName
                    )
                )
                val appData:List<String> = mData.graphData
                // Entries keep their order within graphData, directly after their agency's header.
                for (j in 0 until appData.size) {
                    goals.add(
                        LiveBattleSectionEntity(
                            false,
                            appData[j]
                        )
                    )
                }
            }
            // Reached only when every element decoded; a JSONException skips it, so nothing from a
            // partial parse is shown.
            nodeAdapter!!.setList(goals)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun renderView() {
        nodeAdapter = OtherTypeAdapter()
        // The layout must contain recycler_view, otherwise the !! throws.
        var recyclerView : RecyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.isFocusable = false
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = nodeAdapter
        if (objectParame != null) {
            // The parameter must be a String; any other type fails this cast.
            val jsonData  = objectParame as String
            parseData(jsonData)
        }
    }

    fun registerMessageReceiver() {

    }

    fun unRegisterMessageReceiver() {

    }
}
