/*
 * Shows the event timeline of a live match, one row per LiveMilestoneBean. Each row is filled on
 * one side only, chosen by if_home, and then set up by event kind. getImageName picks the icon,
 * getShowNext decides whether the second symbol block appears, and keepDefaultColor saves and
 * restores the second name's text colour across recycled rows. The minute is written last on every
 * row.
 */
package net.tornevan.tiyu.ui.main.match.detail.live.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.widget.TextView
import bean.LiveMilestoneBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.tornevan.tiyu.R

class LiveMatchEventAdapter : BaseQuickAdapter<LiveMilestoneBean, BaseViewHolder>(R.layout.item_host_milestone_b) {

    @SuppressLint("DefaultLocale")
    override fun convert(helper: BaseViewHolder, item: LiveMilestoneBean) {
        // When if_home is "0", host_left_layout is hidden, guest_right_layout is shown and the
        // tv_host_* views are filled; any other value, including null, does the opposite.
        val isHost = "0" == item.if_home
        helper.setGone(R.id.host_left_layout, isHost)
        helper.setGone(R.id.guest_right_layout, !isHost)
        // kind must be non-null and a numeric string, or this line throws before anything else is
        // bound.
        val kindInt = item.kind!!.toInt()
        if (isHost) {
            helper.setText(R.id.tv_host_name, item.player_name)
            helper.setImageResource(R.id.iv_host_mine_kind, getImageName(item.kind!!.toInt(), false))
            helper.setGone(R.id.cl_host_player_symbol_1, !getShowNext(item.kind!!.toInt()))
            // For kinds 1 and 7, sc goes into the second name in the highlight colour and the
            // second icon is hidden. For kind 11, the second player is shown with the second-card
            // icon in the default colour. For kind 20, the name is replaced by a corner count, so
            // cornerNum 3 gives 第3个角球.
            when (kindInt) {
                1, 7 -> {
                    helper.setText(R.id.tv_host_player_2_name, item.sc)
                    // Saves the view's original colour before it is overridden, so a recycled row
                    // that is later bound as kind 11 can get it back.
                    keepDefaultColor(helper, R.id.tv_host_player_2_name, false)
                    helper.setTextColorRes(R.id.tv_host_player_2_name, R.color.color_main_ffd594)
                    helper.setGone(R.id.iv_host_mine_kind_2, true)
                }

                11 -> {
                    helper.setText(R.id.tv_host_player_2_name, item.player2_name)
                    keepDefaultColor(helper, R.id.tv_host_player_2_name, true)
                    helper.setGone(R.id.iv_host_mine_kind_2, false)
                    helper.setImageResource(R.id.iv_host_mine_kind_2, getImageName(item.kind!!.toInt(), true))
                }

                20 -> {
                    helper.setText(R.id.tv_host_name, String.format("第%d个角球", item.cornerNum))
                }
            }
        } else {
            helper.setText(R.id.tv_guest_name, item.player_name)
            helper.setImageResource(R.id.iv_guest_mine_kind, getImageName(item.kind!!.toInt(), false))
            helper.setGone(R.id.cl_guest_player_symbol_1, !getShowNext(item.kind!!.toInt()))
            when (kindInt) {
                1, 7 -> {
                    helper.setText(R.id.tv_guest_player_2_name, item.sc)
                    keepDefaultColor(helper, R.id.tv_guest_player_2_name, false)
                    helper.setTextColorRes(R.id.tv_guest_player_2_name, R.color.color_main_ffd594)
                    helper.setGone(R.id.iv_guest_mine_kind_2, true)
                }

                11 -> {
                    helper.setText(R.id.tv_guest_player_2_name, item.player2_name)
                    keepDefaultColor(helper, R.id.tv_guest_player_2_name, true)
                    helper.setGone(R.id.iv_guest_mine_kind_2, false)
                    helper.setImageResource(R.id.iv_guest_mine_kind_2, getImageName(item.kind!!.toInt(), true))
                }

                20 -> {
                    helper.setText(R.id.tv_guest_name, String.format("第%d个角球", item.cornerNum))
                }
            }
        }
        // A happen_time of "45" is shown as "45'".
        helper.setText(R.id.tv_time, java.lang.String.format("%s'", item.happen_time))
    }

    /**
     * Maps an event kind to a drawable. Kind 11 has a separate icon for the second player, and any
     * unlisted kind gives 0.
     */
    private fun getImageName(kind: Int, isPlayer2: Boolean): Int {
        return when (kind) {
            1 -> R.drawable.icon_live_goal
            2 -> R.drawable.icon_event_2
            3 -> R.drawable.icon_event_3
            7 -> R.drawable.icon_live_owngoal
            8 -> R.drawable.icon_event_8
            9 -> R.drawable.icon_event_9
            11 -> {
                if (isPlayer2) {
                    R.drawable.icon_live_2_yellow_card
                } else {
                    R.drawable.icon_live_yellow_card
                }
            }

            13 -> R.drawable.icon_event_13
            20 -> R.drawable.icon_live_corner_kick
            else -> 0
        }
    }

    /**
     * Stores the text colour as a tag keyed by the view's own id. The colour is saved only once,
     * and a restore with nothing saved leaves the colour as it is.
     */
    private fun keepDefaultColor(helper: BaseViewHolder, id: Int, restore: Boolean) {
        val tv = helper.getView<TextView>(id)
        val saved = tv.getTag(id) as? ColorStateList
        if (restore) {
            saved?.let { tv.setTextColor(it) }
        } else if (saved == null) {
            tv.setTag(id, tv.textColors)
        }
    }

    /**
     * True only for kinds 1, 7 and 11, the kinds whose when branches in convert fill the second
     * symbol block.
     */
    private fun getShowNext(kind: Int): Boolean {
        return kind == 1
                || kind == 7
                || kind == 11
    }
}
