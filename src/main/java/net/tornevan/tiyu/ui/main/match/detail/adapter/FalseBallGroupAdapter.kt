/*
 * Binds draggable group rows whose items are a title and a payload joined by "##", building one of
 * four section views in each row's follow_layout. convert sets the title and passes title and
 * payload to onCreteView. onCreteView keeps no earlier view and rebuilds the section from the
 * current payload on each bind.
 */
package net.tornevan.tiyu.ui.main.match.detail.adapter

import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.ui.main.match.detail.live.LiveDataCount
import net.tornevan.tiyu.ui.main.match.detail.live.LiveLineUp
import net.tornevan.tiyu.ui.main.match.detail.live.LiveMilestone
import net.tornevan.tiyu.ui.main.match.detail.member.falseball.HistoricalFalseBallPage

class FalseBallGroupAdapter:BaseQuickAdapter<String,BaseViewHolder>(com.wbtiyu.app.R.layout.team_analysis_item_layout), DraggableModule {
    override fun convert(holder: BaseViewHolder, item: String) {
        // item format: title##payload
        val tem=item.split("##")
        val data=holder.setText(com.wbtiyu.app.R.id.name_tv, tem[0])
        onCreteView(data,tem[0],tem[1])
    }

    /**
     * Every call adds a fresh section view. Children already in follow_layout are removed first.
     */
    private fun onCreteView(holder: BaseViewHolder, name:String,mateXml:String){
        try{
            // Clearing first means a reused row never shows the previous bind's section; a title
            // that matches none of the four branches leaves follow_layout empty.
            holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).removeAllViews()
            if("历史假球分析" == name){
                val view=HistoricalFalseBallPage(context,mateXml)
                holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).addView(view)
            }
            else if("比赛数据统计" == name){
                val view=LiveDataCount(context,mateXml)
                holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).addView(view)
            }
            else if("阵容" == name){
                val view=LiveLineUp(context,mateXml)
                holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).addView(view)
            }
            else if("重要事件" == name){
                val view=LiveMilestone(context,mateXml)
                holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).addView(view)
            }

            // The down arrow is set on every bind that finishes without an exception, whatever the
            // row's expanded state was.
            holder.getView<TextView>(com.wbtiyu.app.R.id.check_all_tv).setCompoundDrawablesWithIntrinsicBounds(0,0,com.wbtiyu.app.R.drawable.ic_baseline_keyboard_arrow_down_24,0)

        }
        catch (e:Exception){
            // Logged under a fixed tag, so the failing title is not recorded.
            Log.e("ddddd",e.toString())
        }
    }
}
