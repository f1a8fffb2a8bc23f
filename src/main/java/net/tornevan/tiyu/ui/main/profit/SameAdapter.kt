/*
 * Binds one match per row. convert looks up the league and both teams by id through
 * DataRepository2.current() and fills the names, icons, time and score. For rows carrying
 * valreZaInfo, it hands a per-row ValreZaGroupAdapter to parseData, which serialises that info to
 * JSON and turns it into "title##json" strings for the nested list. Every field is rewritten,
 * blanked or reset on each bind because row views are recycled. LoadMoreModule gives the adapter
 * the library's load-more paging support.
 */
package net.tornevan.tiyu.ui.main.profit

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import common.ColorParser
import util.DateUtils
import app.model.OddsPageResult
import net.tornevan.tiyu.R
import net.tornevan.tiyu.ui.main.match.detail.adapter.ValreZaGroupAdapter
import net.tornevan.tiyu.utils.DataRepository2
import org.json.JSONObject
import java.text.ParseException
import valreza.observer.ValreZaInfo
import typetokens.toJson

/**
 * Each row shows one match; rows with valreZaInfo also fill a nested ValreZaGroupAdapter list.
 */
class SameAdapter : BaseQuickAdapter<OddsPageResult.MatchOddsInfo, BaseViewHolder>(R.layout.item_same),
    LoadMoreModule {

    /**
     * Nested rows are built per title in this order; with this single title, each bound match gets
     * one nested item.
     */
    private val titles = listOf("轨迹测算")

    /**
     * Each kept title becomes title + "##" + the full JSON, e.g. "轨迹测算##{...}"; a "离散分析" title is
     * skipped when the JSON has no "predict" key. setList replaces the previous match's nested
     * rows, and JSONObject throws if the JSON is not an object.
     */
    private fun parseData(valreZaInfo: ValreZaInfo, adapter: ValreZaGroupAdapter) {
        val json = valreZaInfo.toJson()
        val result = ArrayList<String>()
        val jsonObject = JSONObject(json)
        for (i in titles.indices) {
            val title = titles[i]
            if ("离散分析" == title && !jsonObject.has("predict")) {
                continue
            }
            result.add(title + "##" + json)
        }
        adapter.setList(result)
    }

    override fun convert(holder: BaseViewHolder, item: OddsPageResult.MatchOddsInfo) {
        // A null league_id or an unknown id leaves league null; the name is blanked first so a
        // recycled row drops the last league's name.
        val league = with(item.league_id) { if (this != null) DataRepository2.current().findLeague(this) else null }
        holder.setText(R.id.league_name, "")
        league?.let {
            holder.setText(R.id.league_name, it.name_nomal)
            holder.setTextColor(R.id.league_name, ColorParser.parseColor(it.color))
        }

        holder.setText(R.id.match_num, item.issue_num)
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon)
        val home = with(item.home_id) { if (this != null) DataRepository2.current().findTeam(this) else null }
        val homeIcon = holder.getView<ImageView>(R.id.match_home_team_icon)
        // For an unknown team, clear cancels any Glide load still bound to the recycled ImageView,
        // so it cannot later replace the default icon set here.
        if (home == null) {
            holder.setText(R.id.match_home_team_name, "")
            Glide.with(context).clear(homeIcon)
            homeIcon.setImageResource(R.drawable.team_icon)
        }
        home?.let {
            try {
                Glide.with(context)
                    .load(home.logo)
                    .apply(requestOptions)
                    .into(homeIcon)
                holder.setText(R.id.match_home_team_name, it.name_nomal)
            } catch (ignore: Exception) {
            }
        }


        val away = with(item.away_id) { if (this != null) DataRepository2.current().findTeam(this) else null }
        val awayIcon = holder.getView<ImageView>(R.id.match_away_team_icon)
        if (away == null) {
            holder.setText(R.id.match_away_team_name, "")
            Glide.with(context).clear(awayIcon)
            awayIcon.setImageResource(R.drawable.team_icon)
        }
        away?.let {
            try {
                Glide.with(context)
                    .load(away.logo)
                    .apply(requestOptions)
                    .into(awayIcon)
                holder.setText(R.id.match_away_team_name, it.name_nomal)
            } catch (ignore: Exception) {
            }
        }

        try {
            holder.setText(R.id.match_time, DateUtils.formatDate(item.match_time, "MM-dd HH:mm"))
        } catch (e: ParseException) {
            e.printStackTrace()
            holder.setText(R.id.match_time, "")
        }


        // States "-1", "2" and "5" show the score, e.g. home_score 2 and away_score 1 give "2 :
        // 1"; any other state, null included, shows "VS".
        holder.setText(R.id.vs,
            if ("-1" == item.match_state || "2" == item.match_state || "5" == item.match_state) {
                //主队比分 客队比分         赛程状态
                String.format("%s : %s", item.home_score, item.away_score)
            } else "VS")
        val valreZaInfo: ValreZaInfo? = item.valreZaInfo
        //显示设置
        holder.setText(R.id.right_rate,if(TextUtils.isEmpty(item.rightPer)) "--%" else item.rightPer + "%")
        // setGone hides a view when its flag is true, so is_vip 1 hides the lock and shows
        // rv_content, while any other value shows the lock and hides the nested list.
        holder.setGone(R.id.locked, item.is_vip == 1)
        holder.setGone(R.id.rv_content, item.is_vip != 1)
        // Rows without valreZaInfo stop here, after emptying a nested list a reused row still holds.
        if (valreZaInfo == null) {
            (holder.getView<RecyclerView>(R.id.rv_content).adapter as ValreZaGroupAdapter?)?.setList(null)
            return
        }
        //数据设置
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_content)
        // The layout manager and adapter are created only on the first bind of this row view;
        // later binds reuse them and only swap the list.
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = ValreZaGroupAdapter()
        }
        val adapter = recyclerView.adapter as ValreZaGroupAdapter
        parseData(valreZaInfo, adapter)
    }

}
