/*
 * Binds draggable group rows whose items are a title and a payload joined by "##", adding one of
 * three section views to each row's follow_layout. Tapping check_all_tv collapses or expands a
 * row. convert sets the title and calls onCreteView, which skips building when the row already
 * holds the wanted class. For the trend section it instead passes the new payload to the existing
 * view. The click handler in the companion flips follow_layout's visibility, sets the divider from
 * the old state and swaps the arrow, while onCreteView resets the arrow to down after a new
 * section is added.
 */
package net.tornevan.tiyu.ui.main.match.detail.adapter

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.DiscreteAnalysis
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.DiscreteExponent
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.TrendDiscrete

class DiscreateGroupAdapter:BaseQuickAdapter<String,BaseViewHolder>(com.wbtiyu.app.R.layout.team_analysis_item_layout),
    DraggableModule {
    init {
        // Registering check_all_tv as a child click id is what routes its taps to the listener
        // below.
        addChildClickViewIds(com.wbtiyu.app.R.id.check_all_tv)
        // toggles the content section and the divider line of the clicked group
        setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // item format: title##payload
        val tem=item.split("##")
        val data=holder.setText(com.wbtiyu.app.R.id.name_tv, tem[0])
        onCreteView(data,tem[0],tem[1])
    }



    private fun onCreteView(holder: BaseViewHolder, name:String,mateXml:String){
        try{
            if("离散指数" == name){
                var data=false
                for(child in holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).children){
                    if(child is DiscreteExponent) {
                        data=true
                        break
                    }
                }
                // A DiscreteExponent already present keeps its original payload and the method
                // returns before the arrow reset.
                if(data==false) holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).addView(DiscreteExponent(context,mateXml)) else return
            }
            else if("趋势动向" == name){
                // This branch keeps a reference to the found view rather than a flag, because the
                // new payload is written into it.
                var data:RBasePage<*>?=null
                for(child in holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).children){
                    if(child is TrendDiscrete) {
                        data=child
                        break
                    }
                }
                if(data!=null) {
                    // The existing view receives mateXml through objectParame, and the method
                    // returns without adding a view or resetting the arrow.
                    data.objectParame = mateXml
                    return
                } else holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).addView(TrendDiscrete(context,mateXml))
            }
            else if("指数分析" == name){
                var data=false
                for(child in holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).children){
                    if(child is DiscreteAnalysis) {
                        data=true
                        break
                    }
                }
                // Same presence rule as DiscreteExponent: an existing DiscreteAnalysis is left
                // unchanged.
                if(data==false) holder.getView<LinearLayout>(com.wbtiyu.app.R.id.follow_layout).addView(DiscreteAnalysis(context,mateXml)) else return
            }
            holder.getView<TextView>(com.wbtiyu.app.R.id.check_all_tv).setCompoundDrawablesWithIntrinsicBounds(0,0,com.wbtiyu.app.R.drawable.ic_baseline_keyboard_arrow_down_24,0)

        }
        catch (e:Exception){
            Log.e("ddddd---"+name,e.toString())
        }
    }

    companion object {
        /**
         * JvmStatic and the wildcard adapter type let any BaseQuickAdapter whose rows use these
         * ids call this handler.
         */
        @JvmStatic
        fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if(view.id==com.wbtiyu.app.R.id.check_all_tv){
                // The non-null cast requires getViewByPosition to return the row's follow_layout;
                // a null result throws here.
                val layout=adapter.getViewByPosition(position,com.wbtiyu.app.R.id.follow_layout) as LinearLayout
                val vi=layout.visibility
                // The divider takes the layout's old visibility: collapsing (VISIBLE to GONE)
                // shows the line, and expanding (GONE to VISIBLE) hides it; the safe call skips
                // rows without a line view.
                adapter.getViewByPosition(position,com.wbtiyu.app.R.id.line)?.visibility=vi
                // Any state other than VISIBLE, including INVISIBLE, expands the layout; the arrow
                // below is then chosen from the new state, down when shown and up when hidden.
                layout.visibility=if(vi==View.VISIBLE){
                    View.GONE
                }else{
                    View.VISIBLE
                }
                (view as TextView).setCompoundDrawablesWithIntrinsicBounds(0,0,if(layout.visibility==View.VISIBLE) com.wbtiyu.app.R.drawable.ic_baseline_keyboard_arrow_down_24 else com.wbtiyu.app.R.drawable.ic_baseline_keyboard_arrow_up_24,0)
            }
        }
    }
}
