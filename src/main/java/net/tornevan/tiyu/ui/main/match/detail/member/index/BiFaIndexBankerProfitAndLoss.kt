/*
 * Shows a banker profit-and-loss table for a match, built from a JSON string passed in as the
 * page's object parameter. renderView sets up the RecyclerView and its header with a company
 * label, then calls parseData. parseData decodes the bean, totals all bet volumes and calls
 * updateBetFa. updateBetFa rebuilds the rows: one type-200 row per betFa item, a type-201 row,
 * then one type-202 loss row per mapped item. selectCompany picks which europeOdds entry supplies
 * the odds, and choosing another company in the picker runs updateBetFa again. parseData relies on
 * tvCompany and nodeAdapter, which only renderView creates, so renderView must run first.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.index

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import data.betfa.MatchOddsData
import cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter.BiFaIndexBankerProfitAndLossAdapter
import typetokens.JsonUtils
import kotlin.math.roundToInt
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewSpaceBinding
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class BiFaIndexBankerProfitAndLoss : RBasePage<LayoutLiveBaseviewSpaceBinding> {
    private var bankerProfitAndLossBean: MatchOddsData? = null

    private var tvCompany: TextView? = null
    /**
     * Sum of every betFa item's volume and the base for each loss and percentage.
     */
    private var allValue: Long = 0
    /**
     * Index into europeOdds for the company whose odds are applied; it starts at the first
     * company.
     */
    private var selectCompany = 0

    private var nodeAdapter: BiFaIndexBankerProfitAndLossAdapter? = null
    /**
     * Reused list that is cleared and refilled on each updateBetFa, with one computed loss row per
     * mapped betFa item.
     */
    private var betFaBeanSimpleList: MutableList<MatchOddsData.BetFaItem>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, o: Any?) : super(context, o)

    override fun createObserve() {
    }

    override fun initData() {
    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    private fun parseData(data: String) {
        val profitAndLossBean = JsonUtils.fromJson(
            data,
            MatchOddsData::class.java
        )
        // An unparsable string leaves any previously loaded bean and rows as they were.
        if (profitAndLossBean == null) {
            return
        }
        this.bankerProfitAndLossBean = profitAndLossBean
        // Reset before summing so a second parse does not add onto the old total; volumes 100, 50
        // and 50 give 200.
        allValue = 0

        var i = 0
        val size = profitAndLossBean.betFa.size
        while (i < size) {
            // betFaVolume is text, so a non-numeric volume throws here.
            allValue += profitAndLossBean.betFa[i].betFaVolume.toLong()
            i++
        }
        // The label shows the first company, but selectCompany is not reset, so a later parse
        // keeps the earlier index; an empty europeOdds leaves the label unchanged.
        profitAndLossBean.europeOdds.firstOrNull()?.let { tvCompany!!.text = it.nameCn }
        updateBetFa()
    }

    override fun renderView() {
        mBinding.recyclerView.isFocusable = false

        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(mBinding.recyclerView.context)
        nodeAdapter = BiFaIndexBankerProfitAndLossAdapter()
        mBinding.recyclerView.adapter = nodeAdapter
        val view = LayoutInflater.from(mBinding.recyclerView.context)
            .inflate(R.layout.layout_betfa_profitandloss_header, mBinding.recyclerView, false)
        nodeAdapter!!.addHeaderView(view)

        tvCompany = view.findViewById<TextView?>(R.id.tvCompany)
        tvCompany!!.setOnClickListener { v: View? -> this.updatePicker() }
        // The company selector is hidden only when the hosting context's class is named
        // MemberExamplesActivity.
        if (mBinding.recyclerView.context.javaClass.simpleName == "MemberExamplesActivity") {
            tvCompany!!.visibility = INVISIBLE
        }

        // The parameter must be the JSON string, because any other type fails this cast.
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    /**
     * againstType is the item's position in betFa, not its own field. Positions 0, 1 and 2 take
     * homewin, draw and awaywin, while other positions, or a selectCompany outside europeOdds, get
     * no odds and no loss row.
     */
    private fun setOdds(betFaBean: MatchOddsData.BetFaItem, againstType: Int) {
        for (co in bankerProfitAndLossBean!!.europeOdds.indices) {
            if (co == selectCompany) {
                val odds = bankerProfitAndLossBean!!.europeOdds[co]
                if (againstType == 0) {
                    betFaBean.odds = odds.homewin
                    setValue(betFaBean)
                } else if (againstType == 1) {
                    betFaBean.odds = odds.draw
                    setValue(betFaBean)
                } else if (againstType == 2) {
                    betFaBean.odds = odds.awaywin
                    setValue(betFaBean)
                }
            }
        }
    }


    //bet   betFaVolume 投注量
    //odd    赔率
    //
    //当bet 和 odd 都有的时可以计算出赔钱值
    //
    //计算出的值在乘100  就是赔钱的百分比
    private fun setValue(betFaBean: MatchOddsData.BetFaItem) {
        val bet = betFaBean.betFaVolume
        val odd = betFaBean.odds

        // The payout at these odds is taken from the total pool; with allValue 200, bet 100 and
        // odds 1.5 the result is 200 - 150 = 50. Non-numeric odds throw.
        val loseValue = (allValue - bet.toLong() * odd.toFloat()).roundToInt()

        // The result is a percentage of the pool, so 50 out of 200 gives 25. An empty pool gives 0
        // instead of dividing by zero, and a payout above the pool gives a negative value.
        val rate = if (allValue > 0) {
            (loseValue.toDouble() / allValue * 100.0).roundToInt()
        } else {
            0
        }

        // This row reuses BetFaItem fields: betFaVolume holds the loss amount and odds holds the
        // percentage, both as strings.
        val betFaBeanSimple = MatchOddsData.BetFaItem()
        betFaBeanSimple.againstType = betFaBean.againstType
        betFaBeanSimple.betFaVolume = loseValue.toString()
        betFaBeanSimple.odds = rate.toString()
        betFaBeanSimpleList!!.add(betFaBeanSimple)
    }

    private fun updateBetFa() {
        if (bankerProfitAndLossBean == null) {
            return
        }
        val dataList = nodeAdapter!!.data
        dataList.clear()
        if (betFaBeanSimpleList == null) {
            betFaBeanSimpleList = ArrayList()
        }
        betFaBeanSimpleList!!.clear()

        val list = bankerProfitAndLossBean!!.betFa
        var i = 0
        val listSize = list.size
        while (i < listSize) {
            val betFaBean = list[i]
            // setOdds also writes the chosen company's odds into the original item, so the
            // type-200 rows show them.
            setOdds(betFaBean, i)
            dataList.add(LiveBattleSectionEntity(false, betFaBean, 200))
            i++
        }
        // This row carries no item and separates the odds rows from the loss rows.
        dataList.add(LiveBattleSectionEntity(false, 201))

        var j = 0
        val size1 = betFaBeanSimpleList!!.size
        while (j < size1) {
            val simple = betFaBeanSimpleList!![j]
            dataList.add(LiveBattleSectionEntity(false, simple, 202))
            j++
        }
        nodeAdapter!!.setList(dataList)
    }

    private var companyList: MutableList<String>? = null
    private var companyPicker: OptionsPickerView<String>? = null

    private fun updatePicker() {
        // The company names are collected only on the first open and are not rebuilt if a later
        // parse brings other companies.
        if (companyList == null) {
            companyList = ArrayList<String>()
            for (s in bankerProfitAndLossBean!!.europeOdds.indices) {
                companyList!!.add(bankerProfitAndLossBean!!.europeOdds[s].nameCn)
            }
        }

        // The page's context must be an Activity, because the picker attaches to its content view.
        val activity = context as Activity

        // The picker is built once and reused on each later open.
        if (companyPicker == null) {
            //条件选择器初始化
            val builder = PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS)
            builder.context = context
            builder.optionsSelectListener =
                OnOptionsSelectListener { option1: Int, option2: Int, option3: Int, v: View? ->
                    val tx = bankerProfitAndLossBean!!.europeOdds[option1].nameCn
                    tvCompany!!.text = tx
                    // Picking the company already selected only refreshes the label and does not
                    // rebuild the rows.
                    if (selectCompany != option1) {
                        selectCompany = option1
                        updateBetFa()
                    }
                }
            builder.layoutRes = R.layout.pickerview_custom_options
            builder.customListener = CustomListener { v: View ->
                val tvSubmit = v.findViewById<TextView>(R.id.submit)!!
                val ivCancel = v.findViewById<TextView>(R.id.cancel)!!
                tvSubmit.setOnClickListener {
                    companyPicker!!.returnData()
                    companyPicker!!.dismiss()
                }
                ivCancel.setOnClickListener {
                    companyPicker!!.dismiss()
                }
            }
            builder.isDialog = false
            builder.itemsVisibleCount = 5
            builder.lineSpacingMultiplier = 2.0f
            builder.textColorCenter = resources.getColor(R.color.picker_text_center)
            builder.decorView =
                activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            builder.dividerColor = Color.parseColor("#dcdcdc")
            builder.textColorOut = resources.getColor(R.color.picker_text_out)
            // -1 is 0xFFFFFFFF, which is opaque white, as the wheel background.
            builder.bgColorWheel = -1
            companyPicker = OptionsPickerView<String>(builder)
        }
        companyPicker!!.setPicker(companyList)
        // The wheel opens on the company currently applied.
        companyPicker!!.setSelectOptions(selectCompany)
        companyPicker!!.show()
    }

    companion object {
        @JvmStatic
        fun handleOptionSelect(page: BiFaIndexBankerProfitAndLoss, option1: Int, option2: Int, option3: Int, v: View?) {
            page.tvCompany!!.text = page.bankerProfitAndLossBean!!.europeOdds[option1].nameCn
            if (page.selectCompany != option1) {
                page.selectCompany = option1
                page.updateBetFa()
            }
        }
        @JvmStatic
        fun onPickerCancel(page: BiFaIndexBankerProfitAndLoss, view: View) = page.companyPicker!!.dismiss()
        @JvmStatic
        fun handleClick(page: BiFaIndexBankerProfitAndLoss, view: View) = page.updatePicker()
    }
}
