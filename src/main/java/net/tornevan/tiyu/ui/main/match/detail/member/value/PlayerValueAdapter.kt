package net.tornevan.tiyu.ui.main.match.detail.member.value

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import app.observer.MatchInfo

class PlayerValueAdapter : BaseQuickAdapter<MatchInfo, BaseViewHolder>(R.layout.item_zh_qd_vip_player_value) {

    /**
     * Throws when value is null or not numeric. The weight is this side's share of sum, or 1 when sum is 0.
     */
    private fun setWeight(view: TextView, value: String?, sum: Float) {
        //获取父布局的LayoutParams
        val params = view.layoutParams as LinearLayout.LayoutParams
        //修改布局的权重
        val share = value!!.toFloat()
        params.weight = if (sum == 0f) 1f else share / sum
        //设置属性
        view.layoutParams = params
    }

    override fun convert(baseViewHolder: BaseViewHolder, playerDataBean: MatchInfo) {
        baseViewHolder.setText(R.id.tv_name, playerDataBean.type)
        baseViewHolder.setText(R.id.tv_left_value, playerDataBean.home + "万")
        baseViewHolder.setText(R.id.tv_right_value, playerDataBean.away + "万")
        // Both values must parse as floats. For example, 300 and 100 give bar weights 0.75 and
        // 0.25. If both are 0, both bars get equal weight.
        val totalValue = playerDataBean.home!!.toFloat() + playerDataBean.away!!.toFloat()
        val homeBar = baseViewHolder.getView<TextView>(R.id.tv_left_bar)
        val awayBar = baseViewHolder.getView<TextView>(R.id.tv_right_bar)
        setWeight(homeBar, playerDataBean.home, totalValue)
        setWeight(awayBar, playerDataBean.away, totalValue)
    }


}
