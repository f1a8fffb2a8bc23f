/*
 * Shows the head-to-head record of a match's two teams as a summary row, a section header and one
 * row per past match, with two header toggles that filter and re-score it. renderView builds the
 * list and its header, initCheckBtnGroup wires the toggles, then parseData turns objectParame's
 * JSON array into ContrastRecordBean objects kept in contrastRecordList. Each toggle click, and
 * each successful parse, calls resolveDate, which rebuilds arrayList from contrastRecordList and
 * the toggle states and passes it to the adapter. resolveDate dereferences both toggles with !!,
 * so initCheckBtnGroup must have run first, as renderView ensures.
 */
package net.tornevan.tiyu.ui.main.match.detail.analysis

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.ContrastRecordBean
import match.MatchDetailSingleton
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewSpaceBinding
import net.tornevan.tiyu.ui.main.match.detail.analysis.adapter.ContrastRecordAdapter
import org.json.JSONArray
import org.json.JSONException
import java.text.NumberFormat
import typetokens.JsonUtils
import util.ObjectCopier

class ContrastMatchRecord : RBasePage<LayoutLiveBaseviewSpaceBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    /**
     * Both toggles are created once from the header view and start unchecked; resolveDate reads
     * their isChecked state on every rebuild.
     */
    private var homeCheck: CheckedTextView? = null
    private var halfCheck: CheckedTextView? = null
    private var nodeAdapter: ContrastRecordAdapter? = null
    /**
     * Rows handed to nodeAdapter; resolveDate replaces it with a new list each time rather than
     * clearing it.
     */
    private var arrayList: MutableList<LiveBattleSectionEntity>? = null
    /**
     * Parsed records, null until parseData succeeds; while null, resolveDate returns without
     * touching the list.
     */
    private var contrastRecordList: MutableList<ContrastRecordBean?>? = null
    override fun initData() {}
    override fun renderView() {
        val recycle: RecyclerView = mBinding.recyclerView
        recycle.isFocusable = false
        recycle.layoutManager = LinearLayoutManager(context)
        nodeAdapter = ContrastRecordAdapter(R.layout.item_contrast_record)
        val contentView: View = LayoutInflater.from(context).inflate(
            R.layout.layout_root_framelayout, recycle, false
        )
        // The header view carries the two toggle views that initCheckBtnGroup looks up by id.
        nodeAdapter!!.addHeaderView(contentView, -1)
        initCheckBtnGroup(contentView)
        recycle.adapter = nodeAdapter
        // Re-shows rows from an earlier resolveDate, if any, before the JSON is parsed again
        // below.
        if (arrayList != null) {
            nodeAdapter!!.setList(arrayList!!)
        }
        if (objectParame != null) {
            // objectParame must be the JSON array text; a non-null value of another type makes
            // this cast throw ClassCastException.
            parseData(objectParame as String)
        }
    }

    override fun loadViewLayout(): Int {
        return R.layout.activity_my_attention_match
    }

    /**
     * 统计对赛记录数据
     *
     * @param list
     */
    private fun countMatchInfo(
        list: List<ContrastRecordBean.ContrastItemBean>,
        isHomeAway: Boolean,
        custParameters: Boolean
    ): String {
        var awayScore = 0
        //胜平负
        var winNum = 0
        var drawNum = 0
        var lostNum = 0
        //让球
        var letgoalRQWin = 0
        var letgoalRQLost = 0
        var letgoalRQDraw = 0
        //大小球
        var scoreDXQWin = 0
        var scoreDXQLost = 0
        var scoreDXQDraw = 0
        val totalNums = list.size
        // Every record is scored from the side of the current match's home team: when that team
        // was home in the record its own goals are the home scores, otherwise the away scores.
        val teamId = MatchDetailSingleton.newInstance().homeid
        val hostNum = MatchDetailSingleton.newInstance().awayid
        var curScore: Int
        var selfAppear = 0
        var otherAppear: Int
        for (i in list.indices) {
            val contrastItemBean: ContrastRecordBean.ContrastItemBean = list[i]
            if (teamId == contrastItemBean.home_id) {
                //主队在主队主场 主队客场  记 一队
                if (custParameters) {
                    // custParameters, passed the half toggle's state, picks half-time scores; the
                    // !! throws if the chosen score is null.
                    curScore = contrastItemBean.home_score_half!!.toInt()
                    otherAppear = contrastItemBean.away_score_half!!.toInt()
                } else {
                    curScore = contrastItemBean.home_score!!.toInt()
                    otherAppear = contrastItemBean.away_score!!.toInt()
                }
            } else {
                //主队在客队主场 主队客场  记 二队
                if (custParameters) {
                    curScore = contrastItemBean.away_score_half!!.toInt()
                    otherAppear = contrastItemBean.home_score_half!!.toInt()
                } else {
                    curScore = contrastItemBean.away_score!!.toInt()
                    otherAppear = contrastItemBean.home_score!!.toInt()
                }
            }
            // resulType is written onto the item, which resolveDate later wraps in a row: 0 win, 1
            // draw, 2 loss. Example: a record ending 1-3 with the current home team playing away
            // gives curScore 3 and otherAppear 1, so a win.
            if (curScore > otherAppear) {
                ++winNum
                contrastItemBean.resulType = 0
            } else if (curScore == otherAppear) {
                ++drawNum
                contrastItemBean.resulType = 1
            } else {
                ++lostNum
                contrastItemBean.resulType = 2
            }
            // selfAppear sums the team's own goals and awayScore the opponent's, whichever side
            // the team was on.
            selfAppear += curScore
            awayScore += otherAppear
            //让球
            if (contrastItemBean.letgoal_iswin == 1) {
                letgoalRQWin++
            } else if (contrastItemBean.letgoal_iswin == 3) {
                letgoalRQLost++
            } else {
                letgoalRQDraw++
            }
            //进球数球
            if (contrastItemBean.totalscore_iswin == 1) {
                scoreDXQWin++
            } else if (contrastItemBean.totalscore_iswin == 3) {
                scoreDXQLost++
            } else {
                scoreDXQDraw++
            }
        }
        // Pipe-separated with a trailing pipe, in ContrastRecordAdapter's order: count|goals|own
        // goals|opponent goals|win rate|wins|draws|losses|handicap rate|handicap wins|pushes|
        // losses|total-score rate|overs|pushes|unders. For example, records 2-1 and 0-0 start
        // "2|3|2|1|50%|1|1|0|". Handicap and total-score codes are 1 win/over, 3 loss/under,
        // anything else a push.
        val recordStatis = StringBuffer()
            .append(list.size).append("|")
            .append("" + (selfAppear + awayScore)).append("|")
            .append("" + selfAppear).append("|")
            .append("" + awayScore).append("|")
            .append(getRate(totalNums, winNum)).append("|").append("" + winNum).append("|")
            .append(drawNum.toString() + "").append("|").append(lostNum.toString() + "").append("|")
            .append(getRate(totalNums, letgoalRQWin)).append("|").append("" + letgoalRQWin)
            .append("|").append(letgoalRQDraw).append("|").append(letgoalRQLost.toString() + "").append("|")
            .append(getRate(totalNums, scoreDXQWin)).append("|")
            .append("" + scoreDXQWin).append("|").append(scoreDXQDraw.toString() + "").append("|")
            .append(scoreDXQLost.toString() + "").append("|")
        return recordStatis.toString()
    }

    private fun getRate(totalNum: Int, count: Int): String {
        var rate: String? = ""
        // An empty list returns "0%" directly, since 0 divided by 0 as doubles would be NaN.
        if (totalNum == 0) {
            rate = "0%"
            return rate
        }
        // A count equal to the total returns a literal, so 100% never depends on the locale's
        // percent format.
        if (totalNum == count) {
            rate = "100%"
            return rate
        }
        // 创建一个百分比格式化对象
        val percentInstance = NumberFormat.getPercentInstance()
        // 设置最大小数位数，即保留几位小数
        percentInstance.maximumFractionDigits = 0
        // Rounded to a whole percent in the default locale: 3 of 7 is 0.4286, shown as 43%.
        rate = percentInstance.format(count.toDouble() / totalNum)
        return rate
    }

    /**
     * The null checks keep repeated calls from re-binding listeners; each listener toggles first,
     * then rebuilds, so resolveDate sees the new state.
     */
    private fun initCheckBtnGroup(contentView: View) {
        if (homeCheck == null) {
            val checkHome = contentView.findViewById<CheckedTextView>(R.id.single_title)!!
            homeCheck = checkHome
            checkHome.text = "同主客"
            checkHome.visibility = View.VISIBLE
            checkHome.isChecked = false
            checkHome.setOnClickListener {
                homeCheck!!.toggle()
                //注意此句放在toggle方法后,可保证在方法内调用isChecked()时获取到最新的值
                resolveDate()
            }
        }
        if (halfCheck == null) {
            val checkHalf = contentView.findViewById<CheckedTextView>(R.id.single_title_b)!!
            halfCheck = checkHalf
            checkHalf.text = "半场"
            checkHalf.visibility = View.VISIBLE
            checkHalf.isChecked = false
            checkHalf.setOnClickListener {
                halfCheck!!.toggle()
                //注意此句放在toggle方法后,可保证在方法内调用isChecked()时获取到最新的值
                resolveDate()
            }
        }
    }

    /**
     * Each array element is converted on its own through JsonUtils; a JSONException from bad text
     * or a non-object element is only logged, leaving contrastRecordList as it was and the rows
     * unchanged.
     */
    private fun parseData(jsonString: String) {
        val list: MutableList<ContrastRecordBean?> = ArrayList()
        try {
            val jsonArray = JSONArray(jsonString)
            val array = jsonArray.length()
            for (i in 0 until array) {
                val et = jsonArray.getJSONObject(i)
                val jsonData = et.toString()
                val maxBean = JsonUtils.fromJson(
                    jsonData,
                    ContrastRecordBean::class.java
                )
                list.add(maxBean)
            }
            contrastRecordList=list
            resolveDate()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun resolveDate() {
        if (contrastRecordList == null) return
        arrayList = ArrayList()
        val allList: MutableList<ContrastRecordBean.ContrastItemBean> = ArrayList()
        for (i in contrastRecordList!!.indices) {
            val aa = contrastRecordList!![i]
            // With the same-venue toggle on, records whose sameHA is 0 are skipped, so both the
            // summary and the rows cover only the rest.
            if (homeCheck!!.isChecked) {
                if (aa!!.sameHA == 0) {
                    continue
                }
            }
            val bb = ContrastRecordBean.ContrastItemBean()
            // bb is a new item filled from the record through ObjectCopier, so the overrides below
            // touch only bb, not the parsed record.
            ObjectCopier.copyFromMap(bb, ObjectCopier.toMap(aa))
            // The half toggle picks which handicap and total-score line and result become the ones
            // countMatchInfo and the rows read.
            if (halfCheck!!.isChecked) {
                bb.letgoal_goal = aa!!.letgoal_half_goal
                bb.letgoal_iswin = aa.letgoal_half_iswin
                bb.totalscore_goal = aa.totalscore_half_goal
                bb.totalscore_iswin = aa.totalscore_half_iswin
            } else {
                bb.letgoal_goal = aa!!.letgoal_full_goal
                bb.letgoal_iswin = aa.letgoal_full_iswin
                bb.totalscore_goal = aa.totalscore_full_goal
                bb.totalscore_iswin = aa.totalscore_full_iswin
            }
            allList.add(bb)
        }
        val str = countMatchInfo(allList, homeCheck!!.isChecked, halfCheck!!.isChecked)
        // Row order is fixed: one summary entity of type 2 holding the pipe string, a section
        // header, then one type 1 entity per kept record in source order.
        val entity: LiveBattleSectionEntity =
            LiveBattleSectionEntity(false, str, 2)
        arrayList!!.add(entity)
        val header = LiveBattleSectionEntity(
            true,
            "Section "
        )
        arrayList!!.add(header)
        for (i in allList.indices) {
            val ccc = allList[i]
            val enity =LiveBattleSectionEntity(false, ccc, 1)
            arrayList!!.add(enity)
        }
        nodeAdapter?.setList(arrayList)
    }

    override fun createObserve() {

    }

    /**
     * Static entry points doing what the toggle listeners do; each throws if the page's toggles
     * are not yet set up.
     */
    companion object {
        @JvmStatic
        fun onHomeCheckClicked(page: ContrastMatchRecord, view: View) {
            page.homeCheck!!.toggle()
            page.resolveDate()
        }
        @JvmStatic
        fun onHalfCheckClicked(page: ContrastMatchRecord, view: View) {
            page.halfCheck!!.toggle()
            page.resolveDate()
        }
    }
}
