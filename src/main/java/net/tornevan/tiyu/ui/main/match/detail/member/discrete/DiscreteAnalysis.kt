/*
 * Shows a list of discrete-odds analysis rows and an optional model verdict for a match, built
 * from a JSON string passed to the page. renderView installs the list's layout manager and a
 * single TeamValueAdapter. onDataSetChanged parses objectParame into DiscreteModelBean and hands
 * its predict counts to setList, which fills that adapter. The adapter must exist before data
 * arrives, because setList leaves the list untouched without it. Each filled row carries a fixed
 * name, help text, help icon and per-outcome colors, and tapping a row's help icon opens a bubble
 * popup with that row's name and text.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.discrete

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cpiz.android.bubbleview.BubbleLinearLayout
import com.cpiz.android.bubbleview.BubblePopupWindow
import com.cpiz.android.bubbleview.RelativePos

import java.util.ArrayList

import app.observer.StandingRow
import app.odds.MatchCounts
import app.odds.DiscreteModelBean
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LiveZqHyLsfxBinding
import net.tornevan.tiyu.ui.main.match.detail.member.value.TeamValueAdapter

import typetokens.JsonUtils

class DiscreteAnalysis : RBasePage<LiveZqHyLsfxBinding> {
    /**
     * Created once in renderView and reused on later renders. It stays null until then, so data
     * set before the first render does not reach the list.
     */
    private var nodeAdapter: TeamValueAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, any: Any?) : super(context, any)

    override fun loadViewLayout(): Int {
        return R.layout.live_zq_hy_lsfx
    }

    override fun createObserve() {
    }

    override fun initData() {
    }

    override fun renderView() {
        // The layout manager is set on every render, while the adapter below is built only the
        // first time.
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        if (nodeAdapter == null) {
            nodeAdapter = TeamValueAdapter(R.layout.live_zq_hy_lsfx_item)
            // Registers the title and help views for child clicks, but only the help icon is acted
            // on in onItemChildClick.
            nodeAdapter!!.addChildClickViewIds(R.id.tv_rule_title, R.id.iv_help)
            nodeAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }
            mBinding.recyclerView.adapter = nodeAdapter
        }
    }

    /**
     * Handles child clicks from the adapter. For the help icon it reads the row at the tapped
     * position, skips header rows and shows the row's name and help text in a popup. Clicks on any
     * other registered view fall through to the empty branch.
     */
    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val id = view.id
        when (id) {
            R.id.iv_help -> {
                val item = adapter.getItem(position) as LiveBattleSectionEntity
                if (item.isHeader) {
                    return
                }
                // Non-header rows are built in setList around a StandingRow whose name and content
                // are set there, so the non-null assertions hold for those rows.
                val standingRow= item.`object` as StandingRow
                val name =standingRow.name
                val content = standingRow.content
                showPopupBubble(view, name!!, content!!)
            }
            else -> {}
        }
    }

    /**
     * Builds a fresh popup on each call from popup_bubble_layout, fills its title and body, and
     * points its arrow at the tapped view using a default RelativePos.
     */
    private fun showPopupBubble(view: View, title: String, content: String) {
        val bubble = RelativePos()
        val layout =
            LayoutInflater.from(context).inflate(R.layout.popup_bubble_layout, null)
        val bubbleLayout = layout.findViewById<BubbleLinearLayout>(R.id.bll_layout)
        val tvTitle = layout.findViewById<TextView>(R.id.tv_rule_title)!!
        tvTitle.setText(title)
        val tvContent = layout.findViewById<TextView>(R.id.tv_rule_content)!!
        tvContent.setText(content)
        val popupWindow = BubblePopupWindow(layout, bubbleLayout)
        // The 15dp padding is converted to pixels for the current screen density. At a density of
        // 2.0 it becomes 30 px.
        popupWindow.setPadding(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                15f,
                context.getResources().getDisplayMetrics()
            ).toInt()
        )
        popupWindow.showArrowTo(view, bubble)
    }

    /**
     * Expects objectParame to be a JSON string, and a value of another type fails the cast. With
     * no parameter set, the list and result views are left as they are.
     */
    override fun onDataSetChanged() {
        if (objectParame != null) {
            val datas = objectParame as String
            val model = JsonUtils.fromJson(datas, DiscreteModelBean::class.java)
            setList(model.predict)
        }
    }

    /**
     * A null bean leaves everything unchanged. Otherwise the verdict area is shown only when
     * is_right is present, and the list is rebuilt with one row per non-null count in a fixed
     * order: first_discrete_count, discrete_count, amplitude_count, mean_count, variable_count,
     * assoc_count.
     */
    private fun setList(bean: MatchCounts?) {
        if (bean != null) {
            if (bean.is_right != null) {
                mBinding.resultLayout.visibility= View.VISIBLE
                mBinding.accuracyLayout.visibility= View.VISIBLE
                // is_right is known to be non-null here, so updateResult always builds its markup.
                // The text is parsed as HTML so that each outcome keeps its own font color.
                mBinding.tvResult.text = Html.fromHtml(updateResult(bean))
                // is_right is inserted through %s, so whatever its type, its string form follows
                // the label.
                mBinding.tvAccuracy.text =  String.format("模型准确率：%s", bean.is_right)
            } else {
                mBinding.accuracyLayout.visibility= View.GONE
                mBinding.resultLayout.visibility= View.GONE
            }

            if (nodeAdapter != null) {
                // Reuses the adapter's own data list, so clearing it drops the previous rows
                // before the new ones are appended.
                var list=nodeAdapter!!.data
                if (list == null) {
                    list = ArrayList()
                } else {
                    list.clear()
                }
                if (bean.first_discrete_count != null) {
                    val standingRowFirstDiscrete = bean.first_discrete_count
                    // Each row's display name, help text and help icon are written onto the
                    // StandingRow itself, and these are the same objects the help popup later
                    // reads.
                    standingRowFirstDiscrete!!.name = "变幅分析"
                    standingRowFirstDiscrete.content ="蓝鲸竞技数据团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的变动幅度无限趋近的概率分布"
                    standingRowFirstDiscrete.helpRes=R.drawable.lszs_1
                    setColorRes(standingRowFirstDiscrete)
                    list!!.add(LiveBattleSectionEntity(false, standingRowFirstDiscrete))
                }
                if (bean.discrete_count != null) {
                    val standingRowDiscrete = bean.discrete_count
                    standingRowDiscrete!!.name = "均值分析"
                    standingRowDiscrete!!.content ="蓝鲸竞技数据团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的平均差值无限趋近的概率分布。"
                    standingRowDiscrete.helpRes=R.drawable.lszs_2
                    setColorRes(standingRowDiscrete)
                    list!!.add(LiveBattleSectionEntity(false, standingRowDiscrete))
                }
                if (bean.amplitude_count != null) {
                    val standingRowAmplitude = bean.amplitude_count
                    standingRowAmplitude!!.name = "变量分析"
                    standingRowAmplitude!!.content = "蓝鲸竞技数据团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的绝对变量无限趋近的概率分布。"
                    standingRowAmplitude.helpRes = R.drawable.lszs_3
                    setColorRes(standingRowAmplitude)
                    list!!.add(LiveBattleSectionEntity(false, standingRowAmplitude))
                }
                if (bean.mean_count != null) {
                    val standingRowMean = bean.mean_count
                    standingRowMean!!.name = "初离分析"
                    standingRowMean!!.content = "蓝鲸竞技数据团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的初始数值无限趋近的概率分布。"
                    standingRowMean.helpRes = R.drawable.lszs_4
                    setColorRes(standingRowMean)
                    list!!.add(LiveBattleSectionEntity(false, standingRowMean))
                }
                if (bean.variable_count != null) {
                    val standingRowVariable = bean.variable_count
                    standingRowVariable!!.name = "即离分析"
                    standingRowVariable!!.content = "蓝鲸竞技数据团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的即时数值无限趋近的胜平负概率分布"
                    standingRowVariable!!.helpRes = R.drawable.lszs_5
                    setColorRes(standingRowVariable)
                    list!!.add(LiveBattleSectionEntity(false, standingRowVariable))
                }
                if (bean.assoc_count != null) {
                    val standingRowAssoc = bean.assoc_count
                    standingRowAssoc!!.name = "聚合分析"
                    standingRowAssoc.content = "蓝鲸竞技数据团队独家开发，通过对20年来近百万场赛事提炼出与本场距离开赛相同时差内离散的多维聚合无限趋近的概率分布"
                    standingRowAssoc.helpRes = R.drawable.lszs_6
                    setColorRes(standingRowAssoc)
                    // Only the aggregate row is flagged as the bottom row. If assoc_count is null,
                    // no row gets the flag.
                    standingRowAssoc.isBottom = true
                    list!!.add(LiveBattleSectionEntity(false, standingRowAssoc))
                }
                // Counts that were null simply have no row, so the list holds anywhere from zero
                // to six rows.
                nodeAdapter!!.setList(list)
            }
        }
    }

    /**
     * Colors the win, draw and loss figures of one row. When all three are equal, none is
     * highlighted. Otherwise every figure equal to the maximum gets the highlight color and the
     * rest keep the default, so for win 4, draw 4, loss 1 both win and draw are highlighted.
     */
    private fun setColorRes(countItem: StandingRow) {
        val maxData = getMaxValue(countItem.win, countItem.draw, countItem.loss)
        var winColor = Color.parseColor("#333333")
        var drawColor = Color.parseColor("#333333")
        var lossColor = Color.parseColor("#333333")
        if (countItem.win == countItem.draw && countItem.draw == countItem.loss) {
        } else {
            if (maxData == countItem.win) {
                winColor = Color.parseColor("#F34B4A")
            }
            if (maxData == countItem.draw) {
                drawColor = Color.parseColor("#F34B4A")
            }
            if (maxData == countItem.loss) {
                lossColor = Color.parseColor("#F34B4A")
            }
        }
        countItem.winColor = winColor
        countItem.drawColor = drawColor
        countItem.lossColor = lossColor
    }

    /**
     * Returns the largest of the three values. For example, with win 3, darg 5 and loss 2, max
     * becomes 5 after the draw check and stays 5 because 5 is greater than 2.
     */
    private fun getMaxValue(win: Int, darg: Int, loss: Int): Int {
        var max = win
        if (max <= darg) {
            max = darg
        }
        if (max > loss) {
        } else {
            max = loss
        }
        return max
    }




    /**
     * Builds the HTML for the verdict: the first outcome in its own font color, then four
     * non-breaking spaces and the second outcome, but only if second is non-empty. For first "胜"
     * and an empty second it yields a single font tag in the win color.
     */
    private fun updateResult(entity: MatchCounts): String {
        val sb = StringBuffer()
        if (entity.is_right == null) {
            return sb.toString()
        }
        var winSb = "<font color=\"%s\">%s</font>"
        var winSH = entity.first
        sb.append(String.format(winSb, getColor(winSH), winSH))
        winSH = entity.second
        if (!TextUtils.isEmpty(winSH)) {
            sb.append("&nbsp;&nbsp;&nbsp;&nbsp;")
            val resultSB = "<font color=\"%s\">%s</font>"
            sb.append(String.format(resultSB, getColor(winSH), winSH))
        }
        return sb.toString()
    }

    /**
     * Maps the outcome text for win, draw or loss (胜, 平, 负) to its hex color. Null or any other
     * text gets black.
     */
    private fun getColor(winSH: String?): String {
        var winSb = "#000000"
        if (winSH != null) {
            when (winSH) {
                "胜" -> winSb = "#E65353"
                "平" -> winSb = "#007AFF"
                "负" -> winSb = "#6FC382"
                else -> {}
            }
        }
        return winSb
    }

    /**
     * Static entry point that forwards to the private click handler, for callers that hold a page
     * instance rather than going through the adapter listener.
     */
    companion object {
        @JvmStatic
        fun onItemChildClick(page: DiscreteAnalysis, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
            page.onItemChildClick(adapter, view, position)
    }
}
