/*
 * Binds prediction rows that use the discrete list layout, filling league, team, time, score and
 * accuracy views from each MatchBetItem and the local league and team lookup. Each view whose data
 * is missing is blanked, so recycled rows carry nothing over. For VIP rows, the ll_fa container is
 * rebuilt on every bind from the bet_fa data. Two private helpers turn a BetFaResponse into a
 * sectioned list and a RightPercentPair into colored HTML text.
 */
package net.tornevan.tiyu.ui.main.profit

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import app.predict.MatchPredictList
import app.predict.RightPercentPair
import cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter.BiFaIndexTransactionDataAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import data.betfa.BetFaResponse
import common.ColorParser
import util.DateUtils
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.ui.main.match.detail.member.index.BiFaIndexHundredAvg
import net.tornevan.tiyu.ui.main.match.detail.member.index.BiFaIndexTransactionData
import net.tornevan.tiyu.utils.DataRepository2
import typetokens.JsonUtils
import java.text.ParseException

class ProfitAdapter : BaseQuickAdapter<MatchPredictList.MatchBetItem, BaseViewHolder>(R.layout.main_list_item_discreate) {


    @SuppressLint("WrongViewCast", "SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MatchPredictList.MatchBetItem) {
        val league = item.league_id?.let { DataRepository2.getLocal().findLeague(it) }

        if(league != null){
            holder.setText(R.id.tv_match_name,league.name_nomal)
            holder.setTextColor(R.id.tv_match_name, ColorParser.parseColor(league.color))
        }else{
            holder.setText(R.id.tv_match_name,"")
        }
        holder.setText(R.id.tv_issue,item.issue_num)

        //获取球队logo和名称
        val options: RequestOptions = RequestOptions().placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon).error(R.drawable.team_icon)
        val homeTeam = item.home_id?.let { DataRepository2.getLocal().findTeam(it) }
        val iv_home = holder.getView<ImageView>(R.id.iv_home)
        if(homeTeam != null){
            try {
                Glide.with(context).load(homeTeam.logo).apply(options).into(iv_home)
                holder.setText(R.id.tv_home,homeTeam.name_nomal)
            }catch (e : java.lang.Exception){
            }
        }else{
            Glide.with(context).clear(iv_home)
            iv_home.setImageResource(R.drawable.team_icon)
            holder.setText(R.id.tv_home,"")
        }

        val awayTeam = item.away_id?.let { DataRepository2.getLocal().findTeam(it) }
        val iv_away = holder.getView<ImageView>(R.id.iv_away)
        if(awayTeam != null){
            try {
                Glide.with(context).load(awayTeam.logo).apply(options).into(iv_away)
                holder.setText(R.id.tv_away, awayTeam.name_nomal)
            }catch (e : java.lang.Exception){
            }
        }else{
            Glide.with(context).clear(iv_away)
            iv_away.setImageResource(R.drawable.team_icon)
            holder.setText(R.id.tv_away,"")
        }

        try {
            holder.setText(R.id.tv_time,DateUtils.formatDate(item.match_time,"MM-dd HH:mm"))
        }catch (e:ParseException){
            e.printStackTrace()
            holder.setText(R.id.tv_time,"")
        }

        // The score appears only for match_state "-1", "2" or "5", for example "3 : 0". Every
        // other state, null included, shows "VS".
        holder.setText(R.id.tv_score,if("-1".equals(item.match_state) || "2".equals(item.match_state) || "5".equals(item.match_state)) "%s : %s".format(item.home_score,item.away_score) else "VS")
        val bet_fa = item.bet_fa
        //展示正确率
        holder.setText(R.id.tv_result,if(TextUtils.isEmpty(item.rightPer))"--%" else item.rightPer+"%")
        // setGone hides a view when its flag is true: VIP rows hide tv_vip, and all other rows
        // hide rv_discrete.
        holder.setGone(R.id.tv_vip,item.is_vip==1)
        holder.setGone(R.id.rv_discrete,item.is_vip!=1)

        val discrete =  holder.getView<LinearLayout>(R.id.ll_fa) as LinearLayout
        // Views from the previous bind are removed first, so a row never stacks views, and non-VIP
        // rows end with an empty container.
        discrete.removeAllViews()
        // Each part of bet_fa is added only when present, so a VIP row holds zero to two views.
        // The hundredAvg view comes first, then the betFa view, and each is built from its object
        // serialized to JSON.
        if(item.is_vip==1 && bet_fa != null){
            val hundredAvg = bet_fa.hundredAvg
            if(hundredAvg != null) {
                discrete.addView(BiFaIndexHundredAvg(context,JsonUtils.toJson(hundredAvg)))
            }

            val betFa = bet_fa.betFa
            if (betFa!=null){
                discrete.addView(BiFaIndexTransactionData(context,JsonUtils.toJson(betFa)))
            }
        }
    }

    /**
     * Builds a flat sectioned list: one header entry, each betFaData1 item as type 200, one type
     * 201 entry, then each betFaData2 item as type 202. The divider flag is true only for the last
     * betFaData1 item. For example, two betFaData1 items and one betFaData2 item give five
     * entries, with the divider on the second. adapter must be non-null, since !! throws on null.
     */
    private fun parseData(info: BetFaResponse, adapter: BiFaIndexTransactionDataAdapter?) {
        val arrayList = ArrayList<LiveBattleSectionEntity>()
        arrayList.add(LiveBattleSectionEntity(true))
        val betFaData1 = info.betFaData1
        for(i in 0 until betFaData1.size){
            val data = betFaData1[i]
            data.setbShowDivider(i == betFaData1.size-1)
            arrayList.add(LiveBattleSectionEntity(false,data,200))
        }
        arrayList.add(LiveBattleSectionEntity(false,201))
        val betFaData2 = info.betFaData2
        for(i in 0 until betFaData2.size){
            arrayList.add(LiveBattleSectionEntity(false,betFaData2[i],202))
        }
        adapter!!.setList(arrayList)
    }

    /**
     * 生成胜平负预测结果的富文本
     */
    private fun updateResult(predict: RightPercentPair?):String{
        val buffer: StringBuffer = StringBuffer()
        // A null pair yields an empty string. Otherwise, first is wrapped in a font tag colored by
        // getColor, and a non-empty second adds four non-breaking spaces and its own colored tag.
        if(predict == null) return buffer.toString()
        val first = predict.getFirst()
        buffer.append(
            String.format("<font color=\"%s\">%s</font>", getColor(first),first)
        )
        val second = predict.getSecond()
        if (!TextUtils.isEmpty(second)) {
            buffer.append("&nbsp;&nbsp;&nbsp;&nbsp;")
            buffer.append(
                String.format(
                    "<font color=\"%s\">%s</font>",
                    getColor(second),
                    second
                )
            )
        }
        return buffer.toString()
    }


    /**
     * Maps each of the three outcome labels to its own hex color, and any other text, an empty one
     * included, gets "#000000".
     */
    private fun getColor(s:String):String{
        return  when(s){
            "胜" -> "#E65353"
            "平" ->  "#007AFF"
            "负" -> "#6FC382"
            else -> "#000000"
        }
}

}
