/*
 * Shows one basketball match's per-period score table and a list of commentary items split into
 * four sections. Data comes first from a JSON snapshot and then from live pushes. onDataSetChanged
 * parses the page parameter into liveMatchScoreBean, which both the score table and the list read.
 * Two observers on the app-wide view model then change that same bean in place and redraw.
 * initData must run before createObserve, because the observers are lateinit, and renderView must
 * run before any update, because the update paths dereference the adapter with !!.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.zhibo

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyco.tablayout.listener.OnTabSelectListener
import java.util.Collections
import match.MatchDetailSingleton
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LiveLqZbSsbfBinding
import net.tornevan.tiyu.ui.main.basketball.detail.zhibo.adapter.LiveMatchScoreAdapter
import net.tornevan.tiyu.webscoket.bean.basket.BasketLiveScoreBean
import scorebean.LiveMatchScoreBean
import livebean.LiveMatchScoreItemBean
import typetokens.JsonUtils
import util.StringFormatter

/**
 * 文字直播，赛事比分
 */
class LiveMatchScore : RBasePage<LiveLqZbSsbfBinding>, OnTabSelectListener {

    /**
     * Four section titles for the tab control; a tab index from 0 to 3 maps to lv1 through lv4 of
     * the parsed text data.
     */
    private lateinit var filtrtitles: Array<String?>
    /**
     * Created once in renderView and then reused, so later renders keep the same adapter and its
     * rows.
     */
    private var nodeApater: LiveMatchScoreAdapter? = null
    /**
     * Stays null until the first parseData call; both live handlers drop every push while it is
     * null, and updateMatchInfo requires it to be set.
     */
    private var liveMatchScoreBean: LiveMatchScoreBean? = null
    /**
     * Built in initData and registered in createObserve; the same instances must be used for
     * removal in onDetachedFromWindow, or the view model keeps holding this page.
     */
    private lateinit var matchScoreItemObserver: Observer<LiveMatchScoreItemBean>
    private lateinit var matchLiveScoreObserver: Observer<BasketLiveScoreBean>

    constructor(context: Context) : super(context)

    constructor(context: Context, `object`: Any?) : super(context, `object`)

    constructor(
        context: Context,
        `object`: Any?,
        fm: FragmentManager?,
        lifecycleOwner: LifecycleOwner
    ) : super(context, `object`, fm, lifecycleOwner)


    /**
     * observeForever ignores any lifecycle, so these registrations only end through the
     * removeObserver calls in onDetachedFromWindow.
     */
    override fun createObserve() {
        App.appViewModel.let { appViewModel ->
            appViewModel.basketballLiveScore.observeForever(matchLiveScoreObserver)
            appViewModel.socketMessage.observeForever(matchScoreItemObserver)
        }
    }

    /**
     * Only builds the observers without registering them; each drops null values before calling
     * its handler.
     */
    override fun initData() {
        filtrtitles = arrayOf("第一节", "第二节", "第三节", "第四节")
        matchScoreItemObserver = Observer {
            if (it != null) {
                onUpdateLiveMatchEvent(it)
            }
        }
        matchLiveScoreObserver = Observer {
            if (it != null) {
                onUpdateLiveScore(it)
            }
        }
    }

    /**
     * The page parameter must be a JSON String; any other non-null type fails the cast.
     */
    override fun onDataSetChanged() {
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }


    /**
     * Removes exactly the observer instances that createObserve registered, so no pushes reach
     * this page after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        App.appViewModel.let { appViewModel ->
            appViewModel.basketballLiveScore.removeObserver(matchLiveScoreObserver)
            appViewModel.socketMessage.removeObserver(matchScoreItemObserver)
        }
    }

    /**
     * Picks the starting tab from the shared match state: 2 or 6 selects tab 1, 3 or 7 selects tab
     * 2, 4 selects tab 3, 50 selects tab 1, and any other value leaves tab 0. A null or
     * non-numeric state throws inside the try and also leaves tab 0. The tab is only set when
     * liveDetailBean exists.
     */
    override fun renderView() {
        mBinding.a.setTabData(filtrtitles)
        mBinding.a.setOnTabSelectListener(this)

        var nowTab = 0
        val liveDetailBean = MatchDetailSingleton.newInstance().liveDetailBean
        if (liveDetailBean != null) {
            try {
                when (liveDetailBean.match_state!!.toInt()) {
                    2, 6 -> {
                        nowTab = 1
                    }
                    3, 7 -> {
                        nowTab = 2
                    }
                    4 -> {
                        nowTab = 3
                    }
                    50 -> {
                        nowTab = 1
                    }
                }
            } catch (e: Exception) {
            }
            mBinding.a.currentTab = nowTab
        }
        if (nodeApater == null) {
            nodeApater = LiveMatchScoreAdapter()
        }
        mBinding.b.adapter = nodeApater
        mBinding.b.layoutManager = LinearLayoutManager(context)
    }

    override fun loadViewLayout(): Int {
        return R.layout.live_lq_zb_ssbf
    }

    /**
     * Rebuilds the list from the stored section data each time a tab is picked, so items that
     * arrived for other sections show up then.
     */
    override fun onTabSelect(position: Int) {
        updateRoundListInfo(position)
    }

    /**
     * Does nothing, so tapping the current tab again does not rebuild the list.
     */
    override fun onTabReselect(position: Int) {}

    /**
     * Handles one pushed commentary item for this match. Items whose match_state is 1 to 4 are
     * appended to the end of the matching stored section list. The item reaches the adapter only
     * when that section is the current tab, and then at row 0. Because the adapter holds the
     * section reversed, both stay in step: stored [a, b] shows as [b, a]; a new c gives stored [a,
     * b, c] and shown [c, b, a].
     */
    private fun onUpdateLiveMatchEvent(any: Any) {
        val item = any as LiveMatchScoreItemBean
        // Concatenation turns the id into text so it can be compared with the singleton's matchId;
        // a null id becomes "null".
        val matchId: String = "" + item.schedule_id
        if (matchId == MatchDetailSingleton.newInstance().matchId) {
            liveMatchScoreBean?.let {
                val textlive = liveMatchScoreBean!!.textlive
                var matchScoreItemBeans: MutableList<LiveMatchScoreItemBean>? = null
                when (item.match_state.toInt()) {
                    1 -> {
                        //第一节
                        matchScoreItemBeans = textlive.lv1
                    }
                    2 -> {
                        //第二节
                        matchScoreItemBeans = textlive.lv2
                    }
                    3 -> {
                        //第三节
                        matchScoreItemBeans = textlive.lv3
                    }
                    4 -> {
                        //第四节
                        matchScoreItemBeans = textlive.lv4
                    }
                }
                // Only items with change_type 1 are stored. The logo is set on the same object
                // after it is added, so the stored entry and the adapter row both carry it.
                matchScoreItemBeans?.let {
                    //添加数据
                    if (item.change_type == 1) {
                        //添加
                        matchScoreItemBeans?.add(item)
                    }

                    //主客队判断
                    if ("1" == item.kind) {
                        //主队
                        item.teamImge =
                            MatchDetailSingleton.newInstance().homeLogo
                    }
                    if ("2" == item.kind) {
                        //客队
                        item.teamImge =
                            MatchDetailSingleton.newInstance().awayLogo
                    }
                }

                //更新UI
                val match_state: Int = item.match_state.toInt()
                // Tab indexes run 0 to 3 and states 1 to 4, hence the + 1. States outside 1 to 4
                // never match, so such items are neither stored nor shown.
                if (match_state == mBinding.a.currentTab + 1) {
                    if (item.change_type == 1) {
                        //添加数据
                        nodeApater!!.addData(0, item)
                    }
                }
                // Runs for every accepted push, even when nothing was added.
                nodeApater!!.notifyDataSetChanged()
            }
        }

    }

    /**
     * Applies one pushed score change to the stored match. if_home 1 updates the home fields and
     * any other value updates the away fields. type 1 to 7 picks which period field to rewrite,
     * and any other type changes only the total. The table is then redrawn from the bean.
     */
    private fun onUpdateLiveScore(any: Any) {
        val bean = any as BasketLiveScoreBean
        val matchId: String = "" + bean.id
        if (matchId == MatchDetailSingleton.newInstance().matchId) {
            liveMatchScoreBean?.let {
                val match = liveMatchScoreBean!!.match
                if (bean.if_home == 1) {
                    //主比分
                    if (bean.type == 1) { //第一节
                        // A null period score becomes the text "null" and fails toInt, so it
                        // counts as 0 before StringFormatter.addScore combines it with the push.
                        var home1 = 0
                        try {
                            home1 = ("" + match.home1).toInt()
                        } catch (e: Exception) {
                        }
                        match.home1 = String.format("%s", StringFormatter.addScore(bean, home1))
                    } else if (bean.type == 2) { //第二节
                        var home2 = 0
                        try {
                            home2 = ("" + match.home2).toInt()
                        } catch (e: Exception) {
                        }
                        match.home2 = String.format("%s", StringFormatter.addScore(bean, home2))
                    } else if (bean.type == 3) { //第三节
                        var home3 = 0
                        try {
                            home3 = ("" + match.home3).toInt()
                        } catch (e: Exception) {
                        }
                        match.home3 = String.format("%s", StringFormatter.addScore(bean, home3))
                    } else if (bean.type == 4) { //第四节
                        var home4 = 0
                        try {
                            home4 = ("" + match.home4).toInt()
                        } catch (e: Exception) {
                        }
                        match.home4 = String.format("%s", StringFormatter.addScore(bean, home4))
                    } else if (bean.type == 5) { //加时1
                        var home_ot1 = 0
                        try {
                            home_ot1 = ("" + match.home_ot1).toInt()
                        } catch (e: Exception) {
                        }
                        match.home_ot1 = String.format("%s", StringFormatter.addScore(bean, home_ot1))
                    } else if (bean.type == 6) { //加时2
                        var home_ot2 = 0
                        try {
                            home_ot2 = ("" + match.home_ot2).toInt()
                        } catch (e: Exception) {
                        }
                        match.home_ot2 = String.format("%s", StringFormatter.addScore(bean, home_ot2))
                    } else if (bean.type == 7) { //加时3
                        var home_ot3 = 0
                        try {
                            home_ot3 = ("" + match.home_ot3).toInt()
                        } catch (e: Exception) {
                        }
                        match.home_ot3 = String.format("%s", StringFormatter.addScore(bean, home_ot3))
                    }
                    // The total adds bean.score directly: "45" plus a score of 2 becomes "47". If
                    // the stored total does not parse, the total is left unchanged rather than
                    // restarted from 0.
                    try {
                        val home_score = ("" + match.home_score).toInt()
                        match.home_score = String.format("%s", home_score + bean.score)
                    } catch (e: Exception) {
                    }
                } else {
                    //客比分
                    if (bean.type == 1) { //第一节
                        var away1 = 0
                        try {
                            away1 = ("" + match.away1).toInt()
                        } catch (e: Exception) {
                        }
                        match.away1 = String.format("%s", StringFormatter.addScore(bean, away1))
                    } else if (bean.type == 2) { //第二节
                        var away2 = 0
                        try {
                            away2 = ("" + match.away2).toInt()
                        } catch (e: Exception) {
                        }
                        match.away2 = String.format("%s", StringFormatter.addScore(bean, away2))
                    } else if (bean.type == 3) { //第三节
                        var away3 = 0
                        try {
                            away3 = ("" + match.away3).toInt()
                        } catch (e: Exception) {
                        }
                        match.away3 = String.format("%s", StringFormatter.addScore(bean, away3))
                    } else if (bean.type == 4) { //第四节
                        var away4 = 0
                        try {
                            away4 = ("" + match.away4).toInt()
                        } catch (e: Exception) {
                        }
                        match.away4 = String.format("%s", StringFormatter.addScore(bean, away4))
                    } else if (bean.type == 5) { //加时1
                        var away_ot1 = 0
                        try {
                            away_ot1 = ("" + match.away_ot1).toInt()
                        } catch (e: Exception) {
                        }
                        match.away_ot1 = String.format("%s", StringFormatter.addScore(bean, away_ot1))
                    } else if (bean.type == 6) { //加时2
                        var away_ot2 = 0
                        try {
                            away_ot2 = ("" + match.away_ot2).toInt()
                        } catch (e: Exception) {
                        }
                        match.away_ot2 = String.format("%s", StringFormatter.addScore(bean, away_ot2))
                    } else if (bean.type == 7) { //加时3
                        var away_ot3 = 0
                        try {
                            away_ot3 = ("" + match.away_ot3).toInt()
                        } catch (e: Exception) {
                        }
                        match.away_ot3 = String.format("%s", StringFormatter.addScore(bean, away_ot3))
                    }
                    // Same rule as the home total: an unparseable away_score is left as it was.
                    try {
                        val away_score = ("" + match.away_score).toInt()
                        match.away_score = String.format("%s", away_score + bean.score)
                    } catch (e: Exception) {
                    }
                }

                //更新UI
                updateMatchInfo()

            }
        }

    }

    /**
     * Any later tab switch or live push works on the bean parsed here. A null result from
     * JsonUtils makes the updateMatchInfo call below fail on its !!.
     */
    private fun parseData(data: String?) {
        //解析json数据
        liveMatchScoreBean = JsonUtils.fromJson(data, LiveMatchScoreBean::class.java)
        //更新查询UI
        updateMatchInfo()
        // Fills the list for whichever tab renderView selected, so renderView must have run first.
        updateRoundListInfo(mBinding.a.currentTab)
    }

    /**
     * Copies the stored scores into the table. The four regular periods are always shown, but each
     * overtime cell is hidden when its value is empty or "0": home_ot1 "0" is hidden, while "7" is
     * shown.
     */
    private fun updateMatchInfo() {
        val match = liveMatchScoreBean!!.match
        val home_name: String? = MatchDetailSingleton.newInstance().homeName
        val away_name: String? = MatchDetailSingleton.newInstance().awayName

        mBinding.m.text = home_name
        mBinding.i.text = match.home1
        mBinding.r.text = match.home_ot1
        mBinding.r.visibility =
            if (TextUtils.isEmpty(match.home_ot1) || "0" == match.home_ot1) View.GONE else View.VISIBLE
        mBinding.j.text = match.home2
        mBinding.s.text = match.home_ot2
        mBinding.s.visibility =
            if (TextUtils.isEmpty(match.home_ot2) || "0" == match.home_ot2) View.GONE else View.VISIBLE
        mBinding.k.text = match.home3
        mBinding.t.text = match.home_ot3
        mBinding.t.visibility =
            if (TextUtils.isEmpty(match.home_ot3) || "0" == match.home_ot3) View.GONE else View.VISIBLE
        mBinding.l.text = match.home4
        mBinding.n.text = match.home_score
        mBinding.g.text = away_name
        mBinding.c.text = match.away1
        mBinding.o.text = match.away_ot1
        mBinding.o.visibility =
            if (TextUtils.isEmpty(match.away_ot1) || "0" == match.away_ot1) View.GONE else View.VISIBLE
        mBinding.d.text = match.away2
        mBinding.p.text = match.away_ot2
        mBinding.p.visibility =
            if (TextUtils.isEmpty(match.away_ot2) || "0" == match.away_ot2) View.GONE else View.VISIBLE
        mBinding.e.text = match.away3
        mBinding.q.text = match.away_ot3
        mBinding.q.visibility =
            if (TextUtils.isEmpty(match.away_ot3) || "0" == match.away_ot3) View.GONE else View.VISIBLE
        mBinding.f.text = match.away4
        mBinding.h.text = match.away_score

    }

    /**
     * Maps tab 0 to 3 onto lv1 to lv4; any other index passes a null list to the adapter. Logos
     * are refreshed on every item from the singleton's home and away logos, matched by kind "1" or
     * "2", before the list is handed over.
     */
    private fun updateRoundListInfo(currentTab: Int) {
        val textlive = liveMatchScoreBean?.textlive
        var matchScoreItemBeans: MutableList<LiveMatchScoreItemBean>? = null
        if (textlive != null) {
            when (currentTab) {
                0 -> {
                    //第一节
                    matchScoreItemBeans = textlive.lv1
                }
                1 -> {
                    //第二节
                    matchScoreItemBeans = textlive.lv2
                }
                2 -> {
                    //第三节
                    matchScoreItemBeans = textlive.lv3
                }
                3 -> {
                    //第四节
                    matchScoreItemBeans = textlive.lv4
                }
            }

            if (matchScoreItemBeans != null) {
                for (item in matchScoreItemBeans) {
                    //主客队判断
                    if ("1" == item.kind) {
                        //主队
                        item.teamImge =
                            MatchDetailSingleton.newInstance().homeLogo
                    }
                    if ("2" == item.kind) {
                        //客队
                        item.teamImge =
                            MatchDetailSingleton.newInstance().awayLogo
                    }
                }
                // Hands the adapter a reversed copy, so the stored list keeps its order across
                // calls.
            }
            // The adapter is only touched when textlive exists, so a missing textlive keeps the
            // old rows in the adapter while both views are hidden below.
            nodeApater!!.setList(matchScoreItemBeans?.reversed()?.toMutableList())
        }

        // Both the tab control and the list are hidden together whenever the parsed data has no
        // textlive.
        mBinding.a.visibility =
            if (textlive == null) View.GONE else View.VISIBLE
        mBinding.b.visibility =
            if (textlive == null) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * Gives Java callers a static entry into the same path the socket observer uses; a null
         * value is ignored, and any other value must be a LiveMatchScoreItemBean or the cast
         * inside onUpdateLiveMatchEvent fails.
         */
        @JvmStatic
        fun handleMatchScoreItem(page: LiveMatchScore, value: Any?) {
            if (value != null) {
                page.onUpdateLiveMatchEvent(value)
            }
        }
    }
}
