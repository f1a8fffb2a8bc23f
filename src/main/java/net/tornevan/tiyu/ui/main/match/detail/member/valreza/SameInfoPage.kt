/*
 * Lists the same-odds totals. renderView sets up the list and the company-filter click, and
 * onDataSetChanged turns the JSON string in objectParame into ValreZaInfo, from which parseData
 * rebuilds the rows and keeps the info for clicks. Each row gets win, draw and loss colors ranked
 * against the largest of its three values through SumSamePage's helpers. Tapping a data row opens
 * SameChgActivity for its kind with the stored match and company ids, and the filter opens a
 * company dialog that is built once and reused.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.valreza

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belrotec.score.module.mine.model.signin.DialogClickDispatcher
import typetokens.JsonUtils
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LiveZqHyTpzdTpxxBinding
import net.tornevan.tiyu.ui.main.match.detail.member.valreza.SumSamePage.Companion.getMaxValue
import net.tornevan.tiyu.ui.main.match.detail.member.valreza.SumSamePage.Companion.getTextColor
import net.tornevan.tiyu.ui.main.match.detail.member.valreza.adapter.SameInfoAdapter
import net.tornevan.tiyu.ui.main.match.detail.member.valreza.samechg.SameChgActivity
import valreza.observer.ValreZaBaseBean
import valreza.observer.ValreZaInfo

/**
 * 同赔信息组件：总计，五大，同赛的场次，点击一行打开该类型的同赔统计详情，可按公司筛选
 */
class SameInfoPage : RBasePage<LiveZqHyTpzdTpxxBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, objectPrame: Any?) : super(
        context,
        objectPrame
    )

    //  recycleview
    private var mRecyclerView: RecyclerView? = null

    //  列表adapter
    private var nodeAdapter: SameInfoAdapter? = null

    //  公司筛选弹窗
    private var companySelectDialog: ValreZaCompanySelectDialog? = null

    //  当前数据
    private var valreZaInfo: ValreZaInfo? = null

    override fun loadViewLayout(): Int {
        return R.layout.live_zq_hy_tpzd_tpxx
    }

    //  总计，五大，同赛数据解析
    private fun parseData(info: ValreZaInfo) {
        valreZaInfo = info
        // These indexes live on the SameInfoAdapter class, shared by every instance, and are
        // zeroed before each new list.
        SameInfoAdapter.indexHead = 0
        SameInfoAdapter.indexBottom = 0
        val nodes = ArrayList<LiveBattleSectionEntity>()
        // The first row is always a header with empty text, and it stays even when sumSame is
        // null.
        nodes.add(LiveBattleSectionEntity(true, ""))
        // The row position after the header is the SameChgActivity type: 0 总计, 1 五大, 2 同赛.
        info.sumSame?.let {
            addRow(nodes, it.total, "总计")
            addRow(nodes, it.five, "五大")
            addRow(nodes, it.same, "同赛")
        }
        // Needs initRecycleView, called from renderView, to have run first, or this throws.
        nodeAdapter!!.setList(nodes)
    }

    private fun addRow(nodes: ArrayList<LiveBattleSectionEntity>, node: ValreZaBaseBean?, name: String) {
        // A missing group adds no row, so later rows move up.
        if (node == null) {
            return
        }
        node.typeName = name
        // The colors depend only on the three values of this row.
        val maxValue = getMaxValue(node.homeWin, node.draw, node.awayWin)
        node.homeColor = getTextColor(node.homeWin, maxValue)
        node.drawColor = getTextColor(node.draw, maxValue)
        node.awayColor = getTextColor(node.awayWin, maxValue)
        nodes.add(LiveBattleSectionEntity(false, node, 1))
    }

    private fun initRecycleView() {
        mRecyclerView = findViewById(R.id.rv_list)
        mRecyclerView!!.isNestedScrollingEnabled = true
        mRecyclerView!!.layoutManager = LinearLayoutManager(context)
        mRecyclerView!!.setBackgroundResource(R.color.global_bg)
        nodeAdapter = SameInfoAdapter()
        mRecyclerView!!.adapter = nodeAdapter
        nodeAdapter!!.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.data[position] as LiveBattleSectionEntity
            val info = valreZaInfo
            // Taps on the header, and taps before any data arrives, do nothing.
            if (entity.isHeader || info == null) {
                return@setOnItemClickListener
            }
            val bean = entity.`object` as ValreZaBaseBean
            // The type comes from the row's name, not its position, so 同赛 still opens type 2 when
            // the 五大 row is absent.
            val type = when (bean.typeName) {
                "五大" -> 1
                "同赛" -> 2
                else -> 0
            }
            // A match id that is null or not a number is sent as 0.
            SameChgActivity.launch(context, type, info.matchId?.toIntOrNull() ?: 0, info.companyId)
        }
    }

    override fun renderView() {
        initRecycleView()
        //公司筛选
        findViewById<TextView>(R.id.tv_filter_company)!!.setOnClickListener(DialogClickDispatcher(this, 13))
    }

    override fun initData() {

    }

    override fun onDataSetChanged() {
        // The parameter must be a JSON String, or the cast throws.
        if (null != objectParame) {
            val valreZaBean =
                JsonUtils.fromJson(objectParame as String, ValreZaInfo::class.java)
            parseData(valreZaBean)
        }
    }

    override fun createObserve() {

    }

    //  打开公司筛选弹窗，选择结果经 App.appViewModel.valreZaCompanyId 交给 ValreZaFragment 重新请求
    private fun showCompanyDialog() {
        // The dialog is created on first use and is shown again with ValreZaFragment.companyList
        // each time.
        if (companySelectDialog == null) {
            companySelectDialog = ValreZaCompanySelectDialog(context)
        }
        companySelectDialog!!.show(ValreZaFragment.companyList)
    }

    companion object {
        /**
         * Opens the company dialog whatever view is passed.
         */
        @JvmStatic
        fun handleClick(page: SameInfoPage, view: View) = page.showCompanyDialog()
    }
}
