/*
 * Shows half-time win and defeat rows parsed from a JSON array string handed to the page as
 * objectParame. renderView creates the adapter, adds a header and footer, attaches it to the list
 * and only then calls parseData. parseData turns each array element into a HalfWinAndDefeatBean
 * through JsonUtils and hands the whole list to the adapter in one setList call.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.forecast

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bean.HalfWinAndDefeatBean

import java.util.ArrayList

import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewBinding
import net.tornevan.tiyu.ui.main.match.detail.member.forecast.adapter.HalfWinOrLoseAdapter

import org.json.JSONArray
import org.json.JSONException

import typetokens.JsonUtils

class HalfWinAndDefeatPage : RBasePage<LayoutLiveBaseviewBinding> {
    /**
     * Created in renderView; parseData dereferences it with !!, so parsing must come after that
     * creation.
     */
    private var nodeAdapter: HalfWinOrLoseAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, obj: Any?) : super(context, obj)

    override fun initData() {}
    override fun createObserve() {}
    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview
    }
    /**
     * Each element is turned back into text and decoded by JsonUtils, so "[{..},{..}]" gives two
     * beans in array order. "[]" still calls setList with an empty list, leaving only the header
     * and footer.
     */
    private fun  parseData(jsonString:String){
        val goals = ArrayList<HalfWinAndDefeatBean>()
        // A malformed string or a non-object element throws JSONException, which is only printed;
        // since setList comes after the loop, no partial list is shown.
        try {
            val jsonArray = JSONArray(jsonString)
            for (i in 0 until jsonArray.length()) {
                val dataObj = jsonArray.getJSONObject(i)
                val mData = JsonUtils.fromJson(
                    dataObj.toString(),
                    HalfWinAndDefeatBean::class.java
                )
                goals.add(mData)
            }
            nodeAdapter!!.setList(goals)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun renderView() {
        nodeAdapter = HalfWinOrLoseAdapter()
        // The layout must contain recycler_view, otherwise the !! throws.
        var recyclerView : RecyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.isFocusable = false
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Passing the list as parent with attachToRoot false gives the header matching layout
        // params without attaching it directly.
        var headView = LayoutInflater.from(context).inflate(R.layout.header_half_win_or_lose_item, recyclerView, false)
        nodeAdapter!!.addHeaderView(headView)
        var footView = LayoutInflater.from(context).inflate(R.layout.footer_half_win_or_lose_item, recyclerView, false)
        nodeAdapter!!.addFooterView(footView)
        recyclerView.adapter = nodeAdapter
        if (objectParame != null) {
            // The parameter must be a String; any other type fails this cast.
            val jsonData  = objectParame as String
            parseData(jsonData)
        }
    }

}
