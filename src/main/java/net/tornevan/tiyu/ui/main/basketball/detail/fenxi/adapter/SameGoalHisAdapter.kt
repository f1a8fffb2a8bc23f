/*
 * Binds a sectioned list of same-handicap history matches. Headers hold a "##"-split string of
 * team name, optional rank and optional logo url, and rows hold SameGoalHisBean.HomeBean. Before
 * coloring, each row calls bindSection to walk back to its nearest header and take titleName and
 * homeTeam from it. getTeamColor then highlights any team name contained in titleName, green for
 * the home side and blue2 for the away side. getLetType maps the handicap result code to a label
 * and color.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.fenxi.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import util.DateUtils
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import match.MatchDetailSingleton
import beans.SameGoalHisBean
import java.text.ParseException

/**
 * layoutResId goes to the base class as the section header layout. normalLayoutResId is set as the
 * row layout in init.
 */
class SameGoalHisAdapter(normalLayoutResId: Int, layoutResId: Int) :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(layoutResId, null) {
    // 标识主客队类型
    private var homeTeam = false

    // 显示的队伍名称
    private var titleName: String? = ""
    init {
        setNormalLayout(normalLayoutResId)
    }

    override fun convert(holder: BaseViewHolder, entity: LiveBattleSectionEntity) {
        // Every non-header entity must carry a SameGoalHisBean.HomeBean, or the cast throws.
        val bankModel = entity.`object` as SameGoalHisBean.HomeBean
        holder.setText(R.id.tvLeague, bankModel.league)
        try {
            // On a ParseException tvTime is cleared, so a recycled view does not keep the previous
            // row's text.
            holder.setText(R.id.tvTime, DateUtils.formatDate(bankModel.match_time, "yy-MM"))
        } catch (e: ParseException) {
            e.printStackTrace()
            holder.setText(R.id.tvTime, "")
        }
        // This must run before the team colors are set so they reflect this row's own section.
        // headerLayoutCount is subtracted to turn the holder position into an index into data.
        bindSection(holder.layoutPosition - headerLayoutCount)
        holder.setText(R.id.tvHome, bankModel.home_name)
        holder.setTextColorRes(R.id.tvHome, getTeamColor(bankModel.home_name))
        holder.setText(R.id.tvAway, bankModel.away_name)
        holder.setTextColorRes(R.id.tvAway, getTeamColor(bankModel.away_name))
        val scoreText = String.format("%s-%s", bankModel.home_score, bankModel.away_score)
        holder.setText(R.id.tvScore, scoreText)
        holder.setText(R.id.tvHandicap, bankModel.goal)
        // A null or non-numeric goal_res becomes 0, which getLetType shows as 输. "2" shows 走 in
        // teal_red.
        val letType = getLetType(bankModel.goal_res?.toIntOrNull() ?: 0)
        holder.setText(R.id.tvResultTips, letType.name)
        holder.setTextColorRes(R.id.tvResultTips, letType.color)
        // The stripe parity counts the section headers within data too, so it restarts relative to
        // the whole list, not per section.
        if ((holder.layoutPosition - headerLayoutCount) % 2 == 1) {
            //odd row
            holder.setBackgroundResource(R.id.itemLayout, R.color.white_ee)
        } else {
            //even row
            holder.setBackgroundResource(R.id.itemLayout, R.color.white_fb)
        }
    }

    /**
     * This sets titleName and homeTeam, which getTeamColor reads; each row also resolves them from
     * its own section header before binding.
     */
    override fun convertHeader(holder: BaseViewHolder, entity: LiveBattleSectionEntity) {
        val topStr = entity.`object` as String
        // Only part 0 is read unconditionally. The rank and logo parts are optional and checked by
        // size.
        val topArs = topStr.split("##".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // 标题栏数据
        holder.setText(R.id.tvTeam, HtmlCompat.fromHtml(topArs[0], 0))
        if (topArs.size > 1) holder.setText(R.id.tvTeamRank, HtmlCompat.fromHtml(topArs[1], 0))
        // 队伍logo
        if (topArs.size > 2) {
            holder.setVisible(R.id.ivTeamPic, true)
            val imageView = holder.getView<ImageView>(R.id.ivTeamPic)
            Glide.with(context).load(topArs[2]).into(imageView)
        } else {
            // For headers without a logo, the pending load is cleared and the view hidden, so a
            // recycled header does not show an earlier team's logo.
            val imageView = holder.getView<ImageView>(R.id.ivTeamPic)
            Glide.with(context).clear(imageView)
            holder.setVisible(R.id.ivTeamPic, false)
        }
        // 取出显示的队伍名称
        titleName = topArs[0]
        // 判断是否为主队
        homeTeam = topArs[0].contains(
            MatchDetailSingleton.newInstance().homeName!!)
    }

    /**
     * 得分队伍与显示队伍比较
     * 如果队伍相同则根据得分结果设定颜色
     * 如果队伍不同则使用默认颜色
     *
     * @param teamName   得分队伍
     * @param goalResult 得分结果:1：赢、2：走、3：输
     * @return color
     */
    private fun getTypeColor(teamName: String, goalResult: Int): Int {
        return if (titleName == null) {
            R.color.gray
        } else if (titleName == teamName) {
            if (goalResult == 1) {
                R.color.danger
            } else if (goalResult == 2) {
                R.color.teal_red
            } else {
                R.color.success
            }
        } else {
            R.color.common_text_normal
        }
    }

    /**
     * 判断队伍是否与显示队伍相同。如果不相同则默认灰色字
     *
     * @param teamName teamName
     * @return color
     */
    private fun getTeamColor(teamName: String): Int {
        // The match uses containment, not equality. A title "Team A [3]" highlights "Team A". The
        // empty check comes first because every string contains "". The `!!` throws if titleName
        // is null.
        return if (TextUtils.isEmpty(teamName)) {
            R.color.common_text_normal
        } else if (titleName!!.contains(teamName)) {
            //如果在主队或者客队，根据主客队显示颜色
            if (homeTeam) R.color.btn_green else R.color.blue2
        } else {
            //否则非主客队，灰色显示
            R.color.common_text_normal
        }
    }

    /**
     * Walks backwards from the row's index and takes the first header found. Out-of-range indexes
     * are skipped. If no header precedes the row, titleName and homeTeam keep their last values.
     */
    private fun bindSection(position: Int) {
        for (i in position downTo 0) {
            val item = data.getOrNull(i) ?: continue
            if (item.isHeader) {
                val topArs = (item.`object` as String).split("##".toRegex()).dropLastWhile { it.isEmpty() }
                titleName = topArs[0]
                homeTeam = topArs[0].contains(MatchDetailSingleton.newInstance().homeName!!)
                return
            }
        }
    }

    inner class ResultLabel {
        var name: String? = null
        var color = 0
    }

    /**
     * 根据是否赢盘定义颜色以及名称
     * 1：赢、2：走、3：输
     *
     * @param lined 赢盘情况
     * @return ResultLabel
     */
    private fun getLetType(lined: Int): ResultLabel {
        // Only codes 1 and 2 get their own label here. Every other value, including 3 and 0, shows
        // 输 in success.
        val label = ResultLabel()
        when (lined) {
            1 -> {
                label.name = "赢"
                label.color = R.color.danger
            }

            2 -> {
                label.name = "走"
                label.color = R.color.teal_red
            }

            else -> {
                label.name = "输"
                label.color = R.color.success
            }
        }
        return label
    }
}
