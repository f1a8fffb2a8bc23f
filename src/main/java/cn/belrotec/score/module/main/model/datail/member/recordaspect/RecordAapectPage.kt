/*
 * Shows a match's record-comparison page. On a data change it parses the JSON string in
 * objectParame into FeatureInfo and fills two recent-result blocks through bindRecentResult. It
 * also fills a head-to-head block whose widths are weighted by the counts, and a prediction panel.
 * Last, it gives RecordAapectAdapter one European-odds header and four titled history rows.
 * renderView creates that adapter, so the list fills only if renderView ran before
 * onDataSetChanged.
 */
package cn.belrotec.score.module.main.model.datail.member.recordaspect

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.FragmentMemberJxtzBinding
import net.tornevan.tiyu.databinding.LiveZqHyJxtzItem1Binding
import feature.FeatureInfo
import feature.FeatureInfo.BaseInfo
import typetokens.JsonUtils

class RecordAapectPage : RBasePage<FragmentMemberJxtzBinding> {

    /**
     * Stays null until renderView runs; onDataSetChanged then skips the list.
     */
    var adapter: RecordAapectAdapter? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attr: Any?) : super(context, attr) {}

    fun setLayoutWeight(textView: TextView, text: String?) {
        // The cast requires the view to sit in a LinearLayout. With texts 3, 1 and 2, the three
        // views take 3/6, 1/6 and 2/6 of the width.
        val layoutParams = textView.layoutParams as LinearLayout.LayoutParams
        var weight = 0f
        try {
            weight = text!!.toFloat()
        } catch (e: NumberFormatException) {
            // non-numeric text keeps a weight of zero
        }
        layoutParams.weight = weight
        textView.layoutParams = layoutParams
    }

    // type 1: recent results overall, type 2: recent home/away results
    fun bindRecentResult(itemView: LiveZqHyJxtzItem1Binding,
                                 bean: BaseInfo?, type: Int) {
        // A null bean, or a type other than 1 or 2, leaves the block unchanged.
        if (bean != null) {
            when (type) {
                1 -> {
                    itemView.title.setText("近10场战绩")
                    itemView.homeWin.setText(bean.near10_home_result.win.toString() + "场")
                    itemView.homeDraw.setText(bean.near10_home_result.draw.toString() + "场")
                    itemView.homeLoss.setText(bean.near10_home_result.loss.toString() + "场")
                    itemView.awayWin.setText(bean.near10_away_result.win.toString() + "场")
                    itemView.awayDraw.setText(bean.near10_away_result.draw.toString() + "场")
                    itemView.awayLoss.setText(bean.near10_away_result.loss.toString() + "场")
                    itemView.homeGoal.setText(Html.fromHtml(StringBuilder().
                    append("进<font color=\"#E65353\">").append(bean.near10_home_result.goal)
                        .append("</font> 失<font color=\"#44C67B\">").append(bean.near10_home_result.concede)
                        .append("</font>").toString()))
                    itemView.awayGoal.setText(Html.fromHtml(StringBuilder().
                    append("进<font color=\"#E65353\">").append(bean.near10_away_result.goal)
                        .append("</font> 失<font color=\"#44C67B\">").append(bean.near10_away_result.concede)
                        .append("</font>").toString()))
                    // A count of 0 is replaced by 1 so the divisions below cannot divide by zero.
                    var homeNum = if (bean.near10_home_result.num == 0) 1 else bean
                        .near10_home_result.num
                    // Integer division truncates: 3 wins out of 7 gives 300 / 7 = 42.
                    itemView.homeWinBar.progress = 100 * bean.near10_home_result.win / homeNum
                    itemView.homeDrawBar.progress = 100 * bean.near10_home_result.draw / homeNum
                    itemView.homeLossBar.progress = 100 * bean.near10_home_result.loss / homeNum
                    var awayNum = if (bean.near10_away_result.num == 0) 1 else bean
                        .near10_away_result.num
                    itemView.awayWinBar.progress = 100 * bean.near10_away_result.win / awayNum
                    itemView.awayDrawBar.progress = 100 * bean.near10_away_result.draw / awayNum
                    itemView.awayLossBar.progress = 100 * bean.near10_away_result.loss / awayNum
                }
                2 -> {
                    itemView.title.setText("近10场主客战绩")
                    itemView.homeWin.setText(bean.near10_home_home_result.win.toString() + "场")
                    itemView.homeDraw.setText(bean.near10_home_home_result.draw.toString() + "场")
                    itemView.homeLoss.setText(bean.near10_home_home_result.loss.toString() + "场")
                    itemView.awayWin.setText(bean.near10_away_away_result.win.toString() + "场")
                    itemView.awayDraw.setText(bean.near10_away_away_result.draw.toString() + "场")
                    itemView.awayLoss.setText(bean.near10_away_away_result.loss.toString() + "场")
                    itemView.homeGoal.setText(Html.fromHtml(StringBuilder().
                    append("进<font color=\"#E65353\">").append(bean.near10_home_home_result.goal)
                        .append("</font>失<font color=\"#44C67B\">").append(bean.near10_home_home_result.concede)
                        .append("</font>").toString()))
                    itemView.awayGoal.setText(Html.fromHtml(StringBuilder().
                    append("进<font color=\"#E65353\">").append(bean.near10_away_away_result.goal)
                        .append("</font>失<font color=\"#44C67B\">").append(bean.near10_away_away_result.concede)
                        .append("</font>").toString()))
                    var homeNum = if (bean.near10_home_home_result.num == 0) 1 else bean.near10_home_home_result.num
                    itemView.homeWinBar.progress = 100 * bean.near10_home_home_result.win / homeNum
                    itemView.homeDrawBar.progress = 100 * bean.near10_home_home_result.draw / homeNum
                    itemView.homeLossBar.progress = 100 * bean.near10_home_home_result.loss / homeNum
                    var awayNum = if (bean.near10_away_away_result.num == 0) 1 else bean.near10_away_away_result.num
                    itemView.awayWinBar.progress = 100 * bean.near10_away_away_result.win / awayNum
                    itemView.awayDrawBar.progress = 100 * bean.near10_away_away_result.draw / awayNum
                    itemView.awayLossBar.progress = 100 * bean.near10_away_away_result.loss / awayNum
                }
            }
        }
    }

    override fun renderView() {
        // The !! throws if the layout has no view with this id.
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The layout manager is reset on each call, but the adapter is created only once, so later
        // calls keep its data.
        if (adapter == null) {
            adapter = RecordAapectAdapter()
            recyclerView.adapter = adapter
        }
    }

    override fun loadViewLayout(): Int = R.layout.fragment_member_jxtz

    @SuppressLint("SetTextI18n")
    override fun onDataSetChanged() {
        // objectParame must hold a JSON String; any other type makes the cast throw.
        val value = objectParame
        if (value != null) {
            val data = JsonUtils.fromJson(value as String, FeatureInfo::class.java)
            val binding = mBinding
            if (binding != null) {
                // If parsing yields null, both calls get a null bean and leave their blocks as
                // they were.
                bindRecentResult(binding.itemOne, data?.base_info, 1)
                bindRecentResult(binding.itemTwo, data?.base_info, 2)

                if (data != null){

                    binding.itemThree.tvOneApprovalRate.setText("${data.base_info.near6_cross_result.win}胜")
                    // When win, draw and loss are equal, including all zero, each view gets weight
                    // 1 and they share the width evenly. Without this, three zero weights would
                    // leave all three views at weight 0.
                    var same = data.base_info.near6_cross_result.win ==
                        data.base_info.near6_cross_result.draw &&
                        data.base_info.near6_cross_result.draw ==
                        data.base_info.near6_cross_result.loss;
                    setLayoutWeight(binding.itemThree.tvOneApprovalRate, if (same) "1" else data.base_info.near6_cross_result.win.toString())

                    binding.itemThree.tvTwoApprovalRate.setText("${data.base_info.near6_cross_result.draw}平")
                    setLayoutWeight(binding.itemThree.tvTwoApprovalRate, if (same) "1" else data.base_info.near6_cross_result.draw.toString())

                    binding.itemThree.tvThreeApprovalRate.setText("${data.base_info.near6_cross_result.loss}负")
                    setLayoutWeight(binding.itemThree.tvThreeApprovalRate, if (same) "1" else data.base_info.near6_cross_result.loss.toString())

                    val  ivArrow = binding.bottomPanel.ivArrow;
                    val  llWinresult = binding.bottomPanel.llWinresult;
                    val  tvResult = binding.bottomPanel.tvResult;
                    val  tvRightPer = binding.bottomPanel.tvRightPer;
                    // Without a prediction, the arrow and the result row are hidden. The views are
                    // reached with safe calls, so a panel lacking them is simply skipped.
                    if (data.predict != null) {
                        ivArrow?.visibility = View.VISIBLE
                        llWinresult?.visibility = View.VISIBLE;
                        data.predict.let {
                            val sb = StringBuffer();
                            // Each outcome is wrapped in a font tag coloured by getColor. An
                            // optional second outcome follows four non-breaking spaces. For
                            // example, first "胜" and second "平" render red, then blue.
                            sb.append(String.format( "<font color=\"%s\">%s</font>", getColor(it.first), it.first))
                            if (!TextUtils.isEmpty(it.second)) {
                                sb.append("&nbsp;&nbsp;&nbsp;&nbsp;")
                                sb.append(String.format( "<font color=\"%s\">%s</font>", getColor(it.second), it.second))
                            }
                            tvResult?.text = Html.fromHtml(sb.toString());
                            tvRightPer?.text = String.format( "模型准确率：%s", data.predict.right_per);
                        }
                    } else {
                        llWinresult?.visibility = View.GONE;
                        ivArrow?.visibility = View.GONE;
                    }

                    // Titles are written into the parsed objects before they are listed, because
                    // convert reads each row's title from its object.
                    adapter?.run {
                        val list = ArrayList<LiveBattleSectionEntity>();
                        // The header entity must carry an EuropeOdds for convertHeader's cast, and
                        // the four history results must each be a HomeAwayHisResult for convert's
                        // cast.
                        list.add(LiveBattleSectionEntity(true,data.adv_info.europe_odds));

                        data.adv_info.home_away_his_result.title="基本+交锋"
                        list.add( LiveBattleSectionEntity(false, data.adv_info.home_away_his_result,1));
                        data.adv_info.cross_his_result.title="基本+主客"
                        list.add(LiveBattleSectionEntity(false, data.adv_info.cross_his_result,1));
                        data.adv_info.handicap_his_result.title="基本+同盘"
                        list.add(LiveBattleSectionEntity(false, data.adv_info.handicap_his_result,1));
                        data.adv_info.europe_odds_his_result.title="基本+同赔"
                        list.add(LiveBattleSectionEntity(false, data.adv_info.europe_odds_his_result,1));
                        setList(list)
                    }
                }
            }
        }

    }

    /**
     * Uses the same win, loss and draw colours as LotteryCompetAdapter's result column; any other
     * text falls back to black.
     */
    fun getColor(value: String): String {
        return when (value) {
            "胜" -> "#E65353"
            "负" -> "#6FC382"
            "平" -> "#007AFF"
            else -> "#000000"
        }
    }

    /**
     * Both are empty, so all setup happens in renderView and onDataSetChanged.
     */
    override fun createObserve() {}
    override fun initData() {}
}
