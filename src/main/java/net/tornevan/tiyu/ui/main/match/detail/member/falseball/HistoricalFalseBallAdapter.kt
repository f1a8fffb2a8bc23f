/*
 * Binds a sectioned list of historical matches, where header rows carry a List<String> and match
 * rows carry a HistoricalFalseBallBean.FalseBallBaseBean. The superclass constructor takes the
 * header layout, and init registers the layout for match rows. For each match row, convert fills
 * in the date, the names looked up through DataRepository2 and the scores. It then takes a label,
 * colour and background from getType, using the row's numeric type code. Last, it calls
 * setUpOrDown six times, once for each pair of opening and current values, to set colours and
 * arrows.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.falseball

import android.graphics.Color
import android.text.Html
import android.widget.ImageView

import net.tornevan.tiyu.R

import bean.HistoricalFalseBallBean

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.ParseException

import util.DateUtils

import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.utils.DataRepository2

/**
 * 历史数据-防冷
 */
class HistoricalFalseBallAdapter(sectionHeadResId: Int, layoutResId: Int) :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(sectionHeadResId, null) {

    /**
     * The constructor passes null as the initial data, so the adapter starts empty, and the layout
     * for match rows is set here.
     */
    init {
        setNormalLayout(layoutResId)
    }

    /**
     * Parses type as an integer, so a non-numeric string throws NumberFormatException. Codes 1, 2,
     * 4 and 5 each get their own style, and any other code, including 3, gets the grey "小冷" style.
     * For example, "4" gives "中冷", text colour #65c44c and the matching gradient background.
     */
    private fun getType(type: String): ResultStyle {
        val style = ResultStyle()
        when (Integer.parseInt(type)) {
            1 -> {
                style.name = "大胜"
                style.color = Color.parseColor("#f7553c")
                style.resId = R.drawable.gradient_f7553c_half_corner
            }
            2 -> {
                style.name = "小胜"
                style.color = Color.parseColor("#f88a1e")
                style.resId = R.drawable.gradient_f88a1e_half_corner
            }
            4 -> {
                style.name = "中冷"
                style.color = Color.parseColor("#65c44c")
                style.resId = R.drawable.gradient_65c44c_half_corner
            }
            5 -> {
                style.name = "大冷"
                style.color = Color.parseColor("#3185f2")
                style.resId = R.drawable.gradient_3185f2_half_corner
            }
            else -> {
                style.name = "小冷"
                style.color = Color.parseColor("#646464")
                style.resId = R.drawable.gradient_646464_half_corner
            }
        }
        return style
    }

    /**
     * 设置升降
     */
    private fun setUpOrDown(
        start: String,
        end: String,
        img: Int,
        text: Int,
        holder: BaseViewHolder
    ) {
        // These defaults (grey text, no image) stay in place when the two values are equal or when
        // either one fails to parse.
        var colorRes: Int = R.color.color_important_444444
        var imgRes = 0
        try {
            // Compares the values as doubles. For example, start "0.85" and end "0.90" give the up
            // colour and up icon, and the swapped pair gives the down colour and down shape.
            if (end.toDouble() > start.toDouble()) {
                colorRes = R.color.color_upper
                imgRes = R.drawable.icon_match_up
            } else if (end.toDouble() < start.toDouble()) {
                colorRes = R.color.color_down
                imgRes = R.drawable.shape_match_down
            }
        } catch (e: NumberFormatException) {
        } finally {
            // This runs in the finally block, so every bind resets the colour and image. A
            // recycled holder therefore never keeps the previous row's arrow, and an image
            // resource of 0 shows none.
            holder.setTextColorRes(text, colorRes)
            holder.setImageResource(img, imgRes)

        }
    }


    /**
     * The cast throws ClassCastException if a non-header entity does not hold a FalseBallBaseBean.
     */
    override fun convert(holder: BaseViewHolder, entity: LiveBattleSectionEntity) {
        //region 数据构造
        val bean = entity.`object` as HistoricalFalseBallBean.FalseBallBaseBean

        // If the date fails to parse, match_time is blanked.
        try {
            holder.setText(
                R.id.match_time,
                DateUtils.formatDate(bean.match_time, "yy-MM-dd")
            )
        } catch (e: ParseException) {
            e.printStackTrace()
            holder.setText(R.id.match_time, "")
        }
        // Cleared before the lookups, so a recycled row cannot show a stale league name if the
        // lookup throws.
        holder.setText(R.id.match_name, "")
        try {
            holder.setText(R.id.match_name, DataRepository2.getInstance().getLeagueName(bean.league!!))
            holder.setText(R.id.home_name, DataRepository2.getInstance().getTeamName(bean.home_id!!))
            holder.setText(R.id.away_name, DataRepository2.getInstance().getTeamName(bean.away_id!!))
        } catch (e: Exception) {
            // If a lookup or a null id fails, both team names are blanked; a null league id
            // leaves match_name blank.
            holder.setText(R.id.home_name, "")
            holder.setText(R.id.away_name, "")
        }


        // The %s format writes a null score as "null". For example, a home score of 2 and an away
        // score of 1 give "2-1", and a half-time score of 1 and 0 gives "(1-0)".
        val score = String.format("%s-%s", bean.home_score, bean.away_score)
        holder.setText(R.id.goal_sum, score)
        val half_score = String.format("(%s-%s)", bean.home_score_half, bean.away_score_half)
        holder.setText(R.id.half_score, half_score)
        holder.setText(R.id.desc, bean.remarks)
        // A null type throws here. The chosen colour is shared by the remark and both score
        // fields.
        val style = getType(bean.type!!)
        holder.setText(R.id.type, style.name)
        holder.setBackgroundResource(R.id.type, style.resId)
        holder.setTextColor(R.id.desc, style.color)
        holder.setTextColor(R.id.goal_sum, style.color)
        holder.setTextColor(R.id.half_score, style.color)

        // The block for the maximum values is shown only when the bean's isBottom is true.
        holder.setVisible(R.id.maxLL, bean.isBottom)
        holder.setText(R.id.home_handicapStart, bean.first_home)
        holder.setText(R.id.handicapStart, bean.first_goal)
        holder.setText(R.id.away_handicapStart, bean.first_away)

        holder.setText(R.id.home, bean.home)
        holder.setText(R.id.goal, bean.goal)
        holder.setText(R.id.away, bean.away)


        holder.setText(R.id.home_win_Start, bean.first_homewin)
        holder.setText(R.id.draw_Start, bean.first_draw)
        holder.setText(R.id.away_win_Start, bean.first_awaywin)

        holder.setText(R.id.home_win, bean.homewin)
        holder.setText(R.id.draw, bean.draw)
        holder.setText(R.id.away_win, bean.awaywin)

        // Each pair compares the first_* opening value with its current value, and the current
        // value's text view is the one recoloured. A null value in any pair throws at its !!.
        setUpOrDown(
            bean.first_home!!,
            bean.home!!,
            R.id.home_handicapImg,
            R.id.home,
            holder
        )
        setUpOrDown(
            bean.first_goal!!,
            bean.goal!!,
            R.id.handicapImg,
            R.id.goal,
            holder
        )

        setUpOrDown(
            bean.first_away!!,
            bean.away!!,
            R.id.away_handicapImg,
            R.id.away,
            holder
        )

        setUpOrDown(
            bean.first_homewin!!,
            bean.homewin!!,
            R.id.home_win_img,
            R.id.home_win,
            holder
        )
        setUpOrDown(
            bean.first_draw!!,
            bean.draw!!,
            R.id.draw_img,
            R.id.draw,
            holder
        )

        setUpOrDown(
            bean.first_awaywin!!,
            bean.awaywin!!,
            R.id.away_win_img,
            R.id.away_win,
            holder
        )


    }

    /**
     * Expects at least four entries: title, HTML subtitle, logo URL and a numeric flag in that
     * order. Fewer entries, or a non-numeric flag, will throw.
     */
    override fun convertHeader(holder: BaseViewHolder, entity: LiveBattleSectionEntity) {
        val list = entity.`object` as List<String>
        holder.setText(R.id.title, list[0])
        holder.setText(R.id.subtitle, Html.fromHtml(list[1]))
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon)
        val view = holder.getView<ImageView>(R.id.imgLogo)
        try {
            // The team icon serves as placeholder, fallback and error image. If the load call
            // throws, the empty-string load still leaves the default icon in the view.
            Glide.with(holder.itemView.context).load(list[2]).apply(requestOptions)
                .into(view)
        } catch (e: Exception) {
            Glide.with(holder.itemView.context).load("").apply(requestOptions)
                .into(view)
        }
        // A flag of "1" selects the weaker-opponent tip, and any other number selects the
        // stronger-opponent tip.
        if (list[3].toInt() == 1) {
            holder.setText(R.id.tips, "面对弱队时的历史比赛")
        } else {
            holder.setText(R.id.tips, "面对强队时的历史比赛")
        }
    }

    /**
     * A mutable holder filled by getType and read once per bind in convert.
     */
    inner class ResultStyle {
        var name: String? = null
        var color = 0
        var resId = 0
    }
}
