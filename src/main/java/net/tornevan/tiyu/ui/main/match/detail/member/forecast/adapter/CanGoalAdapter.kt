/*
 * Binds yes/no forecast rows. Each row shows the agency name, shortened to one capital letter when
 * it has no Chinese character, and the forecast detail. When graph data exists, r1 and r2 fill the
 * "yes" and "no" segments. Each value also sets its segment's layout weight, so the two segments
 * share the row in proportion.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.forecast.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import bean.CanGoalBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import java.util.Locale
import java.util.regex.Pattern

class CanGoalAdapter :
    BaseQuickAdapter<CanGoalBean, BaseViewHolder>(R.layout.item_can_goal, null) {

    /**
     * Turns a percentage string into the view's LinearLayout weight. A null or unparsable value
     * gives weight 0, so that segment takes no extra space.
     */
    private fun setWeight(view: TextView, value: String?) {
        val layoutParams = view.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = try {
            value?.toFloat() ?: 0f
        } catch (e: NumberFormatException) {
            0f
        }
        view.layoutParams = layoutParams
    }

    override fun convert(helper: BaseViewHolder, item: CanGoalBean) {
        var name = item.agencyName

        // 判断是否为英文名称
        if (name != null && !Pattern.compile("[\u4e00-\u9fa5]").matcher(name).find()) {
            // 如果是英文名称，则取首字母并转为大写
            name = name.substring(0, 1).uppercase(Locale.getDefault())
        }

        helper.setText(R.id.tv_cpsname, name)
        helper.setText(R.id.tv_report_detail, item.forecasDetail)
        // The shared layout has a middle segment, so a two-outcome row hides it and its divider.
        helper.setGone(R.id.tv_center, true)
        helper.setGone(R.id.right_line, true)
        if (item.graphData == null) {
            helper.setGone(R.id.ll_num, true)
        } else {
            helper.setGone(R.id.ll_num, false)
            val tvLeft = helper.getView<TextView>(R.id.tv_left)
            val left = item.graphData.r1
            // %% prints a literal percent sign, so an r1 of "60" shows "是60%" with weight 60.
            tvLeft.text = String.format("是%s%%", left)
            setWeight(tvLeft, left)

            val tvRight = helper.getView<TextView>(R.id.tv_right)
            val right = item.graphData.r2
            tvRight.text = String.format("否%s%%", right)
            setWeight(tvRight, right)

            val tvImg = helper.getView<View>(R.id.tv_progress)
            tvImg?.background = context.resources.getDrawable(R.drawable.progress_op)
        }
    }
}
