/*
 * Shows a list of strings shaped "title##payload" as rows, each holding one section view picked by
 * the title: live score, technical statistics or personal highest. convert splits the item, shows
 * the title, and empties the row's LinearLayout when the row last held a different title.
 * onCreteView then adds that section's view or refreshes the one already there. The fragment
 * manager and lifecycle owner given to the constructor are passed to the score and
 * personal-highest views, and dragging comes from BaseDraggableModule.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.zhibo.adapter

import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.tornevan.tiyu.R
import net.tornevan.tiyu.ui.main.basketball.detail.zhibo.LiveBasketDataCount
import net.tornevan.tiyu.ui.main.basketball.detail.zhibo.LiveBasketPersonalHighest
import net.tornevan.tiyu.ui.main.basketball.detail.zhibo.LiveMatchScore

class BasketBallLiveGroupAdapter(
    val childFragmentManager: FragmentManager,
    val viewLifecycleOwner: LifecycleOwner,
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_basket_ball_live_group),
    DraggableModule {

    /**
     * A section view is added at most once per holder. If the row's LinearLayout already holds a
     * view of that class, that view gets the new payload and the method returns before the arrow
     * icon is set.
     */
    private fun onCreteView(viewHolder: BaseViewHolder, type: String, item: String) {
        try {
            // A title that matches no branch adds nothing, but the arrow drawable below is still
            // set.
            when (type) {
                "实时比分" -> {
                    val group = viewHolder.getView<LinearLayout>(R.id.item_live_data_ll_view_root)
                    // Only the first child of the section's class is looked at, which is enough
                    // because that class is added at most once per row.
                    val shown = group.children.find { it is LiveMatchScore } as LiveMatchScore?
                    if (shown != null){
                        // The existing view takes the new payload through objectParame rather than
                        // being rebuilt.
                        shown.objectParame = item
                        return
                    }
                    group.addView(LiveMatchScore(context, item,childFragmentManager,viewLifecycleOwner))
                }
                "技术统计" -> {
                    val group = viewHolder.getView<LinearLayout>(R.id.item_live_data_ll_view_root)
                    val shown = group.children.find { it is LiveBasketDataCount } as LiveBasketDataCount?
                    if (shown != null){
                        shown.objectParame = item
                        return
                    }
                    group.addView(LiveBasketDataCount(context, item))
                }
                "个人最高" -> {
                    val group = viewHolder.getView<LinearLayout>(R.id.item_live_data_ll_view_root)
                    val shown = group.children.find { it is LiveBasketPersonalHighest } as LiveBasketPersonalHighest?
                    if (shown != null){
                        shown.objectParame = item
                        return
                    }
                    group.addView(LiveBasketPersonalHighest(context, item,childFragmentManager,viewLifecycleOwner))
                }
            }
            // The view is a TextView despite the variable name; only the end-side compound
            // drawable is set, and the zeros clear the start, top and bottom ones.
            val imageView = viewHolder.getView<TextView>(R.id.item_live_data_tv_arrow)
            imageView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_top,0)

        }catch (e:Exception){
            Log.e("ddddd",e.toString())
        }
    }

    override fun convert(baseViewHolder: BaseViewHolder, s: String) {
        // "技术统计##{...}" splits into ["技术统计", "{...}"]; the item must contain "##", and text after
        // a second "##" is never passed on.
        val key = s.split("##")
        baseViewHolder.setText(R.id.item_live_data_tv_tag, key[0])
        // A reused row that last showed another section drops that section's view first.
        val group = baseViewHolder.getView<LinearLayout>(R.id.item_live_data_ll_view_root)
        // The tag is null on a holder's first bind, so that bind always sets it.
        if (group.tag != key[0]) {
            group.removeAllViews()
            group.tag = key[0]
        }
        onCreteView(baseViewHolder,key[0],key[1])
    }

    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule = BaseDraggableModule(baseQuickAdapter)
}
