/*
 * Binds one match row in the feature list. It looks up league and team details by id in
 * `DataRepository2`'s cache, loads the team logos with Glide and formats the kick-off time. A row
 * marked VIP hides its `m_cVip` view and shows a feature panel rebuilt from the item's `feature`
 * data; any other row does the opposite. Every branch sets or clears recycled views, so a reused
 * holder does not keep the previous row's content.
 */
package net.tornevan.tiyu.ui.main.feature

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import cn.belrotec.score.module.main.model.datail.member.recordaspect.RecordAapectPage
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.ParseException
import lottery.match.MatchResponse
import common.ColorParser
import util.DateUtils
import net.tornevan.tiyu.R
import net.tornevan.tiyu.utils.DataRepository2
import typetokens.JsonUtils

class FeatureAdapter : BaseQuickAdapter<MatchResponse.MatchItem, BaseViewHolder>(R.layout.layout_feature_item) {

    override fun convert(holder: BaseViewHolder, item: MatchResponse.MatchItem) {
        // A null `league_id`, or an id missing from the cache, leaves the league label untouched.
        val leagueBean = item.league_id?.let { DataRepository2.cache().getLeague(it) }
        if (leagueBean != null) {
            holder.setText(R.id.m_lLeagueName, leagueBean.name_nomal)
            holder.setTextColor(R.id.m_lLeagueName, ColorParser.parseColor(leagueBean.color))
        }

        holder.setText(R.id.tv_week, item.issue_num)

        // 占位图和容错图
        val options = RequestOptions()
            .placeholder(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon)

        // 主队
        val homeTeam = item.home_id?.let { DataRepository2.cache().getTeam(it) }
        val hlogo = holder.getView<ImageView>(R.id.match_home_logo)
        homeTeam?.let {
            // If loading throws, the catch skips the name as well as the logo, because both calls
            // sit in the same try.
            try {
                Glide.with(context).load(it.logo).apply(options).into(hlogo)
                holder.setText(R.id.match_home_name, it.name_nomal)
            } catch (_: Exception) {
            }
        }

        // 客队
        val awayTeam = item.away_id?.let { DataRepository2.cache().getTeam(it) }
        val alogo = holder.getView<ImageView>(R.id.match_away_logo)
        awayTeam?.let {
            try {
                Glide.with(context).load(it.logo).apply(options).into(alogo)
                holder.setText(R.id.tv_matchAwayLeague, it.name_nomal)
            } catch (_: Exception) {
            }
        }

        // 比赛时间和状态
        try {
            // The time is shown as month-day and 24-hour time, for example "03-07 19:30". If
            // parsing fails, the label is blanked rather than left showing another row's time.
            holder.setText(R.id.tv_time, DateUtils.formatDate(item.match_time, "MM-dd HH:mm"))
        } catch (e: ParseException) {
            e.printStackTrace()
            holder.setText(R.id.tv_time, "")
        }
        holder.setText(
            R.id.tv_match_info,
            when (item.match_state) {
                "-1",
                "2",
                "5" -> String.format("", item.home_score, item.away_score)
                else -> ""
            }
        )

        // 命中率
        holder.setText(R.id.txt_hit, if (TextUtils.isEmpty(item.rightPer)) "--%" else "${item.rightPer}%")

        // VIP 显示
        holder.setGone(R.id.m_cVip, item.is_vip == 1)
        // These two calls are mirror images: with `is_vip == 1`, `m_cVip` is hidden and the
        // feature panel is shown; any other value reverses that.
        holder.setGone(R.id.m_llValueLevel, item.is_vip != 1)

        // 特征内容（仅 VIP 显示）
        val featureContainer = holder.getView<LinearLayout>(R.id.m_llValueLevel)
        // Holders are recycled, so the panel is emptied first; otherwise a page added for an
        // earlier row would stay, or a second one would be stacked on it.
        featureContainer.removeAllViews()
        if (item.is_vip == 1 && item.feature != null) {
            // `feature` is serialized to JSON so that `RecordAapectPage` builds its view from a
            // string.
            val layout = RecordAapectPage(context, JsonUtils.toJson(item.feature))
            featureContainer.addView(layout)
        }
    }
}
