/*
 * Shows a match's similar-odds statistics in a list with two header views: a filter and
 * win/draw/loss summary on top, then a model recommendation panel. `renderView` builds the adapter
 * and headers once and attaches the filter listener. Both `onDataSetChanged` and a filter change
 * go through `doRequest`, which runs one cancellable coroutine that loads the data off the main
 * thread. `setList` then fills the headers and rows, or switches to the empty state.
 * `objectParame` must hold the match id as a numeric string before any request is made.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.lotterycompet

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.belrotec.score.module.main.model.datail.member.lotterycompet.adapter.LotteryCompetAdapter
import com.qcsport.lib_base.data.bean.ApiResponse
import com.qcsport.lib_base.widgets.CircleProgressBar
import jcsame.JcSameInfo
import typetokens.JsonUtils
import java.text.NumberFormat
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.DataRepository
import net.tornevan.tiyu.data.getFootballVipJcSame
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.databinding.FragmentMemberJctjBinding
import app.observer.StandingRow

/**
 * A page bound to `FragmentMemberJctjBinding`. Its state is the current filter `type`, the running
 * request `job`, and header views that are inflated once and reused for every result.
 */
@SuppressLint("ViewConstructor")
class LotteryCompetPage : RBasePage<FragmentMemberJctjBinding> {
    /**
     * Only the latest request is kept here, so a new request or detaching from the window can
     * cancel the one still running.
     */
    private var job: Job? = null
    private var headerView: View? = null
    private var boundGroup: RadioGroup? = null
    /**
     * Filter sent to the server as a string: 0 for `rb_all`, 1 for `rb_host_home`, 2 for `rb_home`
     * and 3 for `rb_visit`.
     */
    private var type = 0

    private var bottomView: View? = null
    private var nodeAdapter: LotteryCompetAdapter? = null

    private var rvList: RecyclerView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, o: Any?) : super(context, o)

    override fun loadViewLayout(): Int {
        return R.layout.fragment_member_jctj
    }

    override fun renderView() {
        val rvList: RecyclerView = findViewById<RecyclerView>(R.id.rv_list)!!
        rvList.layoutManager = LinearLayoutManager(context)

        // The adapter and both header views are created only on the first render. Later renders
        // reuse them, so the headers are not added twice.
        if (nodeAdapter == null) {
            nodeAdapter = LotteryCompetAdapter()

            headerView = LayoutInflater.from(context).inflate(R.layout.layout_jc_header, rvList, false)
            // The recommendation panel is also added as a header, at index 1. It therefore sits
            // between the statistics header and the list rows, not after the rows.
            nodeAdapter!!.addHeaderView(headerView!!, 0)

            bottomView = LayoutInflater.from(context).inflate(R.layout.layout_jc_bottom, rvList, false)
            nodeAdapter!!.addHeaderView(bottomView!!, 1)

            rvList.adapter = nodeAdapter
        }

        initListen()
    }

    override fun onDataSetChanged() {
        // If this changes the checked button, the listener already starts a request with type 0.
        // The `doRequest` below then cancels that job and starts the same query again.
        reset()

        // Without a parameter nothing is requested, and the page keeps whatever it showed before.
        if (objectParame != null) {
            val matchId = objectParame as String
            doRequest(type)
        }
    }

    /**
     * Needs `renderView` to have inflated `headerView`; otherwise no listener is attached and the
     * filter buttons do nothing.
     */
    private fun initListen() {
        if (headerView != null) {
            boundGroup = headerView!!.findViewById(R.id.group)
            // Each checked change stores the new filter and requests again straight away. An
            // unknown id leaves `type` unchanged but still triggers a request.
            boundGroup?.setOnCheckedChangeListener { group, checkId ->
                when (checkId) {
                    R.id.rb_all -> {
                        type = 0
                    }
                    R.id.rb_host_home -> {
                        type = 1
                    }
                    R.id.rb_home -> {
                        type = 2
                    }
                    R.id.rb_visit -> {
                        type = 3
                    }
                }

                doRequest(type)
            }
        }
    }

    private fun doRequest(type: Int) {
        doFootballJcSametRequest(type)
    }

    private fun reset() {
        boundGroup?.check(R.id.rb_all)
    }

    private fun doFootballJcSametRequest(type: Int) {
        // `matchId.toInt()` below throws if the parameter is not a whole number.
        val matchId = objectParame as String
        // Cancelling first ensures a slow response for an older filter cannot overwrite the result
        // for the newest selection.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            // The network call runs on the IO dispatcher, and the coroutine resumes on Main so the
            // views are touched only on the UI thread.
            val result: ApiResponse<Any> = withContext(Dispatchers.IO) {
                val lastSign = CacheManager.lastSign
                DataRepository.getFootballVipJcSame(lastSign, matchId.toInt(), type.toString())
            }
            // Codes 200 and 0 both count as success. Any other code leaves the screen as it was,
            // without showing the empty state.
            if (result.code == 200 || result.code == 0) {
                // The untyped payload is serialised back to JSON and parsed as `JcSameInfo`. A
                // null result leads `setList` to the empty state.
                val data = JsonUtils.fromJson(JsonUtils.toJson(result.data), JcSameInfo::class.java)
                setList(data)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending request from updating views after the page has left the window.
        job?.cancel()
    }

    /**
     * A null argument needs `renderView` to have run, because the `else` branch dereferences the
     * adapter and both header views with `!!`.
     */
    private fun setList(data: JcSameInfo?) {
        if (data != null) {
            findViewById<View>(R.id.ll_empty)!!.visibility = View.GONE
            if (bottomView != null) {
                bottomView!!.visibility = View.VISIBLE
                val ivRecommend: ImageView = bottomView!!.findViewById<ImageView>(R.id.iv_recommend)!!
                val llResult: LinearLayout = bottomView!!.findViewById<LinearLayout>(R.id.ll_result)!!
                val tvResult: TextView = bottomView!!.findViewById<TextView>(R.id.tv_result)!!
                val tvPrecise: TextView = bottomView!!.findViewById<TextView>(R.id.tv_precise)!!
                // The whole recommendation block, icon and result line, appears only when
                // `recommend_r` is present.
                if (data.recommend_r != null) {
                    ivRecommend.visibility = View.VISIBLE
                    llResult.visibility = View.VISIBLE
                    tvResult.text = Html.fromHtml(updateResult(data))
                    tvPrecise.text = String.format("模型准确率：%s", data.recommend_r)
                } else {
                    llResult.visibility = View.GONE
                    ivRecommend.visibility = View.GONE
                }
            }

            if (headerView != null) {
                headerView!!.findViewById<LinearLayout>(R.id.header_container)!!.visibility = View.VISIBLE
                val tvText: TextView = headerView!!.findViewById<TextView>(R.id.tv_text)!!
                tvText.text = "共" + data.total + "场比赛符合条件"
                val tvHostWinCount: TextView = headerView!!.findViewById<TextView>(R.id.tv_home_win_count)!!
                tvHostWinCount.text = data.win.toString() + "场"
                val tvHostEquealCount: TextView = headerView!!.findViewById<TextView>(R.id.tv_home_equal_count)!!
                tvHostEquealCount.text = data.draw.toString() + "场"
                val tvHostErrorCount: TextView = headerView!!.findViewById<TextView>(R.id.tv_home_error_count)!!
                tvHostErrorCount.text = data.lose.toString() + "场"

                val circleHost: CircleProgressBar = headerView!!.findViewById<CircleProgressBar>(R.id.circle_host)!!
                // Each circle gets a rounded percentage label and a sweep angle from the same
                // count/total pair. For example, win 3 of total 8 gives "38%" and -135f.
                val hostRate = getRate(data.win.toInt(), data.total.toInt())
                if (hostRate != null) {
                    circleHost.setProgress(getProgress(data.win.toInt(), data.total.toInt()), hostRate)
                }

                val circleEqual: CircleProgressBar = headerView!!.findViewById<CircleProgressBar>(R.id.circle_equal)!!
                val equalRate = getRate(data.draw.toInt(), data.total.toInt())
                if (equalRate != null) {
                    circleEqual.setProgress(getProgress(data.draw.toInt(), data.total.toInt()), equalRate)
                }

                val circleError: CircleProgressBar = headerView!!.findViewById<CircleProgressBar>(R.id.circle_error)!!
                val errorRate = getRate(data.lose.toInt(), data.total.toInt())
                if (errorRate != null) {
                    circleError.setProgress(getProgress(data.lose.toInt(), data.total.toInt()), errorRate)
                }
            }

            if (nodeAdapter != null) {
                // A null `lst` leaves the adapter's previous rows in place instead of clearing
                // them.
                if (data.lst != null) {
                    val nodes = ArrayList<LiveBattleSectionEntity>()

                    // The list starts with one entry built with `true`, followed by one entry per
                    // item built with `false` and 1.
                    nodes.add(LiveBattleSectionEntity(true))

                    for (item in data.lst) {
                        nodes.add(LiveBattleSectionEntity(false, item, 1))
                    }

                    nodeAdapter?.setList(nodes)
                }

            }
        } else {
            nodeAdapter!!.setList(null)
            bottomView!!.visibility = View.GONE
            headerView!!.findViewById<LinearLayout>(R.id.header_container)!!.visibility = View.GONE
            findViewById<View>(R.id.ll_empty)!!.visibility = View.VISIBLE
        }
    }

    /**
     * Builds an HTML string in which each recommended result is wrapped in a font tag coloured by
     * `getColor`. Entries are joined by four non-breaking spaces, so ["胜", "平"] becomes the 胜 tag
     * in #E65353, the spaces, then the 平 tag in #007AFF.
     */
    private fun updateResult(item: JcSameInfo): String {
        val stringBuffer = StringBuffer()
        if (item.recommend_r == null) {
            return stringBuffer.toString()
        }

        for (rec in item.recommend) {
            // The buffer is empty only before the first entry, so separators appear between
            // entries and never in front.
            if (stringBuffer.length > 1) {
                stringBuffer.append("&nbsp;&nbsp;&nbsp;&nbsp;")
            }
            val colorText = String.format("<font color=\"%s\">%s</font>", getColor(rec), rec)
            stringBuffer.append(colorText)
        }

        return stringBuffer.toString()
    }

    private fun setColorRes(item: StandingRow) {
        val maxValue = getMaxValue(item.win, item.draw, item.loss)
        var win = Color.parseColor("#333333")
        var draw = Color.parseColor("#333333")
        var loss = Color.parseColor("#333333")
        if (!(item.win == item.draw && item.draw == item.loss)) {
            if (maxValue == item.win) {
                win = Color.parseColor("#F34B4A")
            }
            if (maxValue == item.draw) {
                draw = Color.parseColor("#F34B4A")
            }
            if (maxValue == item.loss) {
                loss = Color.parseColor("#F34B4A")
            }
        }

        item.winColor = win
        item.drawColor = draw
        item.lossColor = loss
    }

    private fun getMaxValue(a: Int, b: Int, c: Int): Int {
        var max = if (a > b) a else b
        max = if (max > c) max else c
        return max
    }

    /**
     * Returns a whole-number percentage string in the default locale. A zero total gives "0%"
     * instead of dividing by zero, and a count equal to the total gives "100%" directly.
     */
    private fun getRate(a: Int, b: Int): String? {
        if (b == 0) {
            return "0%"
        }

        return if (b == a) {
            "100%"
        } else {
            // With zero fraction digits the fraction is rounded, so 1 of 3 shows as "33%" and 2 of
            // 3 as "67%".
            val numberFormat = NumberFormat.getPercentInstance()
            numberFormat.maximumFractionDigits = 0
            val percent = a / b.toDouble()
            numberFormat.format(percent)
        }
    }

    /**
     * Converts count/total into a negated angle in degrees: 2 of 4 gives -180f. A zero total gives
     * 0f.
     */
    private fun getProgress(a: Int, b: Int): Float {
        if (b == 0) {
            return 0f
        }
        val percent = a / b.toFloat()
        return -percent * 360
    }

    /**
     * Maps the three result strings to their text colours. Any other value, including null, falls
     * back to black.
     */
    private fun getColor(res: String?): String {
        when (res) {
            "胜" -> return "#E65353"
            "平" -> return "#007AFF"
            "负" -> return "#6FC382"
        }
        return "#000000"
    }

    fun registerMessageReceiver() {

    }

    fun unRegisterMessageReceiver() {

    }

    override fun createObserve() {

    }

    override fun initData() {

    }
}
