/*
 * Binds a list of LiveBattleSectionEntity rows, whose itemType selects one of four registered
 * layouts. Every row, whatever its type, carries a LiveBasketDataPlayerCountBean whose name is
 * shown and whose isbShowBg flag picks the row background. Name rows also switch the name's
 * alignment between the layout's own gravity and right-aligned for the "总计" row.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.zhibo.adapter

import bean.LiveBasketDataPlayerCountBean

import android.view.Gravity
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity

//个人最高，技术统计(队员)
class LiveBasketDataPlayerCountAdapter :
    BaseMultiItemQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(null) {

    private val headerindex: Int = -1

    companion object {
        /**
         * View type ids: each is paired with a layout in init and compared with itemType in
         * convert.
         */
        const val LiveBasketDataPlayerCountHeader = 400
        const val LiveBasketDataPlayerCountItem = 401
        const val LiveBasketDataPlayerCountName = 402
        const val LiveBasketDataPlayerCountNameHeader = 403
    }

    init {
        addItemType(
            LiveBasketDataPlayerCountHeader,
            R.layout.item_live_basket_data_player_header
        )
        addItemType(
            LiveBasketDataPlayerCountItem,
            R.layout.item_live_basket_data_player
        )
        addItemType(
            LiveBasketDataPlayerCountName,
            R.layout.item_live_basket_data_player_name
        )
        addItemType(
            LiveBasketDataPlayerCountNameHeader,
            R.layout.item_live_battle_header)
    }

    override fun convert(baseViewHolder: BaseViewHolder, liveBattleSectionEntity: LiveBattleSectionEntity) {
        val position = baseViewHolder.layoutPosition - headerLayoutCount
        // This cast applies to every type, headers included, so any other object in an entity
        // throws ClassCastException here.
        val bean: LiveBasketDataPlayerCountBean = liveBattleSectionEntity.`object` as LiveBasketDataPlayerCountBean
        // Striping comes from the bean's flag and not from the position: false gives
        // colorfff1f5f7, true gives white.
        if(!bean.isbShowBg){
            baseViewHolder.setBackgroundResource(R.id.llyt_content, R.color.colorfff1f5f7)
        }else{
            baseViewHolder.setBackgroundResource(R.id.llyt_content, R.color.colorffffffff)
        }
        baseViewHolder.setText(R.id.item_body_content_state,bean.name)

        if(liveBattleSectionEntity.itemType == LiveBasketDataPlayerCountName){
            val llytConent = baseViewHolder.getView<TextView>(R.id.item_body_content_state)
            // The layout's original gravity is saved once per TextView, keyed by the view's own
            // id. A recycled row that showed "总计" can then get the original alignment back.
            if (llytConent.getTag(R.id.item_body_content_state) == null) {
                llytConent.setTag(R.id.item_body_content_state, llytConent.gravity)
            }
            if("总计" == bean.name){
                llytConent.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            }else{
                llytConent.gravity = llytConent.getTag(R.id.item_body_content_state) as Int
            }
        }

    }
}
