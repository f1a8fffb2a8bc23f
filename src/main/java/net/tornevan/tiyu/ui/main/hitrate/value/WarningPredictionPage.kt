/*
 * Shows a warning prediction for one match: both teams' logos and names, a count text per side,
 * and for each side a type label and a circular progress ring derived from a rate.
 * onDataSetChanged parses objectParame as JSON into listBean. updateView then draws everything
 * through updateTeamView when the warning stats exist. The radio group wired in renderView
 * switches selectType between the all and same groups and redraws, so updateTeamView needs
 * listBean to be set before it runs. Rates arrive as whole percentages and are divided by 100
 * before getTeamType, getTeamRate and getProgress turn them into a label, a text and an angle.
 */
package net.tornevan.tiyu.ui.main.hitrate.value

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.predict.WarningList
import countbean.CountBaseBean
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qcsport.lib_base.widgets.CircleProgressBar
import java.text.NumberFormat
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LayoutWarningPredictonBinding
import net.tornevan.tiyu.utils.DataRepository2
import typetokens.JsonUtils

class WarningPredictionPage : RBasePage<LayoutWarningPredictonBinding>, RadioGroup.OnCheckedChangeListener {
    constructor(context: Context) : super(context)
    constructor(context: Context, any: Any?) : super(context, any)
    constructor(context: Context, any: Any?, fragmentManager: FragmentManager?) : super(context, any, fragmentManager)
    constructor(
            context: Context,
            any: Any?,
            fragmentManager: FragmentManager?,
            lifecycleOwner: LifecycleOwner?
    ) : super(context, any, fragmentManager, lifecycleOwner)

    override fun loadViewLayout(): Int {
        return R.layout.layout_warning_predicton
    }

    override fun initData() {}
    override fun createObserve() {}
    fun registerMessageReceiver() {
    }

    fun unRegisterMessageReceiver() {
    }

    /**
     * The parsed match; it stays null until onDataSetChanged receives data.
     */
    private var listBean: WarningList.WarningMatch? = null
    override fun onDataSetChanged() {
        if (null != objectParame) {
            // The !! on the next line assumes the JSON parsed into a non-null object.
            listBean = JsonUtils.fromJson(objectParame as String?, WarningList.WarningMatch::class.java)
            updateView(listBean!!.warning)
        }
    }

    override fun renderView() {
        mBinding!!.includeTab.tabExtra.visibility = GONE
        mBinding!!.includeTab.rgTab.setOnCheckedChangeListener(this)
    }

    /**
     * 加载数据
     */
    private fun updateView(bean: WarningList.WarningStats?) {
        // Without warning stats nothing is drawn, and the views keep whatever they showed before.
        if (null == bean) {
            return
        }
        updateTeamView()
    }

    /**
     * Chooses which group getCountBaseBean returns; set from the radio buttons.
     */
    private var selectType = 0 //0：全部，1：同赛事
    /**
     * Both sides read the same group: the home side uses its home fields and the away side its
     * away fields. Returns null when there are no warning stats or when reading them throws.
     */
    private fun getCountBaseBean(isHome: Boolean): CountBaseBean? {
        if (null == listBean!!.warning) {
            return null
        }
        var bean: CountBaseBean?
        try {
            if (selectType == 0) {
                bean = listBean!!.warning.all
            } else {
                bean = listBean!!.warning.same
            }
            return bean
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Holds one side's label: the name text, a colour int, and a drawable resource id for the
     * compound icon.
     */
    inner class TeamType {
        var name: String? = null
        var color = 0
        var drawable = 0
    }

    /**
     * 获取首推底色
     */
    private fun getRankTextColor(name: String): Int {
        // 首选 and 首推 share one colour, 不推荐 has another, and every other name gets a third.
        var color: Int
        if ("首选" == name || "首推" == name) {
            color = Color.parseColor("#F34B4A")
        } else if ("不推荐" == name) {
            color = Color.parseColor("#898989")
        } else {
            color = Color.parseColor("#FDAC3F")
        }
        return color
    }

    /**
     * 获取赔率
     *
     * @param rate 0.1
     */
    private fun getTeamRate(rate: Double): String {
        // Takes a fraction. The percent formatter multiplies by 100 and drops decimals, so 0.37
        // gives 37% and 0.256 gives 26%, formatted for the default locale. Exactly 0.0 is written
        // as 0% directly, and only values above 100 are clamped to 100%.
        var value = ""
        if (rate == 0.0) {
            value = "0%"
        } else if (rate > 100) {
            value = "100%"
        } else {
            val percentFormat = NumberFormat.getPercentInstance()
            percentFormat.maximumFractionDigits = 0 //不保留小数
            value = percentFormat.format(rate)
        }
        return value
    }

    private fun getTeamType(rate: Double): TeamType {
        // Buckets the fraction by lower bound: below 0.2, 0.2 to under 0.3, 0.3 to under 0.5, and
        // 0.5 or more, each with its own name, colour and icon. For example, home_r 35 gives 0.35,
        // which falls in the third bucket.
        val teamType = TeamType()
        if (rate < 0.2) {
            teamType.name = "良心球队"
            teamType.color = resources.getColor(R.color.color_ligth_b)
            teamType.drawable = R.drawable.icon_team_4
        } else if (rate >= 0.2 && rate < 0.3) {
            teamType.name = "正常球队"
            teamType.color = Color.parseColor("#3185f2")
            teamType.drawable = R.drawable.icon_team_3
        } else if (rate >= 0.3 && rate < 0.5) {
            teamType.name = "神经球队"
            teamType.color = Color.parseColor("#f88a1e")
            teamType.drawable = R.drawable.icon_team_2
        } else {
            teamType.name = "涉假球队"
            teamType.color = Color.parseColor("#f13b29")
            teamType.drawable = R.drawable.icon_team_1
        }
        return teamType
    }

    /**
     * 更新球队分析
     */
    private fun updateTeamView() {
        // The same drawable serves as placeholder, error and fallback. A null logo model, as when
        // findTeam returns null, shows the fallback.
        val requestOption = RequestOptions().error(R.drawable.team_icon).placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon)

// 主队
        var imgTeamHome = findViewById<ImageView>(R.id.img_team_home)!!
        var tvTeamNameHome = findViewById<TextView>(R.id.tv_team_name_home)!!
        var teamBean = DataRepository2.instance().findTeam(listBean!!.home_id)
        // If loading or setting the name throws, the logo is loaded again from an empty string
        // with the same options.
        try {
            Glide.with(context).load(if (teamBean != null) teamBean.logo else null).apply(requestOption).into(imgTeamHome)
            tvTeamNameHome.text = if (teamBean != null) teamBean.name_cn else null
        } catch (e: Exception) {
            Glide.with(context).load("").apply(requestOption).into(imgTeamHome!!)
        }

// 客队
        var imgTeamAway = findViewById<ImageView>(R.id.img_team_away)!!
        var tvTeamNameAway = findViewById<TextView>(R.id.tv_team_name_away)!!
        teamBean = DataRepository2.instance().findTeam(listBean!!.away_id)
        try {
            Glide.with(context).load(if (teamBean != null) teamBean.logo else null).apply(requestOption).into(imgTeamAway)
            tvTeamNameAway.text = if (teamBean != null) teamBean.name_cn else null
        } catch (e: Exception) {
            Glide.with(context).load("").apply(requestOption).into(imgTeamAway)
        }
        var tvSkipHome = findViewById<TextView>(R.id.tv_team_skip_count_home)!!
        var homeCountBean = getCountBaseBean(true)
        if (null != homeCountBean) {
            tvSkipHome.text = homeCountBean.home
        }
        var tvSkipAway = findViewById<TextView>(R.id.tv_team_skip_count_away)!!
        var awayCountBean = getCountBaseBean(false)
        if (null != awayCountBean) {
            tvSkipAway.text = awayCountBean.away
        }
        // Type labels and rings need both count groups; if either is missing, they keep their
        // previous contents.
        if (null == homeCountBean || null == awayCountBean) return
        var progressHome: CircleProgressBar = findViewById(R.id.pb_home_cirecle)!!
        var teamTypeHome = getTeamType(homeCountBean!!.home_r * 1.0 / 100)
        if (null != teamTypeHome) {
            var tvTeamTypeHome = findViewById<TextView>(R.id.tv_team_type_home)!!
            tvTeamTypeHome.setCompoundDrawablesWithIntrinsicBounds(teamTypeHome.drawable, 0, 0, 0)
            tvTeamTypeHome.text = teamTypeHome.name
            tvTeamTypeHome.setTextColor(teamTypeHome.color)
            progressHome.setProgress(getProgress(homeCountBean.home_r * 1.0 / 100), getTeamRate(homeCountBean.home_r * 1.0 / 100))
        }
        // The variable is reused for the away ring.
        progressHome = findViewById(R.id.pb_away_cirecle)!!
        var teamTypeAway = getTeamType(awayCountBean!!.away_r * 1.0 / 100)
        if (null != teamTypeAway) {
            var tvTeamTypeAway = findViewById<TextView>(R.id.tv_team_type_away)!!
            tvTeamTypeAway.setCompoundDrawablesWithIntrinsicBounds(teamTypeAway.drawable, 0, 0, 0)
            tvTeamTypeAway.text = teamTypeAway.name
            tvTeamTypeAway.setTextColor(teamTypeAway.color)
            progressHome.setProgress(getProgress(awayCountBean.away_r * 1.0 / 100), getTeamRate(awayCountBean.away_r * 1.0 / 100))
        }
    }

    private fun getProgress(progress: Double): Float {
        // Turns a fraction into degrees of a full circle with the sign flipped, so 0.37 gives
        // -133.2; zero is returned as 0f.
        return if (progress == 0.0) 0f else -(360 * progress).toFloat()
    }

    /**
     * Any other checked id leaves selectType unchanged, but the view is still redrawn.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rabtn_tab_1 -> selectType = 0
            R.id.rabtn_tab_2 -> selectType = 1
        }
        updateTeamView()
    }
}
