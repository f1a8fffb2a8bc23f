/*
 * Shows score forecast rows parsed from a JSON array string handed to the page as objectParame.
 * renderView sets up the adapter and list, then calls parseData. That method decodes each element
 * into a HyScoreBean and copies the home and away names from MatchDetailSingleton onto it. It then
 * gives the whole list to the adapter. This page has no header or footer.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.forecast

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import beans.HyScoreBean

import java.util.ArrayList

import match.MatchDetailSingleton

import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewBinding
import net.tornevan.tiyu.ui.main.match.detail.member.forecast.adapter.HyScoreAdapter

import org.json.JSONArray
import org.json.JSONException

import typetokens.JsonUtils

class HyScorePage : RBasePage<LayoutLiveBaseviewBinding> {
    /**
     * Created in renderView; parseData uses it with !!, so it must exist before parsing.
     */
    private var nodeAdapter: HyScoreAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, obj: Any?) : super(context, obj)

    override fun initData() {}
    override fun createObserve() {}
    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview
    }
    private fun  parseData(jsonString:String){
        // Team names come from this shared match-detail object, so every row carries whichever
        // teams it holds when the page renders.
        val mMatchDetailSingleton = MatchDetailSingleton.newInstance()
        val goals = ArrayList<HyScoreBean>()
        try {
            val jsonArray = JSONArray(jsonString)
            for (i in 0 until jsonArray.length()) {
                val dataObj = jsonArray.getJSONObject(i)
                val mData = JsonUtils.fromJson(
                    dataObj.toString(),
                    HyScoreBean::class.java
                )
                // Names are set after decoding, so they replace any homeName or awayName present
                // in the JSON.
                mData.homeName = mMatchDetailSingleton.homeName
                mData.awayName = mMatchDetailSingleton.awayName
                goals.add(mData)
            }
            // Runs only after every element decoded; a JSONException part way through leaves the
            // list unchanged.
            nodeAdapter!!.setList(goals)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun renderView() {
        nodeAdapter = HyScoreAdapter()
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

}
