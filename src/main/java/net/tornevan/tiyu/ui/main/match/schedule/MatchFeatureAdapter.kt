/*
 * Binds each FootballFeatureBean to a not-yet-started match card in a BaseQuickAdapter list.
 * convert fills in the league name and color, kick-off time, team names and ranks, follow state,
 * issue number and three odds lines. It looks up leagues and teams in DataRepository2 by id. The
 * odds lines are built as HTML with a color per value and rendered through HtmlCompat. convert
 * then calls onShowPlayType, which shows exactly one of the three bet-mode layouts.
 */
package net.tornevan.tiyu.ui.main.match.schedule

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qcsport.lib_base.widgets.CheckedImageView
import java.text.ParseException
import common.ColorParser
import common.valueColor
import common.DeviceUtils
import util.DateUtils
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LeagueBean
import net.tornevan.tiyu.data.bean.TeamBean
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.ui.main.match.bean.FootballFeatureBean
import net.tornevan.tiyu.utils.DataRepository2

/**
 * 赛事卡片
 */
class MatchFeatureAdapter : BaseQuickAdapter<FootballFeatureBean, BaseViewHolder>(R.layout.item_match_feature_view) {

    /**
     * Picks one bet layout in priority order. is_sp == 1 on a device that is not Oppo shows
     * layout_bet_dg_mode. Otherwise is_dh == 1 shows layout_bet_dh_mode. Anything else shows
     * layout_bet_sp_mode. For example, is_sp = 1 on an Oppo device with is_dh = 1 falls through to
     * the dh layout. The other two layouts are made invisible, so they still take up space.
     */
    private fun onShowPlayType(bean: FootballFeatureBean, helper: BaseViewHolder) {
        val isSelSP: Boolean
        val isSelRQ: Boolean
        val isSelRS: Boolean

        if (bean.is_sp == 1 && !DeviceUtils.isOppo(context)) {

            isSelSP = false
            isSelRQ = false
            isSelRS = true
        }
        else if (bean.is_dh == 1) {

            isSelSP = false
            isSelRQ = true
            isSelRS = false
        }
        else {
            isSelSP = true
            isSelRQ = false
            isSelRS = false
        }

        helper.setVisible(R.id.layout_bet_sp_mode, isSelSP)
        helper.setVisible(R.id.layout_bet_dh_mode, isSelRQ)
        helper.setVisible(R.id.layout_bet_dg_mode, isSelRS)
    }

    override fun convert(helper: BaseViewHolder, item: FootballFeatureBean) {

        // 联赛名称
        item.league_id?.let {
            // The name and color come from the cached league. If league_id is null or no league is
            // found, neither is set on this card.
            val leagueBean: LeagueBean? =  DataRepository2.getInstance().getLeague(it)
            if (leagueBean != null) {
                helper.setText(R.id.tv_model_name, leagueBean.name_cn_short)
                helper.setTextColor(R.id.tv_model_name, ColorParser.parseColor(leagueBean.color))
            }
        }
        // 比赛时间
        try {
            // On a ParseException the time view is cleared.
            helper.setText(R.id.tv_match_time, DateUtils.formatDate(item.match_time, "HH:mm"))
        } catch (e: ParseException) {
            e.printStackTrace()
            helper.setText(R.id.tv_match_time, "")
        }

        helper.setVisible(R.id.tv_attention, false)

        //未开赛
        helper.setText(R.id.tv_match_state, "未")
        // Every card is drawn as not started: the guest score slot shows VS in the information
        // color, and the state, home score and half score views are removed.
        helper.setTextColorRes(R.id.tv_match_guest_score, R.color.common_infomation_color)
        helper.setText(R.id.tv_match_guest_score, "VS")

        helper.setGone(R.id.tv_match_state_sfc, true)
        helper.setGone(R.id.tv_match_home_score, true)
        helper.setGone(R.id.tv_match_half_score, true)

        // setVisible toggles between visible and invisible, while setGone(id, true) removes the
        // view from layout.
        helper.setVisible(R.id.layout_match_attend, item.isShowatten)

        // The learn tag is removed when plan_total is 0.
        helper.setGone(R.id.tv_match_item_learn, item.plan_total == 0)

        helper.setGone(R.id.layout_capture_mode, true)

        // 主队
        var homeName = ""
        item.home_id?.let {
            val teamInfoBean: TeamBean? =  DataRepository2.getInstance().getTeam(it)

            try {
                // A null team makes the !! throw inside the try. The exception is swallowed, so
                // the name stays empty.
                homeName = teamInfoBean!!.name_cn
            }catch (ignored: Exception) {
            }
        }
        helper.setText(R.id.tv_home_name, homeName)

        // A rank of "3" is shown as "[3]". The view is removed only when the rank is exactly the
        // empty string.
        var homeRunk = String.format("[%s]", item.home_rank)
        helper.setText(R.id.tv_match_home_rank, homeRunk)
        helper.setGone(R.id.tv_match_home_rank, "" == item.home_rank)

        helper.setGone(R.id.home_card_view_flex, true)
        helper.setGone(R.id.iv_home_tag_icon, true)

        // 客队
        var awayName = ""
        item.away_id?.let {
            val teamInfoBean: TeamBean? =  DataRepository2.getInstance().getTeam(it)

            try {
                awayName = teamInfoBean!!.name_cn
            }catch (ignored: Exception) {
            }
        }
        helper.setText(R.id.tv_away_name, awayName)

        var awayRunk = String.format("[%s]", item.away_rank)
        helper.setText(R.id.tv_match_away_rank, awayRunk)
        helper.setGone(R.id.tv_match_away_rank, "" == item.away_rank)

        helper.setGone(R.id.away_card_view_flex, true)
        helper.setGone(R.id.iv_away_tag_icon, true)

        // 关注
        val iv_attent = helper.getView<CheckedImageView>(R.id.layout_match_attend)
        // The checked state reflects is_attach == 1, independent of whether the follow view is
        // visible.
        iv_attent.isChecked = item.is_attach == 1
        helper.setGone(R.id.tv_sfc_home_odds, true)
        helper.setGone(R.id.tv_sfc_away_odds, true)

        // 期号
        helper.setText(R.id.tv_match_num, item.issue_num)
        // TextUtils.isEmpty treats null as empty, so a missing issue number also removes the view.
        helper.setGone(R.id.tv_match_num, TextUtils.isEmpty(item.issue_num))

        // This runs after the earlier hide of tv_sfc_home_odds and overrides it, so the view shows
        // only when getScheduleType() is 1.
        helper.setGone(R.id.tv_sfc_home_odds, !(CacheManager.getScheduleType() == 1))

        // The line prefixed 亚 uses handicap_* values but is placed in tv_europe_odds. Its
        // visibility depends only on handicap_goal being non-null, and its colors use safe calls.
        var isShowJc = item.handicap_goal != null
        helper.setVisible(R.id.tv_europe_odds, isShowJc)
        var betSting = String.format("亚:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
            item.yp_sp_win?.valueColor?.let { ContextCompat.getColor(context, it) },
            item.handicap_home,
            item.yp_pk_goal?.valueColor?.let { ContextCompat.getColor(context, it) },
            item.handicap_goal,
            item.yp_sp_lose?.valueColor?.let { ContextCompat.getColor(context, it) },
            item.handicap_away)
        helper.setText(R.id.tv_europe_odds, HtmlCompat.fromHtml(betSting, HtmlCompat.FROM_HTML_MODE_LEGACY))

        // The line prefixed 欧 goes into tv_handicap_odds. The op_sp_win, op_sp_draw and op_sp_lose
        // fields must be non-null, or the !! throws and binding fails.
        helper.setVisible(R.id.tv_handicap_odds, item.europe_draw != null)
        betSting = String.format("欧:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
            ContextCompat.getColor(context, item.op_sp_win!!.valueColor), item.europe_home,
            ContextCompat.getColor(context, item.op_sp_draw!!.valueColor), item.europe_draw,
            ContextCompat.getColor(context, item.op_sp_lose!!.valueColor), item.europe_away)
        helper.setText(R.id.tv_handicap_odds, HtmlCompat.fromHtml(betSting, HtmlCompat.FROM_HTML_MODE_LEGACY))

        // The over/under line likewise requires dx_sp_win, dx_sp_draw and dx_sp_lose to be
        // non-null, even when it is hidden because overunder_goal is null.
        isShowJc = item.overunder_goal != null
        helper.setVisible(R.id.tv_sort_odds, isShowJc)
        betSting = String.format("大:<font color=\"%s\">%s</font> <font color=\"%s\">%s</font> <font color=\"%s\">%s</font>",
            ContextCompat.getColor(context, item.dx_sp_win!!.valueColor), item.overunder_up,
            ContextCompat.getColor(context, item.dx_sp_draw!!.valueColor), item.overunder_goal,
            ContextCompat.getColor(context, item.dx_sp_lose!!.valueColor), item.overunder_down)
        helper.setText(R.id.tv_sort_odds, HtmlCompat.fromHtml(betSting, HtmlCompat.FROM_HTML_MODE_LEGACY))
        // Runs last, so the bet-mode layout visibility is set after all the text fields.
        onShowPlayType(item, helper)
    }
}
