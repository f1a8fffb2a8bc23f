/*
 * Shows the match statistics rows. When the page's parameter changes, a JSON array of statistic
 * entries is parsed, a score row from the shared match state is put in front, and row i is written
 * into the text views and progress bars tagged with index i. The list field is shared by the
 * parse, redraw and live-score steps.
 */
package net.tornevan.tiyu.ui.main.match.detail.live

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LiveZqZbBssjtjBinding
import net.tornevan.tiyu.webscoket.bean.LiveScoreBean

import match.MatchDetailSingleton

import org.json.JSONArray
import org.json.JSONException

import typetokens.JsonUtils

import ub.DataCountBean

/**
 * 比赛详情-数据统计
 */
open class LiveDataCount : RBasePage<LiveZqZbBssjtjBinding> {
    constructor(context: Context):super(context){}
    constructor(context: Context,`object`: Any?):super(context, `object`){}

    override fun loadViewLayout(): Int {
        return R.layout.live_zq_zb_bssjtj
    }
    /**
     * Rows in display order; index 0 is the score row built in parseData, matching tag suffix 0 in
     * the layout.
     */
    private var arrayList: MutableList<DataCountBean>?=null


    override fun renderView() {
    }

    private fun parseData(`object`: String){
        val arrayList = ArrayList<DataCountBean>()
        // Synthetic first row with kind -1 holding the current home and away score.
        val dataCountBean = DataCountBean()
        dataCountBean.kind="-1"
        dataCountBean.home=MatchDetailSingleton.newInstance().home_score
        dataCountBean.away=MatchDetailSingleton.newInstance().away_score
        arrayList.add(dataCountBean)
        try {
            val jsonArray = JSONArray(`object`)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val parsBean: DataCountBean = JsonUtils.fromJson(jsonObject.toString(),DataCountBean::class.java)
                arrayList.add(parsBean)
            }
            this.arrayList = arrayList
            updateView()
        }catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    override fun onDataSetChanged() {
        // The parameter must be the raw JSON array text; the cast fails for any other type.
        objectParame?.let {
            parseData(it as String)
        }
    }

    override fun createObserve() {
    }

    override fun initData() {
    }

    private fun updateView(){
        if(null!=arrayList){
            mBinding.winTeamName.text= MatchDetailSingleton.newInstance().homeName
            mBinding.loseTeamName.text= MatchDetailSingleton.newInstance().awayName
            for (i in arrayList!!.indices)
            {
                val peopleBean = arrayList!![i]
                // The layout must provide all four tagged views for every index in the list, or
                // the cast fails.
                val tvLeft = findViewWithTag<View>("tv_shoot_left_$i") as TextView
                tvLeft.text=peopleBean.home
                val tvRight = findViewWithTag<View>("tv_shoot_right_$i") as TextView
                tvRight.text=peopleBean.away
                val pbLeft = findViewWithTag<View>("pb_shoot_left_$i") as ProgressBar
                val pbRight = findViewWithTag<View>("pb_shoot_right_$i") as ProgressBar
                // Kind 14 values contain a percent sign, which is removed so they parse as
                // integers; the text views above were already filled with the unstripped values.
                if("14" == peopleBean.kind){
                    peopleBean.home=peopleBean.home?.replace("%","")
                    peopleBean.away=peopleBean.away?.replace("%","")
                }
                val home = if(TextUtils.isEmpty(peopleBean.home)) 0 else peopleBean.home!!.toInt()
                val away = if(TextUtils.isEmpty(peopleBean.away)) 0 else peopleBean.away!!.toInt()
                val shootCount =home + away
                // Both sides zero would divide by zero, so both bars are emptied.
                if (shootCount == 0)
                {
                    pbLeft.progress=0
                    pbRight.progress=0
                }else{
                    // Each bar gets its side's share in whole percent, rounded down: home 2 and
                    // away 1 give 66 and 33.
                    pbLeft.progress=home * 100/shootCount
                    pbRight.progress=away * 100/shootCount
                }
            }
        }
    }

    private fun onUpdateLiveScore(`object`: Any?) {
        val liveScoreBean = `object` as LiveScoreBean
        // Events for other matches are ignored; schedule_id is turned into text to compare with
        // the stored id.
        if(""+liveScoreBean.schedule_id != MatchDetailSingleton.newInstance().matchId){
            return
        }
        val kind = liveScoreBean.kind
        if(kind!=1){
            return
        }
        val peopleBean = arrayList!![0]
        // if_home 1 adds one to the home score in row 0, any other value to the away score.
        val index =liveScoreBean.if_home
        if (index == 1)
        {
            val home =peopleBean.home
            peopleBean.home = (home?.toInt()?.plus(1)).toString()
        }
        else
        {
            val away =peopleBean.away
            peopleBean.away = (away?.toInt()?.plus(1)).toString()
        }
        updateView()
    }

}
