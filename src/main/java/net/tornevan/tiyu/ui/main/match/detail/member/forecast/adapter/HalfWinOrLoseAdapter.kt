/*
 * Binds win/draw/loss forecast rows into the same layout the yes/no adapter uses. Each row shows
 * the agency name, shortened to one capital letter when it has no Chinese character, and the
 * forecast detail. When graph data exists, r1, r2 and r3 fill the win, draw and loss segments, and
 * each value also sets its segment's weight.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.forecast.adapter

import android.widget.LinearLayout
import android.widget.TextView
import bean.HalfWinAndDefeatBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import java.util.Locale
import java.util.regex.Pattern

//半胜负
class HalfWinOrLoseAdapter : BaseQuickAdapter<HalfWinAndDefeatBean, BaseViewHolder>(
    R.layout.item_can_goal, null
) {

    /**
     * Parses the percentage into the view's LinearLayout weight. Unparsable text falls back to 0,
     * so that segment gets no share of the spare width.
     */
    private fun setWeight(view: TextView, value: String) {
        val layoutParams = view.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = try {
            value.toFloat()
        } catch (e: NumberFormatException) {
            0f
        }
        view.layoutParams = layoutParams
    }

    override fun convert(helper: BaseViewHolder, item: HalfWinAndDefeatBean) {
        var name = item.agencyName

        // 判断是否为英文名称
        if (name != null && !Pattern.compile("[\u4e00-\u9fa5]").matcher(name).find()) {
            // 如果是英文名称，则取首字母并转为大写
            name = name.substring(0, 1).uppercase(Locale.getDefault())
        }
        helper.setText(R.id.tv_cpsname, name)
        helper.setText(R.id.tv_report_detail, item.forecasDetail)
        // Without graph data the whole bar row is hidden. Otherwise it is shown again, because a
        // recycled view may have been hidden by an earlier item.
        if (item.graphData == null) {
            helper.setGone(R.id.ll_num, true)
        } else {
            helper.setGone(R.id.ll_num, false)

            val tvLeft = helper.getView<TextView>(R.id.tv_left)
            val left = item.graphData.r1
            tvLeft.text = String.format("胜%s%%", left)
            setWeight(tvLeft, left)

            val tvCenter = helper.getView<TextView>(R.id.tv_center)
            val center = item.graphData.r2
            tvCenter.text = String.format("平%s%%", center)
            setWeight(tvCenter, center)

            val tvRight = helper.getView<TextView>(R.id.tv_right)
            val right = item.graphData.r3
            tvRight.text = String.format("负%s%%", right)
            setWeight(tvRight, right)
        }

    }
}
