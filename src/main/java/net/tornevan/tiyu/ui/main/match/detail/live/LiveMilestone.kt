/*
 * Shows a match's important events in a RecyclerView with a header and a footer. renderView builds
 * the list and creates the adapter. onDataSetChanged then parses the JSON array in objectParame
 * into LiveMilestoneBean items and numbers the corner events. It hands the result to the adapter.
 * The adapter must exist before data arrives; otherwise the safe call skips setList and the data
 * is dropped.
 */
package net.tornevan.tiyu.ui.main.match.detail.live

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.LiveMilestoneBean
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewSpaceBinding
import net.tornevan.tiyu.ui.main.match.detail.live.adapter.LiveMatchEventAdapter
import org.json.JSONArray
import org.json.JSONException
import typetokens.JsonUtils

class LiveMilestone :RBasePage<LayoutLiveBaseviewSpaceBinding> {

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    /**
     * Created at most once in initView; if initView runs again it reuses this instance.
     */
    private var liveMatchEventAdapter: LiveMatchEventAdapter? = null
    private var listItem: ArrayList<HashMap<String, Any>>? = null
    private var recyclerView:RecyclerView? = null


    override fun renderView() {
        initView()
    }

    override fun onDataSetChanged() {
       objectParame?.let {
           // objectParame is expected to be the event JSON array as a String.
           parseData(it as String)
       }
    }



    override fun initData() {

    }


    override fun createObserve() {
    }

    private fun parseData(result: String){
        val bonuses: MutableList<LiveMilestoneBean> = ArrayList()
        try {
            val bonusArray = JSONArray(result)
            val n = bonusArray.length()
            var bonus: LiveMilestoneBean
            // Running count of corner events, kind "20", in array order; e.g. the third corner in
            // the array gets cornerNum 3.
            var num = 0
            for (i in 0 until n) {
                bonus =
                    JsonUtils.fromJson(bonusArray.getJSONObject(i).toString(), LiveMilestoneBean::class.java)
                // 角球事件按出现顺序编号
                if ("20" == bonus.kind) {
                    num += 1
                    bonus.cornerNum = num
                }
                bonuses.add(bonus)
            }
            // Replaces the adapter list; when a JSONException is thrown no list is passed, so the
            // old items stay.
            liveMatchEventAdapter?.setList(bonuses)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun initView(){
        mBinding.recyclerView.let {
            it.isFocusable = false
            // With reverse layout the first data item sits at the bottom, so later entries appear
            // above earlier ones.
            it.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,true)
            it.setHasFixedSize(true)
            if (liveMatchEventAdapter == null) {
                liveMatchEventAdapter = LiveMatchEventAdapter()
            }
            it.adapter = liveMatchEventAdapter
            val topTextView = LayoutInflater.from(context).inflate(R.layout.layout_live_milestone_top, it, false)
            // The header is inflated against the RecyclerView without being attached, so the
            // adapter can own it.
            liveMatchEventAdapter?.addHeaderView(topTextView)
            val bottomTextView = LayoutInflater.from(context).inflate(R.layout.layout_live_milestone_button, it, false)
            liveMatchEventAdapter?.setFooterView(bottomTextView)
        }

    }

}
