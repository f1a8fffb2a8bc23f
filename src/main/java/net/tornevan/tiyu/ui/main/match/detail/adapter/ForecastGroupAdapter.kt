/*
 * Binds group rows on a match-detail screen from strings of the form title##matchId, optionally
 * followed by ##time-in-seconds. convert splits the item, shows an elapsed-time label when a third
 * part is present, sets the title, then passes title and match id to onCreteView. onCreteView
 * picks one of six forecast page views by exact title text and places it in lay_content. Holders
 * are recycled, so a page of the wanted type that is already present is kept and the row is left
 * as it is; otherwise the container is cleared, a fresh page is added and the arrow icon is set on
 * tv_status_tag.
 */
package net.tornevan.tiyu.ui.main.match.detail.adapter

import android.text.Html
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.Date

import net.tornevan.tiyu.R
import net.tornevan.tiyu.ui.main.match.detail.member.forecast.BigBallPage
import net.tornevan.tiyu.ui.main.match.detail.member.forecast.CanGoalPage
import net.tornevan.tiyu.ui.main.match.detail.member.forecast.HalfWinAndDefeatPage
import net.tornevan.tiyu.ui.main.match.detail.member.forecast.HyScorePage
import net.tornevan.tiyu.ui.main.match.detail.member.forecast.OtherTypePage
import net.tornevan.tiyu.ui.main.match.detail.member.forecast.WinOrLosePage

import util.DateUtils

/**
 * 赛前Adapter
 */
class ForecastGroupAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_group_item),
    DraggableModule {

    override fun convert(baseViewHolder: BaseViewHolder, item: String) {
        // Items must contain at least one ##, because split[1] is read below outside the try
        // block.
        val split = item.split("##")
        // Exactly three parts turn on the time label; two parts, or four or more, clear it.
        if (split.size == 3) {
            // Both arguments are in seconds. The third part must parse as a Long, and toLong runs
            // outside the try. The current time in milliseconds is divided by 1000, so 1,500,000
            // ms becomes 1,500 s.
            val formatTime = DateUtils.formatTimeAgo(
                split[2].toLong(), Date().time / 1000
            )
            // Only the elapsed-time part is coloured. Html.fromHtml turns the font tag into a
            // span. For two-part items tv_status_tag text is cleared.
            val html = String.format("<font color=\"#319de8\">%s</font>前更新", formatTime)
            baseViewHolder.setText(R.id.tv_status_tag, Html.fromHtml(html))
        } else {
            baseViewHolder.setText(R.id.tv_status_tag, "")
        }
        baseViewHolder.setText(R.id.tv_title, split[0])
        onCreteView(baseViewHolder, split[0], split[1])
    }


    /**
     * Titles that match none of the six branches add no page, but the arrow icon is still set at
     * the end.
     */
    private fun onCreteView(baseViewHolder: BaseViewHolder, title: String, matchId: String) {
        try {
            if ("胜/负" == title) {
                var winOrLosePage: WinOrLosePage? = null
                val container = baseViewHolder.getView<LinearLayout>(R.id.lay_content)
                // A recycled holder keeps whatever its last binding added, so the container is
                // searched for a page of this type first.
                for (child in container.children) {
                    if (child is WinOrLosePage) {
                        winOrLosePage = child
                        break
                    }
                }
                // Returning keeps the existing page, so a rebind does not build a new one. It also
                // skips the drawable update at the end.
                if (winOrLosePage != null) {
                    return
                }
                // Clearing first drops a page that a different title left in this recycled row, so
                // lay_content ends up holding only the new page.
                container.removeAllViews()
                container.addView(WinOrLosePage(context, matchId))

            } else if ("比分" == title) {
                var scorePage: HyScorePage? = null
                val container = baseViewHolder.getView<LinearLayout>(R.id.lay_content)
                for (child in container.children) {
                    if (child is HyScorePage) {
                        scorePage = child
                        break
                    }
                }
                if (scorePage != null) {
                    return
                }
                container.removeAllViews()
                container.addView(HyScorePage(context, matchId))
            } else if ("大小球" == title) {
                var bigBallPage: BigBallPage? = null
                val container = baseViewHolder.getView<LinearLayout>(R.id.lay_content)
                for (child in container.children) {
                    if (child is BigBallPage) {
                        bigBallPage = child
                        break
                    }
                }
                if (bigBallPage != null) {
                    return
                }
                container.removeAllViews()
                container.addView(BigBallPage(context, matchId))
            } else if ("双方球队是否进球" == title) {
                var canGoalPage: CanGoalPage? = null
                val container = baseViewHolder.getView<LinearLayout>(R.id.lay_content)
                for (child in container.children) {
                    if (child is CanGoalPage) {
                        canGoalPage = child
                        break
                    }
                }
                if (canGoalPage != null) {
                    return
                }
                container.removeAllViews()
                container.addView(CanGoalPage(context, matchId))
            } else if ("半场" == title) {
                var halfWinAndDefeatPage: HalfWinAndDefeatPage? = null
                val container = baseViewHolder.getView<LinearLayout>(R.id.lay_content)
                for (child in container.children) {
                    if (child is HalfWinAndDefeatPage) {
                        halfWinAndDefeatPage = child
                        break
                    }
                }
                if (halfWinAndDefeatPage != null) {
                    return
                }
                container.removeAllViews()
                container.addView(HalfWinAndDefeatPage(context, matchId))
            } else if ("其他" == title) {
                var otherTypePage: OtherTypePage? = null
                val container = baseViewHolder.getView<LinearLayout>(R.id.lay_content)
                for (child in container.children) {
                    if (child is OtherTypePage) {
                        otherTypePage = child
                        break
                    }
                }
                if (otherTypePage != null) {
                    return
                }
                container.removeAllViews()
                container.addView(OtherTypePage(context, matchId))
            }
            // Reached only when a page was just added or the title matched no branch. The icon
            // goes at the right end of tv_status_tag.
            val textView = baseViewHolder.getView<TextView>(R.id.tv_status_tag)
            textView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.adapter_group_bottom,
                0
            )
        } catch (ex: java.lang.Exception) {
            // Any exception from finding views or building a page is logged with the title in the
            // tag and goes no further, so the row still shows its title.
            Log.e("ddddd---$title", ex.toString())
        }
    }

}
