/*
 * Binds rows of a draggable list whose items are a title and a payload joined by "##", building
 * one of four index section views in each row's follow_layout. convert sets the title and then
 * compares it with the tag stored on follow_layout. A missing or different tag clears the layout
 * and records the new title, so a reused row does not keep another group's section. onCreteView
 * then adds the section chosen by title unless one of that class is already present, which lets a
 * row rebound to the same title keep its view. The fragment manager given to the constructor is
 * passed only to the sales order section.
 */
package net.tornevan.tiyu.ui.main.match.detail.adapter

import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.ui.main.match.detail.member.index.BiFaIndexBankerProfitAndLoss
import net.tornevan.tiyu.ui.main.match.detail.member.index.BiFaIndexSalesOrderCollect
import net.tornevan.tiyu.ui.main.match.detail.member.index.BiFaIndexTransactionData
import net.tornevan.tiyu.ui.main.match.detail.member.index.HundredAvg

class BfIndexGroupAdapter(private var childFragmentManager:FragmentManager,private var viewLifecycleOwner: LifecycleOwner):BaseQuickAdapter<String, BaseViewHolder>(com.wbtiyu.app.R.layout.team_analysis_item_layout),DraggableModule {
    override fun convert(holder: BaseViewHolder, item: String) {
        // item format: title##payload
        val tem=item.split("##")
        val data=holder.setText(com.wbtiyu.app.R.id.name_tv, tem[0])
        // A reused row that last showed another group drops that group's section first.
        val layout=holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout)
        // Example: the first bind of title A finds a null tag, clears and tags A; rebinding A
        // skips the clear and onCreteView returns on finding its section; binding B clears A's
        // section and tags B. removeAllViews drops every child, not only section views.
        if(layout.tag!=tem[0]){
            layout.removeAllViews()
            layout.tag=tem[0]
        }
        // Runs after the tag check, so the presence tests below only ever see a section belonging
        // to this title.
        onCreteView(data,tem[0],tem[1])
    }

    private fun onCreteView(holder: BaseViewHolder, name:String,mateXml:String){
        try{
            if("百家平均" == name){
                // When the section is present, the return keeps the view built from its earlier
                // payload and skips the arrow reset; the other three branches behave the same way.
                var data=false
                for(child in holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).children){
                    if(child is HundredAvg) {
                        data=true
                        break
                    }
                }
                if(data==false) holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).addView(HundredAvg(context,mateXml)) else return
            }
            else if("成交数据" == name){
                var data=false
                for(child in holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).children){
                    if(child is BiFaIndexTransactionData) {
                        data=true
                        break
                    }
                }
                if(data==false) holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).addView(BiFaIndexTransactionData(context,mateXml)) else return
            }
            else if("模拟专家流通" == name){
                var data=false
                for(child in holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).children){
                    if(child is BiFaIndexBankerProfitAndLoss) {
                        data=true
                        break
                    }
                }
                if(data==false) holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).addView(BiFaIndexBankerProfitAndLoss(context,mateXml)) else return
            }
            else if("买卖单汇总" == name){
                var data=false
                for(child in holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).children){
                    if(child is BiFaIndexSalesOrderCollect) {
                        data=true
                        break
                    }
                }
                // This is the only section built with childFragmentManager.
                if(data==false) holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).addView(BiFaIndexSalesOrderCollect(context,mateXml,childFragmentManager)) else return
            }

            // Runs only after a new section is added or when the title matches none of the four
            // branches.
            holder.getView<TextView>(com.wbtiyu.app.R.id.check_all_tv).setCompoundDrawablesWithIntrinsicBounds(0,0,com.wbtiyu.app.R.drawable.ic_baseline_keyboard_arrow_down_24,0)

        }
        catch (e:Exception){
            // Exceptions from building a section are logged under the title; a malformed item
            // fails earlier in convert, outside this try.
            Log.e("ddddd---"+name,e.toString())
        }
    }
}
