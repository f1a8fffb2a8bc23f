/*
 * Shows a vertical list of ForecastMediumBean entries decoded from the page's objectParame, which
 * must be a JSON array string. renderView sets up the RecyclerView and ForecastMediumAdapter first
 * and only then calls parseData, so the adapter exists by the time the parsed list is handed to
 * it.
 */
package net.tornevan.tiyu.ui.main.match.detail.analysis

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewBinding
import net.tornevan.tiyu.ui.main.match.detail.analysis.adapter.ForecastMediumAdapter
import org.json.JSONArray
import org.json.JSONException
import typetokens.JsonUtils
import bean.ForecastMediumBean

class ForecastMedium : RBasePage<LayoutLiveBaseviewBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    private var arrayList: List<ForecastMediumBean?>? = null

    private var mRecyclerView: RecyclerView? = null

    private var nodeAdapter: ForecastMediumAdapter? = null

    override fun initData() {
        objectParame
    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview
    }

    override fun createObserve() {
    }

    override fun renderView() {
        mBinding.recyclerView.isFocusable = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        nodeAdapter = ForecastMediumAdapter()
        mBinding.recyclerView.adapter = nodeAdapter
        if (arrayList != null) {
            nodeAdapter!!.setList(arrayList)
        }
        if (objectParame != null) {
            // objectParame must be a String when it is non-null, because any other type makes this
            // cast throw.
            parseData(objectParame as String)
        }
    }

    /**
     * Builds the whole list before touching the adapter. If the text is not an array or any
     * element is not a JSON object, the JSONException skips setList and the adapter keeps what it
     * had. For example, [{...},{...}] yields two beans.
     */
    private fun parseData(result: String) {

        val mList: MutableList<ForecastMediumBean?> = ArrayList()
        try {
            val jsonArray = JSONArray(result) //数组
            var j = 0
            val len = jsonArray.length()
            while (j < len) {
                val jsonObject = jsonArray.getJSONObject(j)
                val mForecastMediumBean = JsonUtils.fromJson(jsonObject.toString(), ForecastMediumBean::class.java)
                mList.add(mForecastMediumBean)
                j++
            }
            nodeAdapter?.setList(mList)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun registerMessageReceiver() {
    }

    fun unRegisterMessageReceiver() {
    }
}
