/*
 * Lists each team's upcoming fixtures under section headers that carry "##"-separated text, type
 * and icon parts. Binding a header stores its title and whether that title contains the home team
 * name from MatchDetailSingleton. Rows then read these values to colour team names. A row can
 * therefore only be bound after at least one header has been bound, and it reflects the most
 * recently bound header. Rows are shaded alternately, skipping headers.
 */
package net.tornevan.tiyu.ui.main.match.detail.analysis.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import bean.NextThreeMatchsBean.NextMatchEntry
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.ParseException
import match.MatchDetailSingleton
import net.tornevan.tiyu.R
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import util.DateUtils

/**
 * 未来三场赛事
 */
class NextThreeMatchsAdapter(normalLayout: Int, sectionHeadResId: Int) :
    BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(sectionHeadResId) {


    /**
     * titleName and homeTeam are set in convertHeader. Items are coloured using
     * whichever header was bound last.
     */
    private var titleName: String? = null
    /**
     * True when the last bound title contains the home team name, which picks the home colour for
     * matching team names.
     */
    private var homeTeam: Boolean = false

    init {
        setNormalLayout(normalLayout)
    }

    /**
     * An empty name gets the neutral colour. Otherwise the name is looked up in titleName, which
     * throws if no header has been bound yet. For the title "A fixtures" with homeTeam true, the
     * row name "A" gets color_home_team and "B" gets the neutral colour.
     */
    private fun getTeamColor(name: String): Int {
        if (TextUtils.isEmpty(name))
            return R.color.color_53585F

        if (titleName!!.contains(name)) {
            return if (homeTeam) {
                R.color.color_home_team
            } else R.color.color_away_team
        }

        return R.color.color_53585F
    }


    private fun getTypeColor(name: String): Int {
        if (titleName == null)
            return R.color.color_text_gray
        if (titleName == name) {
            return R.color.color_1AAD19
        }

        return R.color.color_text_gray
    }

    override fun convert(helper: BaseViewHolder, item: LiveBattleSectionEntity) {
        var bean = item.`object` as NextMatchEntry
        try {
            helper.setText(R.id.nfmc5, DateUtils.formatDate(bean.match_time, "yy/MM/dd"))
        } catch (e: ParseException) {
            e.printStackTrace()
            helper.setText(R.id.nfmc5, "")
        }

        helper.setText(R.id.nfmc4, bean.league)
        helper.setText(R.id.nfmc1, bean.home_name)
        bean.home_name?.let {
            helper.setTextColorRes(R.id.nfmc1, getTeamColor(it))
        }

        helper.setText(R.id.nfmc3, bean.away_name)
        bean.away_name?.let {
            helper.setTextColorRes(R.id.nfmc3, getTeamColor(it))
        }

        helper.setText(R.id.nfmc2, bean.apart)

        // A null or empty score shows VS in its place.
        if (TextUtils.isEmpty(bean.score)) {
            helper.setText(R.id.nfmc6, "VS")
        } else {
            helper.setText(R.id.nfmc6, bean.score)
        }

        // This counts the headers among the items up to and including this row. With
        // headerLayoutCount 0 and data [header, row, row], position 1 gives 1 - 1 = 0 (grey) and
        // position 2 gives 2 - 1 = 1 (white).
        val headersBefore =
            data.take(helper.layoutPosition - headerLayoutCount + 1).count { it.isHeader }
        if ((helper.layoutPosition - headersBefore) % 2 == 0) {
            helper.setBackgroundResource(R.id.nfmcContent, R.color.color_EAEAEA)
        } else {
            helper.setBackgroundResource(R.id.nfmcContent, R.color.white)
        }

    }

    override fun convertHeader(helper: BaseViewHolder, item: LiveBattleSectionEntity) {


        val strings =
            (item.`object` as String).split("##".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
        helper.setText(
            R.id.tableDescView,
            HtmlCompat.fromHtml(strings[0], HtmlCompat.FROM_HTML_MODE_LEGACY)
        )
        if (strings.size > 1) {
            helper.setText(
                R.id.tableTypeView,
                HtmlCompat.fromHtml(strings[1], HtmlCompat.FROM_HTML_MODE_LEGACY)
            )
        }

        if (strings.size > 2) {
            helper.setVisible(R.id.iconImgView, true)
            var icon = helper.getView<ImageView>(R.id.iconImgView)
            Glide.with(context).load(strings[2]).into(icon)
        } else {
            helper.setVisible(R.id.iconImgView, false)
        }

        // titleName and homeTeam are set after the header views are filled, and only rows bound
        // later read them.
        titleName = strings[0]
        // homeName must be non-null here, or !! throws while the header is being bound.
        val homeName = MatchDetailSingleton
            .newInstance().homeName

        homeTeam = strings[0].contains(homeName!!)

    }
}
