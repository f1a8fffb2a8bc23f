/*
 * Shows one match's fixtures as a two-section list, first the home team's and then the away
 * team's, read from JSON passed in as the page parameter. renderView builds the recycler view, the
 * adapter and a header with a two-choice radio group, then parses the parameter into
 * futureMatchBean. resolvDate turns the chosen group, before or future, into section heads and
 * rows and gives them to the adapter. The radio listener sets selectType and runs resolvDate
 * again, so resolvDate must only run after renderView has created nodeAdapter.
 */
package net.tornevan.tiyu.ui.main.basketball.detail.fenxi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.FutureMatchBean
import match.MatchDetailSingleton
import bean.NextThreeMatchsBean
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewBinding
import net.tornevan.tiyu.ui.main.match.detail.analysis.adapter.NextThreeMatchsAdapter
import typetokens.JsonUtils
import util.ObjectCopier

class FutureMatchPage : RBasePage<LayoutLiveBaseviewBinding>,
    RadioGroup.OnCheckedChangeListener {
    /**
     * Last list given to the adapter; renderView shows it again if it already exists when the view
     * is built.
     */
    private var arrayList: MutableList<LiveBattleSectionEntity>? = null

    private var nodeAdapter: NextThreeMatchsAdapter? = null
    private var mRecyclerView: RecyclerView? = null
    private var futureMatchBean: FutureMatchBean? = null
    /**
     * 0 shows futureMatchBean.before and 1 shows future; only onCheckedChanged changes it.
     */
    private var selectType = 0

    constructor(context: Context) : super(context) {}
    constructor(context: Context, objectParame: Any?) : super(context, objectParame) {}

    override fun createObserve() {

    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview
    }

    fun registerMessageReceiver() {

    }

    fun unRegisterMessageReceiver() {

    }

    override fun initData() {
        val strDetail = objectParame
    }

    /**
     * Builds a section head's text: a coloured team name, the league in brackets, then the logo,
     * with ## between the three parts. For example, home name A, league L and logo u give <font
     * color="#D46B08">A</font>##[L]##u, and a null value is formatted as the text null.
     */
    private fun getHtmlStr(home: Boolean): String {
        var str = ""
        val leagueName: String? = MatchDetailSingleton.newInstance().league_Name
        val color: String? = MatchDetailSingleton.newInstance().league_color
        if (home) {
            val logo: String? = MatchDetailSingleton.newInstance().homeLogo
            str = String.format("<font color=\"#D46B08\">%s</font>##[%s]##%s",
                MatchDetailSingleton.newInstance().homeName,
                leagueName,
                logo)
        } else {
            val logo: String? = MatchDetailSingleton.newInstance().awayLogo
            str = String.format("<font color=\"#531DAB\">%s</font>##[%s]##%s",
                MatchDetailSingleton.newInstance().awayName,
                leagueName,
                logo)
        }
        return str
    }

    /**
     * Both buttons get the tag 0, so only the checked id tells them apart. The first button is
     * checked before the listener is attached, so this first check does not call resolvDate.
     */
    private fun initRadioGroup(view: View) {
        val radioButton1 = view.findViewById<RadioButton>(R.id.rbtn_1)!!
        radioButton1.text = "前6场"
        radioButton1.tag = 0
        val radioButton2 = view.findViewById<RadioButton>(R.id.rbtn_3)!!
        radioButton2.text = "后6场"
        radioButton2.tag = 0
        val radioGroup = view.findViewById<RadioGroup>(R.id.rbtnl_compare)!!
        radioGroup.check(R.id.rbtn_1)
        radioGroup.setOnCheckedChangeListener(this)
    }

    private fun parseData(strDetail: String?) {
        futureMatchBean = JsonUtils.fromJson(strDetail, FutureMatchBean::class.java)
        resolvDate()
    }

    /**
     * Returns without change until parseData has produced a bean. It builds a new list each time,
     * so switching the radio choice replaces the whole content rather than adding to it.
     */
    private fun resolvDate() {
        if (futureMatchBean == null) {
            return
        }
        val futureMatchGroup =
            if (selectType == 0)
                futureMatchBean!!.before
            else
                futureMatchBean!!.future
        arrayList = java.util.ArrayList()
        arrayList!!.add(LiveBattleSectionEntity(true, getHtmlStr(true)))
        // A null home or away list still leaves its section head in place, with no rows under it.
        if (futureMatchGroup.home != null) {
            for (i in futureMatchGroup.home.indices) {
                val nextMatchEntry: NextThreeMatchsBean.NextMatchEntry =
                    NextThreeMatchsBean.NextMatchEntry()
                val copy: FutureMatchBean.FutureMatchRecord = futureMatchGroup.home[i]
                // Fields are copied through a map from the record into a fresh entry. apart is
                // then set from future_time, and score is set only when selectType is 0.
                ObjectCopier.copyFromMap(nextMatchEntry, ObjectCopier.toMap(copy))
                nextMatchEntry.apart = copy.future_time
                if (selectType == 0) {
                    nextMatchEntry.score = copy.score
                }
                arrayList!!.add(LiveBattleSectionEntity(false, nextMatchEntry))
            }
        }
        arrayList!!.add(LiveBattleSectionEntity(true, getHtmlStr(false)))
        if (futureMatchGroup.away != null) {
            for (i in futureMatchGroup.away.indices) {
                val nextMatchEntry: NextThreeMatchsBean.NextMatchEntry =
                    NextThreeMatchsBean.NextMatchEntry()
                val copy: FutureMatchBean.FutureMatchRecord = futureMatchGroup.away[i]
                ObjectCopier.copyFromMap(nextMatchEntry, ObjectCopier.toMap(copy))
                nextMatchEntry.apart = copy.future_time
                if (selectType == 0) {
                    nextMatchEntry.score = copy.score
                }
                arrayList!!.add(LiveBattleSectionEntity(false, nextMatchEntry))
            }
        }
        // Uses nodeAdapter with !!, so this throws if it runs before renderView.
        nodeAdapter!!.setNewInstance(arrayList)
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any checked id other than rbtn_1 selects the future group.
        selectType = if (checkedId == R.id.rbtn_1) 0 else 1
        resolvDate()
    }

    /**
     * Sets up the list, its header and the radio group, shows any list built earlier, then parses
     * the page parameter. The parameter must be a String, since the cast fails on any other type.
     */
    override fun renderView() {
        mRecyclerView = findViewById<View>(R.id.recycler_view) as RecyclerView
        mRecyclerView!!.isFocusable = false
        mRecyclerView!!.layoutManager = LinearLayoutManager(getContext())
        nodeAdapter = NextThreeMatchsAdapter(R.layout.item_section_nextmatch_content,
            R.layout.item_section_nextmatch_head)
        mRecyclerView!!.adapter = nodeAdapter
        val headerView =
            LayoutInflater.from(getContext())
                .inflate(R.layout.layout_halffullsf_header, mRecyclerView, false)
        nodeAdapter!!.addHeaderView(headerView, -1)
        initRadioGroup(headerView)
        if (arrayList != null) {
            nodeAdapter!!.setNewInstance(arrayList)
        }
        if (objectParame != null) {
            val strDetail = objectParame as String
            parseData(strDetail)
        }
    }
}
