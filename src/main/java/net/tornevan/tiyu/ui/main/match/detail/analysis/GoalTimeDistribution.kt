/*
 * Shows a goal-time distribution list whose header view holds a two-button RadioGroup that
 * switches between the g1 and g2 lists of a GoalTimesBean parsed from objectParame. The parsed
 * bean is kept in goalTimesBean, and selectType records which button is chosen. resolvDate
 * rebuilds the adapter list from both each time, so switching buttons re-renders the list without
 * parsing again.
 */
package net.tornevan.tiyu.ui.main.match.detail.analysis

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.data.bean.LiveBattleSectionEntity
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewSpaceBinding
import net.tornevan.tiyu.ui.main.match.detail.analysis.adapter.GoalTimesAdapter
import typetokens.JsonUtils
import bean.GoalTimesBean

class GoalTimeDistribution : RBasePage<LayoutLiveBaseviewSpaceBinding>,
    RadioGroup.OnCheckedChangeListener {

    constructor(context: Context) : super(context)

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    private var goalTimesBean: GoalTimesBean? = null

    private var nodeAdapter: GoalTimesAdapter? = null

    override fun initData() {

    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    override fun createObserve() {
    }


    /**
     * A value of 0 selects g1 through the home button, and 1 selects g2. It starts at 0 to match
     * the button that initRadioGroup checks.
     */
    private var selectType = 0
    override fun renderView() {
        var recyclerView = mBinding.recyclerView

        recyclerView.isFocusable = false
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        nodeAdapter = GoalTimesAdapter(
            R.layout.item_goal_time_distribution,
            R.layout.item_goal_time_distribution_header
        )
        recyclerView.adapter = nodeAdapter
        var viewTop = LayoutInflater.from(recyclerView.context)
            .inflate(R.layout.header_goal_time_distribution, recyclerView, false)
        nodeAdapter!!.addHeaderView(viewTop, -1)
        // Runs before parseData, so the radio state is already in place when resolvDate first
        // reads selectType.
        initRadioGroup(viewTop)

        if (objectParame != null) {
            val objectParame = objectParame
            parseData(objectParame as String)
        }
    }

    private fun initRadioGroup(view: View) {
        val homeButton = view.findViewById<RadioButton>(R.id.home)!!
        homeButton.text = "近30"
        homeButton.visibility = View.VISIBLE
        val awayButton = view.findViewById<RadioButton>(R.id.away)!!
        awayButton.text = "近50"
        awayButton.visibility = View.VISIBLE
        val radioGroup = view.findViewById<RadioGroup>(R.id.radioGroup)!!
        // The check is made before the listener is attached. It therefore does not fire
        // onCheckedChanged and run resolvDate before any data is parsed.
        radioGroup.check(R.id.home)

        radioGroup.setOnCheckedChangeListener(this)
    }

    private fun parseData(result: String) {

        goalTimesBean = JsonUtils.fromJson(result, GoalTimesBean::class.java)
        resolvDate()
    }

    /**
     * Does nothing until goalTimesBean is set. Otherwise the list starts with one header entry and
     * adds one row per entry of the selected list, so a g2 of three entries under selectType 1
     * gives four entries. The selected list must be non-null, or the !! throws.
     */
    private fun resolvDate() {
        goalTimesBean?.let {

            val mList: MutableList<LiveBattleSectionEntity> = ArrayList()
            mList.add(LiveBattleSectionEntity(true, "Section "))
            val goalTimeBeen =
                if (selectType == 0) goalTimesBean!!.g1 else goalTimesBean!!.g2
            var i = 0
            val len = goalTimeBeen!!.size
            while (i < len) {
                val mGoalTimeEntry = goalTimeBeen!![i]
                mList.add(
                    LiveBattleSectionEntity(
                        false,
                        mGoalTimeEntry
                    )
                )
                i++
            }
            nodeAdapter!!.setList(mList)
        }
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        // Any id other than the home button counts as the second option.
        selectType = if (checkedId == R.id.home) 0 else 1
        resolvDate()
    }

    fun registerMessageReceiver() {
    }

    fun unRegisterMessageReceiver() {
    }
}
