/*
 * Binds sectioned forecast rows whose payload is a BigBallBean into one of two layouts, chosen by
 * item type. Each row shows the agency name and the forecast detail. A name with no Chinese
 * character is cut to its first letter in upper case, so "kappa" shows "K". Only type 1 rows also
 * draw a three-bar horizontal chart from the bean's graph data. Section headers bind nothing.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.forecast.adapter

import android.graphics.Color
import bean.BigBallBean
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.data.BarEntry
import com.qcsport.lib_base.widgets.HorizontalBarChartView
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import java.util.Locale
import java.util.regex.Pattern

class BigBallAdapter :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(0, null) {

    /**
     * These labels are passed to the chart in this fixed order on every bind.
     */
    private val arrayList = arrayOf("大3.5", "大2.5", "大1.5")
    private val colos = listOf(
        Color.parseColor("#FEE4C0"),
        Color.parseColor("#FEC981"),
        Color.parseColor("#FDAC3F")
    )

    init {
        addItemType(1, R.layout.item_big_ball)
        addItemType(2, R.layout.item_big_ball_detail)
    }

    override fun convert(holder: BaseViewHolder, item: LiveBattleSectionEntity) {
        // The section's object must be a BigBallBean, or the cast fails.
        val bigBal = item.`object` as BigBallBean
        var quan = bigBal.agencyName

        // 判断是否为英文名称
        if (quan != null && !Pattern.compile("[\u4e00-\u9fa5]").matcher(quan).find()) {
            // 如果是英文名称，则取首字母并转为大写
            quan = quan.substring(0, 1).uppercase(Locale.getDefault())
        }

        holder.setText(R.id.tv_cpsname, quan)
        holder.setText(R.id.tv_report_detail, bigBal.forecasDetail)
        if (item.itemType == 1) {
            val bar = holder.getView<HorizontalBarChartView>(R.id.h_BarChart)
            val datas = ArrayList<BarEntry>()
            // Bars are added in reverse field order: r3 at x=0, r2 at x=1 and r1 at x=2. For
            // example, r3=20, r2=50 and r1=80 give heights 20, 50 and 80.
            datas.add(BarEntry(0f, bigBal.graphData.r3.toFloat()))
            datas.add(BarEntry(1f, bigBal.graphData.r2.toFloat()))
            datas.add(BarEntry(2f, bigBal.graphData.r1.toFloat()))
            bar.showBarChartView(datas, colos, context.resources.getColor(R.color._FFA93D), arrayList)
        }
    }

    override fun convertHeader(
        baseViewHolder: BaseViewHolder,
        liveBattleSectionEntity: LiveBattleSectionEntity
    ) {

    }

}
