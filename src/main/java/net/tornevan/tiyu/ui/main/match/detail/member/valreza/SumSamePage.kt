/*
 * Shows the total, top-five and same-match summary rows in a list. renderView must run first,
 * because it builds the RecyclerView and the SameInfoAdapter that parseData later fills, and it
 * hides the company filter. onDataSetChanged decodes the page's JSON string parameter into
 * ValreZaInfo and hands it to parseData. parseData puts one header entry before up to three rows,
 * and colours each row's home win, draw and away win cells with the companion helpers.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.valreza

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import typetokens.JsonUtils
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LiveZqHyTpzdTpxxBinding
import net.tornevan.tiyu.ui.main.match.detail.member.valreza.adapter.SameInfoAdapter
import valreza.observer.ValreZaInfo

/**
 * 总计，五大，同赛组件
 */
class SumSamePage : RBasePage<LiveZqHyTpzdTpxxBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, objectPrame: Any?) : super(
        context,
        objectPrame
    )


    //  recycleview
    private var mRecyclerView: RecyclerView? = null

    //  列表adapter
    private var nodeAdapter: SameInfoAdapter? = null

    override fun loadViewLayout(): Int {
        return R.layout.live_zq_hy_tpzd_tpxx
    }

    //  总计，五大，同赛数据解析
    private fun parseData(info: ValreZaInfo) {
        // These are shared static counters on the adapter. They are reset before every rebuild so
        // that a new list does not start from values left by an earlier one.
        SameInfoAdapter.indexHead = 0
        SameInfoAdapter.indexBottom = 0
        val nodes = ArrayList<LiveBattleSectionEntity>()
        // The header entry always comes first, even when sumSame is null and no rows follow it.
        nodes.add(LiveBattleSectionEntity(true, ""))

        info.sumSame?.let {
            it.total?.let { node ->
                node.typeName = "总计"
                // Example: homeWin "3", draw "5" and awayWin "2" give maxValue "5", so only the
                // draw cell is green. When two or three cells tie for the maximum, each tied cell
                // is green.
                val maxValue = getMaxValue(node.homeWin, node.draw, node.awayWin)
                node.homeColor = getTextColor(node.homeWin, maxValue)
                node.drawColor = getTextColor(node.draw, maxValue)
                node.awayColor = getTextColor(node.awayWin, maxValue)
                nodes.add(LiveBattleSectionEntity(false, node, 2))
            }

            it.five?.let { node ->
                node.typeName = "五大"
                val maxValue = getMaxValue(node.homeWin, node.draw, node.awayWin)
                node.homeColor = getTextColor(node.homeWin, maxValue)
                node.drawColor = getTextColor(node.draw, maxValue)
                node.awayColor = getTextColor(node.awayWin, maxValue)
                nodes.add(LiveBattleSectionEntity(false, node, 2))
            }

            it.same?.let { node ->
                node.typeName = "同赛"
                val maxValue = getMaxValue(node.homeWin, node.draw, node.awayWin)
                node.homeColor = getTextColor(node.homeWin, maxValue)
                node.drawColor = getTextColor(node.draw, maxValue)
                node.awayColor = getTextColor(node.awayWin, maxValue)
                nodes.add(LiveBattleSectionEntity(false, node, 2))
            }
        }
        // This throws if renderView has not yet created the adapter.
        nodeAdapter!!.setList(nodes)

    }

    private fun initRecycleView() {
        mRecyclerView = findViewById(R.id.rv_list);

        mRecyclerView!!.isNestedScrollingEnabled = true;

        val layoutManager = LinearLayoutManager(context)

        mRecyclerView!!.layoutManager = layoutManager

        mRecyclerView!!.setBackgroundResource(R.color.global_bg)

        nodeAdapter = SameInfoAdapter()


        mRecyclerView!!.adapter = nodeAdapter


    }

    override fun renderView() {
        initRecycleView()
        //隐藏公司筛选
        findViewById<TextView>(R.id.tv_filter_company)!!.visibility = View.GONE
    }

    override fun initData() {

    }

    override fun onDataSetChanged() {
        if (null != objectParame) {
            // objectParame must be a JSON String, because any other type fails the cast.
            val valreZaBean =
                JsonUtils.fromJson(objectParame as String, ValreZaInfo::class.java)
            parseData(valreZaBean)
        }
    }

    fun registerMessageReceiver() {

    }

    fun unRegisterMessageReceiver() {

    }

    override fun createObserve() {

    }

    companion object {
        /**
         * 获取三者之中的最大值
         */
        internal fun getMaxValue(a: String?, b: String?, c: String?): String {
            // A null input counts as 0, but any non-numeric text makes the whole result "-1".
            return try {
                val l = a?.toInt() ?: 0
                val l1 = b?.toInt() ?: 0
                val l2 = c?.toInt() ?: 0
                // Keeps the larger of the first two values and then compares it with the third.
                // The result is returned as a String so that getTextColor can compare it with the
                // raw cell text.
                val tem = if (l > l1) l else l1
                "" + (if (tem > l2) tem else l2)
            } catch (e: NumberFormatException) {
                "-1"
            }
        }

        //  与最大值相同且最大值不为 "0" 时标绿
        internal fun getTextColor(value: String?, maxValue: String): Int {
            // When every count is zero or null, the maximum is "0" and no cell is highlighted. The
            // check compares text, so a value matches only if its string equals the maximum
            // exactly. The method returns a colour resource id.
            return if ("0" == maxValue) {
                R.color.subtext
            } else {
                if (value == maxValue) {
                    R.color.chart_green
                } else {
                    R.color.subtext
                }
            }
        }
    }

}
