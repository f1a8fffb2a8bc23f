/*
 * Fills the record list of RecordAapectPage. The header shows the first European odds for home
 * win, draw and away win. Each content row shows a title, the win, draw and loss counts and their
 * percentages. percentColor turns the largest percentage red and the rest grey.
 */
package cn.belrotec.score.module.main.model.datail.member.recordaspect

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import feature.FeatureInfo.AdvInfo.EuropeOdds
import feature.FeatureInfo.AdvInfo.HomeAwayHisResult

class RecordAapectAdapter : BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(R.layout.base_item_head) {

    init {
        addItemType(1, R.layout.zold_item)
    }
    override fun convert(holder: BaseViewHolder, value: LiveBattleSectionEntity) {
        val bean = value.`object` as HomeAwayHisResult
        holder.setText(R.id.title, bean.title)
        holder.setText(R.id.oddsOne,bean.num.win+"场")
        holder.setText(R.id.oddsTwo,bean.num.draw+"场")
        holder.setText(R.id.oddsThree,bean.num.loss+"场")
        holder.setText(R.id.probabilityOne,bean.per.win_per+"%")
        holder.setText(R.id.probabilityTwo,bean.per.draw_per+"%")
        holder.setText(R.id.probabilityThree,bean.per.loss_per+"%")
        // Each percentage is passed as text, and anything from the first "%" on is dropped before
        // comparing.
        holder.setTextColor(R.id.probabilityOne,percentColor(bean.per.win_per.toString(),bean.per.win_per.toString(),bean.per.draw_per.toString(),bean.per.loss_per.toString()))
        holder.setTextColor(R.id.probabilityTwo,percentColor(bean.per.draw_per.toString(),bean.per.win_per.toString(),bean.per.draw_per.toString(),bean.per.loss_per.toString()))
        holder.setTextColor(R.id.probabilityThree,percentColor(bean.per.loss_per.toString(),bean.per.win_per.toString(),bean.per.draw_per.toString(),bean.per.loss_per.toString()))
    }


    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        val bean=item.`object` as EuropeOdds
        helper.setText(R.id.win,bean.first_homewin)
        helper.setText(R.id.draw,bean.first_draw)
        helper.setText(R.id.loss,bean.first_awaywin)
    }

    fun percentColor(current:String,winPercent:String,drawPercent:String,lossPercent:String):Int{
        var wp=winPercent.split("%")[0]
        var dp=drawPercent.split("%")[0]
        var lp=lossPercent.split("%")[0]
        val cp=current.split("%")[0]

        // Highlighting happens only when the win percentage is non-empty, all digits and not "0";
        // a win value such as "33.3" leaves all three grey. Otherwise the larger of win and draw
        // is kept and then compared with loss, and a tie keeps the later value. For example, win
        // 40, draw 40, loss 20 keeps draw's "40", so win and draw both turn red.
        if (!TextUtils.isEmpty(wp) && TextUtils.isDigitsOnly(wp) && wp != "0"){
            //1.先比较 w d
            var firstCompare=if ((wp.toFloatOrNull() ?: 0f) <= (dp.toFloatOrNull() ?: 0f)) dp else wp
            //2.后比较 wd l
            var secCompare=if ((firstCompare.toFloatOrNull() ?: 0f) <= (lp.toFloatOrNull() ?: 0f)) lp else firstCompare

            return if (secCompare == cp) Color.parseColor("#F34B4A") else Color.parseColor("#898989")
        }
        return Color.parseColor("#898989")
    }

}
