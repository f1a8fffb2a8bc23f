/*
 * Shows a draggable list of analysis sections for one basketball match, where each item is a
 * "##"-joined string holding a section title, a match id and an integer. convert splits the item,
 * writes the title, and empties the row's container when the container's tag names a different
 * title. It then passes the parts to onCreteView, which adds the one page view that matches the
 * title. The container tag is the state shared between the two methods, so the tag check must run
 * before onCreteView. Drag support comes from the library module returned by addDraggableModule.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.fenxi.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.module.BaseDraggableModule

import net.tornevan.tiyu.R
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.AnalysisBasketBallBeforeOdds
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.AvgBasketBallComparePage
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.AvgBasketBallScorePage
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.ContrastBasketMatchRecord
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.DiffScorePage
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.DistributionScorePage
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.FullScorePage
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.FutureMatchPage
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.HalfFullSfPage
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.LeagueBasketBallIntegralRank
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.RecentBasketMatchRecord
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.SameGoalHisPage
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.SuspendListPage
import net.tornevan.tiyu.ui.main.basketball.detail.fenxi.TrendGoalPage
import net.tornevan.tiyu.ui.main.match.detail.analysis.ForecastMedium
import net.tornevan.tiyu.ui.main.match.detail.analysis.PreAnalysis

/**
 * Each row uses item_basket_match_detail_analysis, and implementing DraggableModule lets the
 * library's drag support obtain its module through addDraggableModule. Rows are recycled, so a
 * holder's ll_child may still hold a page built for an earlier item, which is why convert and
 * onCreteView both check what the container already holds.
 */
class AnalysisBasketBallGroupAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_basket_match_detail_analysis), DraggableModule {
    /**
     * For example, "胜分差##12345##0" splits into ["胜分差", "12345", "0"]: the title text becomes 胜分差
     * and a DiffScorePage for "12345" is added. The item must have at least three parts and the
     * third must parse as an integer. The split, the indexing and toInt run outside the try in
     * onCreteView, so a malformed item throws out of convert.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        val children = item.split("##")
        holder.setText(R.id.tv_item_bjz_txt, children[0])
        // A reused row that last showed another section drops that section's page first.
        val llChild = holder.getView<LinearLayout>(R.id.ll_child)
        // The tag stores the title the container was last filled for. Comparing it lets a rebind
        // with the same title keep its existing page instead of rebuilding it.
        if (llChild.tag != children[0]) {
            llChild.removeAllViews()
            llChild.tag = children[0]
        }
        //创建view
        onCreteView(holder, children[0], children[1],children[2].toInt())
    }

    /**
     * Each branch tests one fixed title. It scans the container's direct children for an instance
     * of that section's page class and returns early if it finds one, so binding the same row
     * again never stacks a second page. Otherwise it constructs the page with the row's context
     * and match id and appends it. A title that matches no branch adds nothing and leaves the
     * container as convert left it.
     */
    private fun onCreteView(holder: BaseViewHolder, title: String, mMatchID: String,type:Int) {
        try {
            if ("近期比赛" == title) {
                //近期比赛
                var flag = false
                // The check is by class, not by match id, so a matching page already in the
                // container is kept even if it was built for another id.
                for (c in holder.getView<LinearLayout>(R.id.ll_child).children) {
                    if (c is FutureMatchPage) {
                        flag = true
                        break
                    }
                }
                if (flag) {
                    return
                }
                // Reached only when no FutureMatchPage was found. The new page becomes a child of
                // ll_child, and the next bind with the same title finds it there.
                holder.getView<LinearLayout>(R.id.ll_child).addView(FutureMatchPage(context, mMatchID))
            } else if ("对赛往绩" == title) {
                //对赛往绩
                var flag = false
                for (c in holder.getView<LinearLayout>(R.id.ll_child).children) {
                    if (c is ContrastBasketMatchRecord) {
                        flag = true
                        break
                    }
                }
                if (flag) {
                    return
                }
                holder.getView<LinearLayout>(R.id.ll_child).addView(ContrastBasketMatchRecord(context, mMatchID))
            } else if ("近期战绩" == title) {
                //近期战绩
                var flag = false
                for (c in holder.getView<LinearLayout>(R.id.ll_child).children) {
                    if (c is RecentBasketMatchRecord) {
                        flag = true
                        break
                    }
                }
                if (flag) {
                    return
                }
                holder.getView<LinearLayout>(R.id.ll_child).addView(RecentBasketMatchRecord(context, mMatchID))
            } else if ("场均对比" == title) {
                //场均对比
                var flag = false
                for (c in holder.getView<LinearLayout>(R.id.ll_child).children) {
                    if (c is AvgBasketBallComparePage) {
                        flag = true
                        break
                    }
                }
                if (flag) {
                    return
                }
                holder.getView<LinearLayout>(R.id.ll_child).addView(AvgBasketBallComparePage(context, mMatchID))
            } else if ("平均得失" == title) {
                //平均得失
                var flag = false
                for (c in holder.getView<LinearLayout>(R.id.ll_child).children) {
                    if (c is AvgBasketBallScorePage) {
                        flag = true
                        break
                    }
                }
                if (flag) {
                    return
                }
                holder.getView<LinearLayout>(R.id.ll_child).addView(AvgBasketBallScorePage(context, mMatchID))
            } else if ("胜分差" == title) {
                //胜分差
                var flag = false
                for (c in holder.getView<LinearLayout>(R.id.ll_child).children) {
                    if (c is DiffScorePage) {
                        flag = true
                        break
                    }
                }
                if (flag) {
                    return
                }
                holder.getView<LinearLayout>(R.id.ll_child).addView(DiffScorePage(context, mMatchID))
            } else if ("得分分布" == title) {
                //得分分布
                var flag = false
                for (c in holder.getView<LinearLayout>(R.id.ll_child).children) {
                    if (c is DistributionScorePage) {
                        flag = true
                        break
                    }
                }
                if (flag) {
                    return
                }
                holder.getView<LinearLayout>(R.id.ll_child).addView(DistributionScorePage(context, mMatchID))
            } else if ("半全场胜负" == title) {
                //半全场胜负
                var flag = false
                for (c in holder.getView<LinearLayout>(R.id.ll_child).children) {
                    if (c is HalfFullSfPage) {
                        flag = true
                        break
                    }
                }
                if (flag) {
                    return
                }
                holder.getView<LinearLayout>(R.id.ll_child).addView(HalfFullSfPage(context, mMatchID))
            } else if ("总分统计" == title) {
                //总分统计
                var flag = false
                for (c in holder.getView<LinearLayout>(R.id.ll_child).children) {
                    if (c is FullScorePage) {
                        flag = true
                        break
                    }
                }
                if (flag) {
                    return
                }
                holder.getView<LinearLayout>(R.id.ll_child).addView(FullScorePage(context, mMatchID))
            } else if ("积分排名" == title) {
                //积分排名
                var flag = false
                for (c in holder.getView<LinearLayout>(R.id.ll_child).children) {
                    if (c is LeagueBasketBallIntegralRank) {
                        flag = true
                        break
                    }
                }
                if (flag) {
                    return
                }
                holder.getView<LinearLayout>(R.id.ll_child).addView(LeagueBasketBallIntegralRank(context, mMatchID))
            } else if ("赛前分析" == title) {
                //赛前分析
                var flag = false
                for (c in holder.getView<LinearLayout>(R.id.ll_child).children) {
                    if (c is PreAnalysis) {
                        flag = true
                        break
                    }
                }
                if (flag) {
                    return
                }
                // PreAnalysis and ForecastMedium, further down, come from the
                // match.detail.analysis package rather than the basketball one, yet they are
                // created with the same (context, id) arguments.
                holder.getView<LinearLayout>(R.id.ll_child).addView(PreAnalysis(context, mMatchID))
            } else if ("赛前指数" == title) {
                //赛前指数
                var flag = false
                for (c in holder.getView<LinearLayout>(R.id.ll_child).children) {
                    if (c is AnalysisBasketBallBeforeOdds) {
                        flag = true
                        break
                    }
                }
                if (flag) {
                    return
                }
                holder.getView<LinearLayout>(R.id.ll_child).addView(AnalysisBasketBallBeforeOdds(context, mMatchID))
            } else if ("历史同盘" == title) {
                //历史同盘
                var flag = false
                for (c in holder.getView<LinearLayout>(R.id.ll_child).children) {
                    if (c is SameGoalHisPage) {
                        flag = true
                        break
                    }
                }
                if (flag) {
                    return
                }
                holder.getView<LinearLayout>(R.id.ll_child).addView(SameGoalHisPage(context, mMatchID))
            } else if ("盘路走势" == title) {
                //盘路走势
                var flag = false
                for (c in holder.getView<LinearLayout>(R.id.ll_child).children) {
                    if (c is TrendGoalPage) {
                        flag = true
                        break
                    }
                }
                if (flag) {
                    return
                }
                holder.getView<LinearLayout>(R.id.ll_child).addView(TrendGoalPage(context, mMatchID))
            } else if ("舆论观点" == title) {
                //舆论观点
                var flag = false
                for (c in holder.getView<LinearLayout>(R.id.ll_child).children) {
                    if (c is ForecastMedium) {
                        flag = true
                        break
                    }
                }
                if (flag) {
                    return
                }
                holder.getView<LinearLayout>(R.id.ll_child).addView(ForecastMedium(context, mMatchID))
            } else if ("伤停信息" == title) {
                //伤停信息
                var flag = false
                for (c in holder.getView<LinearLayout>(R.id.ll_child).children) {
                    if (c is SuspendListPage) {
                        flag = true
                        break
                    }
                }
                if (flag) {
                    return
                }
                holder.getView<LinearLayout>(R.id.ll_child).addView(SuspendListPage(context, mMatchID))
            }

            // Runs only when no branch returned early, that is, when a page was just added or the
            // title matched no branch. A rebind that finds its page already present skips this
            // line.
            holder.getView<TextView>(R.id.drag_title).setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.analyze_item_drag,0)
       } catch (e: Exception) {

            // An exception from a page constructor or from addView is logged under a tag that
            // includes the title and then swallowed. The row still shows its title text, and
            // whatever the container held before stays in place.
            Log.e("ddddd---$title",e.toString())
        }
    }

    /**
     * Returns a plain BaseDraggableModule bound to this adapter, with no custom drag or swipe
     * settings.
     */
    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {

        return BaseDraggableModule(baseQuickAdapter)
    }
}
