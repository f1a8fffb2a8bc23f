/*
 * Reads a JSON array string given as the page parameter and turns it into AvgBasketBallCompareBean
 * entries. Each entry gets one tab, titled by its name, and the entry on the selected tab is the
 * one shown. The path runs onDataSetChanged, then parseData, which builds the tabs and picks the
 * first entry, then resolveDate. resolveDate fills the list with five average rows and sets three
 * circular bars for three-point, shot and free-throw rates. renderView must create nodeAdapter
 * before resolveDate runs, because resolveDate dereferences it with !!.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.fenxi

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.qcsport.lib_base.widgets.CircleProgressBar
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.FenxiLqCjdbBinding
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.adapter.AvgBasketBallCompareAdapter
import org.json.JSONArray
import org.json.JSONException
import typetokens.JsonUtils
import bean.AvgBasketBallCompareBean

class AvgBasketBallComparePage : RBasePage<FenxiLqCjdbBinding> {

    constructor(ctx: Context) : super(ctx)
    constructor(ctx: Context, parame: Any?) : super(ctx, parame)
    constructor(ctx: Context, parame: Any?, supportFragmentManager: FragmentManager?) : super(
        ctx,
        parame,
        supportFragmentManager
    )

    constructor(
        ctx: Context,
        parame: Any?,
        supportFragmentManager: FragmentManager?,
        owner: LifecycleOwner?
    ) : super(ctx, parame, supportFragmentManager, owner)

    private var avgBasketBallCompareBean: AvgBasketBallCompareBean? = null
    /**
     * Entries sit in the same order as the tab titles, so a tab position indexes straight into
     * this list.
     */
    private var avgBasketBallinfoList: MutableList<AvgBasketBallCompareBean>? = null
    private var nodeAdapter: AvgBasketBallCompareAdapter? = null

    override fun createObserve() {}
    override fun loadViewLayout(): Int {
        return R.layout.fenxi_lq_cjdb
    }

    override fun initData() {

    }


    private fun initTab(it: List<String>) {
        mBinding.tabLayout.setTabData(it.toTypedArray())
        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Titles and entries are added in the same loop step, so position n always names
                // entry n.
                avgBasketBallCompareBean = avgBasketBallinfoList!![position]
                resolveDate()
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    private fun parseData(data: String) {
        val list: MutableList<String> = ArrayList()
        // A fresh list on each parse means a new data set replaces the old entries instead of
        // adding to them.
        avgBasketBallinfoList = ArrayList()
        // A malformed element stops the loop, but the entries parsed before it are kept and still
        // get tabs.
        try {
            val av_list = JSONArray(data)
            for (i in 0 until av_list.length()) {
                val obj = av_list.getJSONObject(i)
                val data = JsonUtils.fromJson(obj.toString(), AvgBasketBallCompareBean::class.java)
                list.add(data.name)
                avgBasketBallinfoList!!.add(data)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // setTabData throws on an empty title list: no entries, no tabs and nothing to show.
        if (list.isEmpty()) return
        initTab(list)
        // Tab 0 starts selected, so the first entry is shown without a tap.
        avgBasketBallCompareBean = avgBasketBallinfoList!![0]
        resolveDate()
    }

    private fun resolveDate() {
        if (avgBasketBallCompareBean == null) return
        val infoBeanList: MutableList<AvgBasketBallCompareBean.CompareItem> = ArrayList()
        if (avgBasketBallCompareBean!!.lst != null) {
            // Indices 0 to 4 map through setBaseInfo to the score, rebound, assist, block and
            // steal averages, in that order; null items are skipped.
            for (i in 0..4) {
                val data = avgBasketBallCompareBean!!.lst
                val infoBean = setBaseInfo(i, data!!)
                infoBean?.let { infoBeanList.add(it) }
            }
        }
        // The list is set even when lst is null, which clears the rows left from the last entry;
        // the return below then leaves the bars and texts with their old values.
        nodeAdapter!!.setList(infoBeanList)
        if (avgBasketBallCompareBean!!.lst == null) return

        //3分
        val three_point_hit = avgBasketBallCompareBean!!.lst!!.three_point_hit
        val three_point_hit_home = three_point_hit.home
        val three_point_hit_away = three_point_hit.away
        val three_point_hit_name: String = three_point_hit.name
        mBinding.tvWinHome.text = three_point_hit_home
        mBinding.tvWinAway.text = three_point_hit_away

        // Example: home "60", away "40" gives a home share of 60, which draws as -216 degrees.
        setProgress(three_point_hit_home, three_point_hit_away, mBinding.pbWinCirecle, "3分%")

        //投篮
        val shot_hit = avgBasketBallCompareBean!!.lst!!.shoot_hit
        val shot_hit_home = shot_hit.home
        val shot_hit_away = shot_hit.away
        val shot_hit_name: String = shot_hit.name
        mBinding.tvDrawHome.text = shot_hit_home
        mBinding.tvDrawAway.text = shot_hit_away

        setProgress(shot_hit_home, shot_hit_away, mBinding.pbDrawCirecle, "投篮%")

        //罚球
        val free_throw_hit = avgBasketBallCompareBean!!.lst!!.free_throw_hit
        val free_throw_hit_home = free_throw_hit.home
        val free_throw_hit_away = free_throw_hit.away
        val free_throw_hit_name: String = free_throw_hit.name
        mBinding.tvLoseHome.text = free_throw_hit_home
        mBinding.tvLoseAway.text = free_throw_hit_away

        setProgress(free_throw_hit_home, free_throw_hit_away, mBinding.pbLoseCirecle, "罚球%")
    }

    override fun renderView() {
        mBinding.recyclerView.isFocusable = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        nodeAdapter = AvgBasketBallCompareAdapter()
        mBinding.recyclerView.adapter = nodeAdapter
    }


    private fun setProgress(
        three_point_hit_home: String?,
        three_point_hit_away: String?,
        cp: CircleProgressBar,
        text: String
    ) {
        // A null or empty string counts as 0, so a missing side gives the other side the whole
        // bar.
        val home = if (!TextUtils.isEmpty(three_point_hit_home)) {
            three_point_hit_home!!.toFloat()
        } else {
            0f
        }
        val away = if (!TextUtils.isEmpty(three_point_hit_away)) {
            three_point_hit_away!!.toFloat()
        } else {
            0f
        }
        val all = home + away
        // When both sides are zero the bar is reset to 0 rather than dividing by zero.
        if (all == 0f) {
            cp.setProgress(0f, text)
        } else {
            // home share of the total, in percent
            val value = home * 100 / all
            cp.setProgress(getProgress(value), text)
        }
    }

    private fun getProgress(value: Float): Float {
        // Turns a percent into a negative share of 360 degrees: 60 becomes -0.6 * 360 = -216, and
        // 100 becomes -360.
        return -(value / 100) * 360
    }

    private fun setBaseInfo(
        i: Int,
        b: AvgBasketBallCompareBean.CompareStatsGroup
    ): AvgBasketBallCompareBean.CompareItem? {
        // Any index outside 0 to 4 returns null, and the caller skips it.
        when (i) {
            0 -> {
                return b.score_avg
            }
            1 -> {
                return b.rebound_avg
            }
            2 -> {
                return b.assist_avg
            }
            3 -> {
                return b.block_avg
            }
            4 -> {
                return b.steal_avg
            }
        }
        return null
    }

    fun registerMessageReceiver() {

    }

    fun unRegisterMessageReceiver() {

    }


    override fun onDataSetChanged() {
        // The parameter is cast to String and must hold a JSON array; each data change parses it
        // again from scratch.
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }
}
