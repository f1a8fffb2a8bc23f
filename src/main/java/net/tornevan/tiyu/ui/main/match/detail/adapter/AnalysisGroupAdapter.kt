/*
 * Binds each group row of a draggable list whose items are a title, a payload and a numeric type
 * joined by "##". convert writes the title into name_tv and hands title, payload and type to
 * onCreteView. onCreteView picks one of eight section view classes by title, and for the rank
 * title also by type, then builds it from the payload inside the row's follow_layout. Rows are
 * reused, so onCreteView first looks for a section of the wanted class and returns early if it
 * finds one. Otherwise clearSections removes any of the eight section classes left from an earlier
 * bind before the new section is added.
 */
package net.tornevan.tiyu.ui.main.match.detail.adapter

import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.ui.main.match.detail.analysis.ContrastMatchRecord
import net.tornevan.tiyu.ui.main.match.detail.analysis.CupIntegralRank
import net.tornevan.tiyu.ui.main.match.detail.analysis.DataComparison
import net.tornevan.tiyu.ui.main.match.detail.analysis.GoalTimeDistribution
import net.tornevan.tiyu.ui.main.match.detail.analysis.LeagueIntegralRank
import net.tornevan.tiyu.ui.main.match.detail.analysis.NextThreeMatchs
import net.tornevan.tiyu.ui.main.match.detail.analysis.PreAnalysis
import net.tornevan.tiyu.ui.main.match.detail.analysis.RecentMatchRecord

class AnalysisGroupAdapter:BaseQuickAdapter<String,BaseViewHolder>(com.wbtiyu.app.R.layout.team_analysis_item_layout),DraggableModule {
    override fun convert(holder: BaseViewHolder, item: String) {
        // item format: title##payload##type
        val tem=item.split("##")
        // setText returns the same holder, which is passed on as data so onCreteView works on this
        // row's views.
        val data=holder.setText(com.wbtiyu.app.R.id.name_tv, tem[0])
        // Fewer than three parts or a non-numeric type throw here, outside onCreteView's try, so
        // such failures are not logged by it.
        onCreteView(data,tem[0],tem[1],tem[2].toInt())
    }



    private fun onCreteView(holder: BaseViewHolder, name:String,mateXml:String,type:Int){
        // Any exception while building a section is caught and logged with the title in the tag,
        // and the row keeps whatever follow_layout already held.
        try{
            if("近期比赛" == name){
                // data records whether the row already shows the wanted section; if it does, the
                // method returns early, the existing view keeps the payload it was first built
                // from and the arrow is not reset. Every branch below repeats this pattern.
                var data=false
                for(child in holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).children){
                    if(child is NextThreeMatchs) {
                        data=true
                        break
                    }
                }
                // clearSections runs through also before addView, so after the add the new section
                // is the only one of the eight classes in follow_layout.
                if(!data) holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).also { clearSections(it) }.addView(NextThreeMatchs(context,mateXml)) else return
            }
            else if("对赛往绩" == name){
                var data=false
                for(child in holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).children){
                    if(child is ContrastMatchRecord) {
                        data=true
                        break
                    }
                }
                if(!data) holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).also { clearSections(it) }.addView(ContrastMatchRecord(context,mateXml)) else return
            }
            else if("近期战绩" == name){
                var data=false
                for(child in holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).children){
                    if(child is RecentMatchRecord) {
                        data=true
                        break
                    }
                }
                if(!data) holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).also { clearSections(it) }.addView(RecentMatchRecord(context,mateXml)) else return
            }
            else if("数据对比" == name){
                var data=false
                for(child in holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).children){
                    if(child is DataComparison) {
                        data=true
                        break
                    }
                }
                if(!data) holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).also { clearSections(it) }.addView(DataComparison(context,mateXml)) else return
            }
            else if("进球时间分布" ==name){
                var data=false
                for(child in holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).children){
                    if(child is GoalTimeDistribution) {
                        data=true
                        break
                    }
                }
                if(!data) holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).also { clearSections(it) }.addView(GoalTimeDistribution(context,mateXml)) else return
            }
            else if("积分排名" ==name&&type==2){
                var data=false
                for(child in holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).children){
                    if(child is CupIntegralRank) {
                        data=true
                        break
                    }
                }
                if(!data) holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).also { clearSections(it) }.addView(
                    CupIntegralRank(context,mateXml)
                ) else return
            }
            else if("积分排名" ==name&&type==1){
                var data=false
                for(child in holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).children){
                    if(child is LeagueIntegralRank) {
                        data=true
                        break
                    }
                }
                if(!data) holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).also { clearSections(it) }.addView(
                    LeagueIntegralRank(context,mateXml)
                ) else return
            }
            else if("赛前分析" ==name){
                var data=false
                for(child in holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).children){
                    if(child is PreAnalysis) {
                        data=true
                        break
                    }
                }
                if(!data) holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).also { clearSections(it) }.addView(
                    PreAnalysis(context, mateXml)
                ) else return
            }
            // Reached after a new section is added or when the title matches no branch; it sets
            // the down arrow without looking at follow_layout's current visibility.
            holder.getView<TextView>(com.wbtiyu.app.R.id.check_all_tv).setCompoundDrawablesWithIntrinsicBounds(0,0,com.wbtiyu.app.R.drawable.ic_baseline_keyboard_arrow_down_24,0)

        }
        catch (e:Exception){
            // The title is appended to the log tag so the failing group can be told apart.
            Log.e("ddddd---"+name,e.toString())
        }
    }

    // Drops any section view left in follow_layout by a previous group bound to this row.
    private fun clearSections(layout: LinearLayout) {
        // Matches are copied with toList before any removal, because removing while walking the
        // live children sequence would shift indices and skip views; children of other classes
        // stay in place.
        layout.children.filter {
            it is NextThreeMatchs || it is ContrastMatchRecord || it is RecentMatchRecord || it is DataComparison ||
                it is GoalTimeDistribution || it is CupIntegralRank || it is LeagueIntegralRank || it is PreAnalysis
        }.toList().forEach { layout.removeView(it) }
    }
}
