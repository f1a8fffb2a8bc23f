/*
 * Shows win-or-lose forecast rows parsed from a JSON array string handed to the page as
 * objectParame. renderView creates the adapter and gives it the header and footer layouts of the
 * half-time page. It attaches the adapter to the list and only then calls parseData. parseData
 * decodes each array element into a WinOrLoseBean and gives the whole list to the adapter at once.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.forecast

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bean.WinOrLoseBean

import java.util.ArrayList

import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewBinding
import net.tornevan.tiyu.ui.main.match.detail.member.forecast.adapter.WinOrLoseAdapter

import org.json.JSONArray
import org.json.JSONException

import typetokens.JsonUtils

class WinOrLosePage : RBasePage<LayoutLiveBaseviewBinding> {
    /**
     * Created in renderView; parseData dereferences it with !!, so parsing must follow that
     * creation.
     */
    private var nodeAdapter: WinOrLoseAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, obj: Any?) : super(context, obj)

    override fun initData() {}
    override fun createObserve() {}
    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview
    }
    /**
     * Each element is turned back into text and decoded by JsonUtils, so three objects give three
     * beans in array order. An empty array calls setList with an empty list.
     */
    private fun  parseData(jsonString:String){
        val goals = ArrayList<WinOrLoseBean>()
        // Bad JSON or a non-object element throws JSONException, which is only printed, and
        // setList is then skipped.
        try {
            val jsonArray = JSONArray(jsonString)
            for (i in 0 until jsonArray.length()) {
                val dataObj = jsonArray.getJSONObject(i)
                val mData = JsonUtils.fromJson(
                    dataObj.toString(),
                    WinOrLoseBean::class.java
                )
                goals.add(mData)
            }
            nodeAdapter!!.setList(goals)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun renderView() {
        nodeAdapter = WinOrLoseAdapter()
        var recyclerView : RecyclerView = findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.isFocusable = false
        recyclerView.layoutManager = LinearLayoutManager(context)
        // With the list as parent and attachToRoot false, the header gets matching layout params
        // without being attached directly.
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
