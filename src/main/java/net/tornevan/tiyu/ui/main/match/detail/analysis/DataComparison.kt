/*
 * Shows a head-to-head data comparison over the last 5, 10 or 15 matches, either for the same
 * home/away venue or in total. renderView adds two header rows, a toggle with radio buttons
 * followed by a title row, and then parses the JSON parameter into a bean. resolveDate picks group
 * c1, c2 or c3 from selectType and the same or total pair from the toggle, then shows that pair's
 * home and away items. The radio listener, the toggle click and handleClick each change one input
 * and rerun resolveDate on the stored bean.
 */
package net.tornevan.tiyu.ui.main.match.detail.analysis

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.RBasePage
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewSpaceBinding
import net.tornevan.tiyu.ui.main.match.detail.analysis.adapter.DataComparisonAdapter
import analysisbean.DataComparisonBean
import analysisbean.DataComparisonBean.ComparisonItem
import typetokens.JsonUtils

/**
 * 数据比较
 *
 */
class DataComparison : RBasePage<LayoutLiveBaseviewSpaceBinding>,
    RadioGroup.OnCheckedChangeListener {
    private lateinit var nodeAdapter: DataComparisonAdapter
    /**
     * Null until parseData runs; while null, resolveDate returns early and leaves the list
     * unchanged.
     */
    private var dataComparisonBean: DataComparisonBean? = null
    /**
     * Values 0, 1 and 2 select groups c1, c2 and c3 in resolveDate.
     */
    private var selectType = 0 // 近5 近10 近15
    /**
     * Checked means the same home/away figures are shown; unchecked means the totals.
     */
    private var checkedTextView: CheckedTextView?=null

    constructor(context: Context) : super(context)

    constructor(context: Context, objectParame: Any?) : super(context, objectParame)

    override fun renderView() {
        val recyclerView = mBinding!!.recyclerView
        recyclerView.isFocusable = false
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        nodeAdapter = DataComparisonAdapter()
        // The adapter is attached first; headers and rows are added to it afterwards.
        recyclerView.adapter = nodeAdapter
        val headview =
            LayoutInflater.from(recyclerView.context)
                .inflate(R.layout.item_checkbox, recyclerView, false)
        nodeAdapter.addHeaderView(headview, -1)
        // The null check wires the toggle only once per instance; it starts checked, so the first
        // list shows same-venue data.
        if (checkedTextView == null) {
            checkedTextView = headview.findViewById(R.id.check_text)
            checkedTextView!!.text="同主客"
            checkedTextView!!.visibility = View.VISIBLE
            checkedTextView!!.isChecked = true
            // Flips the toggle and rebuilds the rows from the already parsed bean.
            checkedTextView!!.setOnClickListener {
                checkedTextView!!.isChecked = !checkedTextView!!.isChecked
                resolveDate()
            }
        }
        initRadioGroup(headview)
        val headview2 =
            LayoutInflater.from(recyclerView.context)
                .inflate(R.layout.item_sjdb_title, recyclerView, false)
        // Headers are added in order, so the toggle and radio row sits above this title row.
        nodeAdapter.addHeaderView(headview2, -1)
        if (objectParame != null) {
            parseData(objectParame as String)
        }
    }

    private fun initRadioGroup(view: View) {
        val rb1 = view.findViewById<RadioButton>(R.id.radio_button1)!!
        rb1.text = "近5"
        rb1.visibility = View.VISIBLE
        val rb2 = view.findViewById<RadioButton>(R.id.radio_button2)!!
        rb2.text = "近10"
        rb2.visibility = View.VISIBLE
        val rb3 = view.findViewById<RadioButton>(R.id.radio_button3)!!
        rb3.text = "近15"
        rb3.visibility = View.VISIBLE
        val radioGroup = view.findViewById<RadioGroup>(R.id.rbtnl_compare)!!
        // Checked before the listener is attached, so this does not trigger resolveDate;
        // selectType already starts at 0 to match.
        radioGroup.check(R.id.radio_button1)
        radioGroup.setOnCheckedChangeListener(this)
    }

    override fun loadViewLayout(): Int {
        return R.layout.layout_live_baseview_space
    }

    override fun createObserve() {}
    override fun initData() {}
    private fun parseData(data: String) {
        // The rows are built right after parsing, using the current toggle state and selectType.
        dataComparisonBean = JsonUtils.fromJson(data, DataComparisonBean::class.java)
        resolveDate()
    }

    /**
     * Example: radio_button2 selected and the toggle unchecked gives c2.total.home, then
     * c2.total.away. That is at most two rows, home first, and a missing group, pair or side
     * simply drops rows.
     */
    private fun resolveDate() {
        if (dataComparisonBean == null) {
            return
        }
        val comparisonItems: MutableList<ComparisonItem> = ArrayList()
        // checkedTextView is only set in renderView, so this requires renderView to have run
        // first.
        val isTeamHome = checkedTextView!!.isChecked
        if (selectType == 0) {
            if (isTeamHome) { //同主客
                if (dataComparisonBean!!.c1 != null && dataComparisonBean!!.c1!!.same != null) {
                    if (dataComparisonBean!!.c1!!.same!!.home != null) {
                        comparisonItems.add(dataComparisonBean!!.c1!!.same!!.home!!)
                    }
                }
                if (dataComparisonBean!!.c1 != null && dataComparisonBean!!.c1!!.same != null) {
                    if (dataComparisonBean!!.c1!!.same!!.away != null) {
                        comparisonItems.add(dataComparisonBean!!.c1!!.same!!.away!!)
                    }
                }
            } else { //总榜
                if (dataComparisonBean!!.c1 != null && dataComparisonBean!!.c1!!.total != null) {
                    if (dataComparisonBean!!.c1!!.total!!.home != null) {
                        comparisonItems.add(dataComparisonBean!!.c1!!.total!!.home!!)
                    }
                }
                if (dataComparisonBean!!.c1 != null && dataComparisonBean!!.c1!!.total != null) {
                    if (dataComparisonBean!!.c1!!.total!!.away != null) {
                        comparisonItems.add(dataComparisonBean!!.c1!!.total!!.away!!)
                    }
                }
            }
        } else if (selectType == 1) {
            if (isTeamHome) { //同主客
                if (dataComparisonBean!!.c2 != null && dataComparisonBean!!.c2!!.same != null) {
                    if (dataComparisonBean!!.c2!!.same!!.home != null) {
                        comparisonItems.add(dataComparisonBean!!.c2!!.same!!.home!!)
                    }
                }
                if (dataComparisonBean!!.c2 != null && dataComparisonBean!!.c2!!.same != null) {
                    if (dataComparisonBean!!.c2!!.same!!.away != null) {
                        comparisonItems.add(dataComparisonBean!!.c2!!.same!!.away!!)
                    }
                }
            } else { //总榜
                if (dataComparisonBean!!.c2 != null && dataComparisonBean!!.c2!!.total != null) {
                    if (dataComparisonBean!!.c2!!.total!!.home != null) {
                        comparisonItems.add(dataComparisonBean!!.c2!!.total!!.home!!)
                    }
                }
                if (dataComparisonBean!!.c2 != null && dataComparisonBean!!.c2!!.total != null) {
                    if (dataComparisonBean!!.c2!!.total!!.away != null) {
                        comparisonItems.add(dataComparisonBean!!.c2!!.total!!.away!!)
                    }
                }
            }
        } else {
            if (isTeamHome) { //同主客
                if (dataComparisonBean!!.c3 != null && dataComparisonBean!!.c3!!.same != null) {
                    if (dataComparisonBean!!.c3!!.same!!.home != null) {
                        comparisonItems.add(dataComparisonBean!!.c3!!.same!!.home!!)
                    }
                }
                if (dataComparisonBean!!.c3 != null && dataComparisonBean!!.c3!!.same != null) {
                    if (dataComparisonBean!!.c3!!.same!!.away != null) {
                        comparisonItems.add(dataComparisonBean!!.c3!!.same!!.away!!)
                    }
                }
            } else { //总榜
                if (dataComparisonBean!!.c3 != null && dataComparisonBean!!.c3!!.total != null) {
                    if (dataComparisonBean!!.c3!!.total!!.home != null) {
                        comparisonItems.add(dataComparisonBean!!.c3!!.total!!.home!!)
                    }
                }
                if (dataComparisonBean!!.c3 != null && dataComparisonBean!!.c3!!.total != null) {
                    if (dataComparisonBean!!.c3!!.total!!.away != null) {
                        comparisonItems.add(dataComparisonBean!!.c3!!.total!!.away!!)
                    }
                }
            }
        }
        // setList replaces the rows even when the list is empty, so rows from the previous
        // selection are cleared.
        nodeAdapter.setList(comparisonItems)
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        // Any id other than the first two buttons maps to 2, the 15-match group.
        selectType = when (i) {
            R.id.radio_button1 -> 0
            R.id.radio_button2 -> 1
            else -> 2
        }
        resolveDate()
    }

    companion object {
        @JvmStatic
        fun handleClick(page: DataComparison, view: View) {
            page.checkedTextView!!.isChecked = !page.checkedTextView!!.isChecked
            page.resolveDate()
        }
    }
}
