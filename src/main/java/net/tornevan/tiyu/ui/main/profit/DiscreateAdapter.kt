/*
 * Binds match rows in a load-more list, filling league, team, time, score and accuracy views from
 * each MatchInfo and from the local league and team lookup. Every branch writes either a value or
 * a placeholder, because recycled rows would otherwise keep the previous match's content. The
 * discrete data goes into a nested RecyclerView. That view's DiscreateGroupAdapter is created once
 * per row view, and parseData then gives it new lists.
 */
package net.tornevan.tiyu.ui.main.profit

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model.MatchPageResult
import app.odds.DiscreteModelBean
import net.tornevan.tiyu.R
import net.tornevan.tiyu.ui.main.match.detail.adapter.DiscreateGroupAdapter
import org.json.JSONObject
import java.text.ParseException
import typetokens.JsonUtils
import common.ColorParser
import util.DateUtils

class DiscreateAdapter : BaseQuickAdapter<MatchPageResult.MatchInfo, BaseViewHolder>(R.layout.main_list_item_discreate), LoadMoreModule {

    /**
     * Section titles in display order. parseData emits one entry per title, and the title at index
     * 1 is the one it may skip.
     */
    private val arrayList: List<String> = listOf("离散指数", "指数分析")

    @SuppressLint("WrongViewCast", "SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MatchPageResult.MatchInfo) {
        val league =
            item.league_id?.let { net.tornevan.tiyu.utils.DataRepository2.getLocal().findLeague(it) }
        if(league!=null){
            holder.setText(R.id.tv_match_name,league.name_nomal)
            holder.setTextColor(R.id.tv_match_name, ColorParser.parseColor(league.color))
        }else{
            holder.setText(R.id.tv_match_name,"")
        }
        holder.setText(R.id.tv_issue,item.issue_num)
        //获取球队logo和名称
        val options: RequestOptions = RequestOptions().placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon).error(R.drawable.team_icon)
        val homeTeam = item.home_id?.let { net.tornevan.tiyu.utils.DataRepository2.getLocal().findTeam(it) }
        val iv_home = holder.getView<ImageView>(R.id.iv_home)
        if(homeTeam != null){
            try {
                Glide.with(context).load(homeTeam?.logo).apply(options).into(iv_home)
                holder.setText(R.id.tv_home,homeTeam?.name_nomal)
            }catch (e : java.lang.Exception){
            }
        }else{
            holder.setText(R.id.tv_home,"")
            // Clearing the view's pending Glide request keeps an earlier load on this recycled
            // view from replacing the default icon afterwards.
            Glide.with(context).clear(iv_home)
            iv_home.setImageResource(R.drawable.team_icon)
        }

        val awayTeam = item.away_id?.let { net.tornevan.tiyu.utils.DataRepository2.getLocal().findTeam(it) }
        val iv_away = holder.getView<ImageView>(R.id.iv_away)
        if(awayTeam != null){
            try {
                Glide.with(context).load(awayTeam.logo).apply(options).into(iv_away)
                holder.setText(R.id.tv_away, awayTeam.name_nomal)
            }catch (e : java.lang.Exception){
            }
        }else{
            holder.setText(R.id.tv_away,"")
            Glide.with(context).clear(iv_away)
            iv_away.setImageResource(R.drawable.team_icon)
        }

        // A date that fails to parse is logged, and tv_time is cleared.
        try {
            holder.setText(R.id.tv_time,DateUtils.formatDate(item.match_time,"MM-dd HH:mm"))
        }catch (e:ParseException){
            e.printStackTrace()
            holder.setText(R.id.tv_time,"")
        }

        // Only the match_state values "-1", "2" and "5" show the score; for example, home 2 and
        // away 1 give "2 : 1". Any other value, including null, shows "VS".
        holder.setText(R.id.tv_score,if("-1".equals(item.match_state) || "2".equals(item.match_state) || "5".equals(item.match_state)) "%s : %s".format(item.home_score,item.away_score) else "VS")
        val discrete = item.discrete
        //展示正确率
        holder.setText(R.id.tv_result,if(TextUtils.isEmpty(item.rightPer))"--%" else item.rightPer+"%")
        // setGone hides a view when its flag is true, so VIP rows hide tv_vip and all other rows
        // hide rv_discrete.
        holder.setGone(R.id.tv_vip,item.is_vip==1)
        holder.setGone(R.id.rv_discrete,item.is_vip!=1)
        // Without discrete data the inner list is emptied. The safe cast does nothing if no
        // adapter has been built yet.
        if(discrete != null){
            val rv_discrete = holder.getView<RecyclerView>(R.id.rv_discrete)
            // The inner adapter is built only the first time this row view is bound, and later
            // binds reuse it, which keeps the cast below valid.
            if(rv_discrete.adapter == null){
                rv_discrete.layoutManager = LinearLayoutManager(rv_discrete.context)
                rv_discrete.adapter = DiscreateGroupAdapter()
            }
            val discreateGroupAdapter = rv_discrete.adapter as DiscreateGroupAdapter
            parseData(discrete, discreateGroupAdapter)
        }else{
            (holder.getView<RecyclerView>(R.id.rv_discrete).adapter as? DiscreateGroupAdapter)?.setList(ArrayList())
        }
    }

    /**
     * Serializes the whole DiscreteModelBean once and gives the inner adapter one "title##json"
     * string per title, each carrying the same full JSON. The second title is left out when
     * chgList exists but its list is null, while a null chgList keeps it, so the result holds one
     * or two entries.
     */
    private fun parseData(discrete: DiscreteModelBean, adapter: DiscreateGroupAdapter) {
        val json = JsonUtils.toJson(discrete)
        val arrayList = ArrayList<String>()
        JSONObject(json)
        // The local arrayList shadows the title field, hence the qualified this.
        for(i in 0 until this@DiscreateAdapter.arrayList.size){
            val title = this@DiscreateAdapter.arrayList[i]
            //指数分析的变化数据列表为空时跳过
            if(i == 1 && discrete.chgList != null && discrete.chgList!!.list == null){
                continue
            }
            arrayList.add("$title##$json")
        }

        adapter.setList(arrayList)
    }
}
