/*
 * Shows a filter dialog of odds ranges and streak lengths, and reports the picks to a listener as
 * '#'-joined label strings. initViews fills four lists from fixed label lists. Only the odds-range
 * grid and the streak-count grid respond to taps, and onItemClick toggles RaceWeekBean.isSelect in
 * them. The six string fields hold the last confirmed choice: onUpdateData copies them back into
 * the grids, reset clears them and marks a pending reset, and onConfirmClick reads the grids,
 * rewrites the fields and calls the listener only when something differs. initViews must run
 * first, because the other methods rely on the adapters it creates.
 */
package net.tornevan.tiyu.ui.main.match.race.dialog

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseDialogFragment
import net.tornevan.tiyu.ui.main.match.race.adapter.RaceWeekAdapter
import tc.RaceWeekBean

/**
 * Implements OnItemClickListener itself, so both tappable grids share one handler and are told
 * apart by comparing the adapter against the stored adapter fields.
 */
class RaceChartFilterSpfDialog : BaseDialogFragment(), OnItemClickListener {
    private var mOnSureClickListener: OnSureClickListener? = null

    /**
     * Receives the six confirmed selections, each a '#'-joined list of chip labels, or an empty
     * string when nothing in that group is picked.
     */
    interface OnSureClickListener {
        fun setOnSureClick(
            winRange: String,
            drawRange: String,
            loseRange: String,
            streakWin: String,
            streakDraw: String,
            streakLoss: String
        )
    }

    /**
     * Has eight entries, one per row of the four-column odds grid (12 + 8 + 12 = 32 chips, so 8
     * rows). The labels sit at indices 0, 3 and 5 because win chips take rows 0–2, draw chips rows
     * 3–4 and loss chips rows 5–7.
     */
    private val mOddsList = listOf("胜赔", "", "", "平赔", "", "负赔", "", "")

    /**
     * The labels double as the stored values: onConfirmClick joins the selected labels and
     * onUpdateData matches them back by exact string, so editing a label drops any saved selection
     * that used the old text.
     */
    private val mOddsWinRangList = listOf(
        "SP≤1.3",
        "1.3<SP≤1.5",
        "1.5<SP≤1.7",
        "1.7<SP≤1.9",
        "1.9<SP≤2.1",
        "2.1<SP≤2.3",
        "2.3<SP≤2.5",
        "2.5<SP≤2.7",
        "2.7<SP≤3.0",
        "3.0<SP≤3.4",
        "3.4<SP≤3.9",
        "SP>3.9"
    )

    /**
     * Eight draw ranges, which fill two rows of the four-column grid.
     */
    private val mOddsDrawRangList = listOf(
        "SP≤2.7",
        "2.7<SP≤2.9",
        "2.9<SP≤3.1",
        "3.1<SP≤3.3",
        "3.3<SP≤3.5",
        "3.5<SP≤3.7",
        "3.7<SP≤3.9",
        "SP>3.9"
    )

    private val mOddsLoseRangList = listOf(
        "SP≤1.3",
        "1.3<SP≤1.5",
        "1.5<SP≤1.7",
        "1.7<SP≤1.9",
        "1.9<SP≤2.1",
        "2.1<SP≤2.3",
        "2.3<SP≤2.5",
        "2.5<SP≤2.7",
        "2.7<SP≤3.0",
        "3.0<SP≤3.4",
        "3.4<SP≤3.9",
        "SP>3.9"
    )

    /**
     * Each streak type tags one row of four count chips in the count grid and also appears as a
     * label in rv_type.
     */
    private val mTypeList =
        listOf("连胜", "连平", "连负")

    private val mNumList = listOf("2", "3", "4", "5+")

    /**
     * Set only when initViews creates the adapter. onItemClick tells the grids apart by comparing
     * against these, and onUpdateData, reset and onConfirmClick need them to be non-null.
     */
    private var mRaceOddsRangAdapter: RaceWeekAdapter? = null
    private var mRaceNumAdapter: RaceWeekAdapter? = null

    //选中的赔率范围
    private  var mOddsWinRange: String = ""
    /**
     * Last confirmed ranges as '#'-joined labels, e.g. "2.7<SP≤2.9#SP>3.9". An empty string means
     * none, and all three odds fields start empty.
     */
    private  var mOddsDrawRange: String = ""
    private var mOddsLossRange: String = ""


    /**
     * Last confirmed streak counts per type, in the same '#'-joined form. At most one of the three
     * holds a value, because onItemClick keeps a single count chip selected across all rows.
     */
    private  var mStreakWin: String = ""
    private  var mStreakDraw: String = ""
    private var mStreakLoss: String = ""

    /**
     * Set by reset and cleared by onConfirmClick. It forces the callback even when the cleared
     * selection equals the one just compared, so confirming an empty grid after a reset still
     * reports the empty filter.
     */
    private var mResetPending = false

    fun setOnSureClickListener(onSureClickListener: OnSureClickListener?) {
        mOnSureClickListener = onSureClickListener
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Both grids hold RaceWeekBean items, so the cast holds for either adapter. The toggle
        // happens before the adapter check.
        val bean = adapter.getItem(position) as RaceWeekBean
        bean.isSelect = !bean.isSelect
        if (adapter == mRaceOddsRangAdapter) {
            if (bean.isSelect) {

            } else {
            }
            // Odds chips are multi-select: only the tapped item is redrawn, and other selections
            // stay.
            mRaceOddsRangAdapter!!.notifyItemChanged(position)
        }
        // Count chips act as one radio group over all three streak rows. Every other item is
        // cleared, so picking 3 in one row unselects 2 in another, and tapping the selected chip
        // again leaves none selected.
        if (adapter == mRaceNumAdapter) {
            val data: List<RaceWeekBean> = mRaceNumAdapter!!.data
            for (i in data.indices) {
                if (position != i) {
                    data[i].isSelect = false
                }
            }
            // Uses a full refresh because any item in the grid may have changed.
            mRaceNumAdapter!!.notifyDataSetChanged()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_race_chart_filter_spf
    }

    override fun initViews(view: View) {
        // Each RecyclerView reuses the adapter already attached to it and creates a new one only
        // when none is there.
        val rvOdds = view.findViewById<RecyclerView>(R.id.rv_odds)!!
        rvOdds.layoutManager = LinearLayoutManager(requireContext())
        var adapter = rvOdds.adapter as RaceWeekAdapter?
        if (adapter == null) {
            adapter = RaceWeekAdapter()
            rvOdds.adapter = adapter
        }
        var data = arrayListOf<RaceWeekBean>()
        val size = mOddsList.size
        for (i in 0 until size) {
            val raceWeekBean = RaceWeekBean()
            raceWeekBean.weekName = mOddsList[i]
            // Blank filler entries get showType 1 and real labels get 0; the adapter decides how
            // each showType is drawn.
            raceWeekBean.showType = if (mOddsList[i].isEmpty()) 1 else 0
            data.add(raceWeekBean)
        }
        adapter.setList(data)

        val rvOddsRange = view.findViewById<RecyclerView>(R.id.rv_oddsRange)!!
        // Four columns put the 32 chips on 8 rows, matching the eight entries in rv_odds.
        rvOddsRange.layoutManager = GridLayoutManager(requireContext(), 4)
        adapter = rvOddsRange.adapter as RaceWeekAdapter?
        if (adapter == null) {
            adapter = RaceWeekAdapter()
            rvOddsRange.adapter = adapter
            // The click listener and the field are set only when the adapter is created here.
            adapter.setOnItemClickListener(this)
            this.mRaceOddsRangAdapter = adapter
        }
        data = arrayListOf()
        val sizeOdds = mOddsWinRangList.size
        for (i in 0 until sizeOdds) {
            val raceWeekBean = RaceWeekBean()
            raceWeekBean.weekName = mOddsWinRangList[i]
            // The type tag, not the position, is what onUpdateData and onConfirmClick use to
            // assign each chip to its range string.
            raceWeekBean.type = ("胜赔")
            raceWeekBean.isSelect = false
            raceWeekBean.showType = 2
            data.add(raceWeekBean)
        }
        val sizeDraw: Int = mOddsDrawRangList.size
        for (i in 0 until sizeDraw) {
            val raceWeekBean = RaceWeekBean()
            raceWeekBean.weekName = mOddsDrawRangList[i]
            raceWeekBean.type = ("平赔")
            raceWeekBean.isSelect = false
            raceWeekBean.showType = 2
            data.add(raceWeekBean)
        }
        val sizeLose: Int = mOddsLoseRangList.size
        for (i in 0 until sizeLose) {
            val raceWeekBean = RaceWeekBean()
            raceWeekBean.weekName = mOddsLoseRangList[i]
            raceWeekBean.type = ("负赔")
            raceWeekBean.isSelect = false
            raceWeekBean.showType = 2
            data.add(raceWeekBean)
        }
        adapter.setList(data)

        // The type labels are display only; no click listener is set on this list.
        val rvType = view.findViewById<RecyclerView>(R.id.rv_type)!!
        rvType.layoutManager = LinearLayoutManager(requireContext())
        adapter = rvType.adapter as RaceWeekAdapter?
        if (adapter == null) {
            adapter = RaceWeekAdapter()
            rvType.adapter = adapter
        }
        data = arrayListOf()
        val typeSize = mTypeList.size
        for (i in 0 until typeSize) {
            val raceWeekBean = RaceWeekBean()
            raceWeekBean.weekName = mTypeList[i]
            raceWeekBean.showType = 0
            data.add(raceWeekBean)
        }
        adapter.setList(data)
        val rvFiledNum = view.findViewById<RecyclerView>(R.id.rv_filed_num)!!
        rvFiledNum.layoutManager = GridLayoutManager(requireContext(), 4)
        adapter = rvFiledNum.adapter as RaceWeekAdapter?
        if (adapter == null) {
            adapter = RaceWeekAdapter()
            rvFiledNum.adapter = adapter
            adapter.setOnItemClickListener(this)
            this.mRaceNumAdapter = adapter
        }
        data = arrayListOf()
        // Builds 3 × 4 = 12 chips in type order, so row r of the grid holds counts 2, 3, 4 and 5+
        // for mTypeList[r].
        for (i in 0 until typeSize) {
            val numLength = mNumList.size
            for (number in 0 until numLength) {
                val raceWeekBean = RaceWeekBean()
                raceWeekBean.weekName = mNumList[number]
                raceWeekBean.showType = 2
                raceWeekBean.type = (mTypeList[i])
                data.add(raceWeekBean)
            }
        }
        adapter.setList(data)
        // The buttons route through the companion functions, which take the dialog as an explicit
        // argument.
        view.findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener { onConfirmClick(this, it) }
        view.findViewById<TextView>(R.id.tv_reset)!!.setOnClickListener { onResetClick(this, it) }
        // Restores the last confirmed choice, because every bean above was just created
        // unselected.
        onUpdateData()
    }

    private fun onUpdateData() {
        // Does nothing until initViews has created both grids.
        if (mRaceOddsRangAdapter == null || mRaceNumAdapter == null) {
            return
        }
        var data = mRaceOddsRangAdapter!!.data
        var size = data.size
        for (i in 0 until size) {
            val bean = data[i]
            if ("胜赔" == bean.type) {
                if (!TextUtils.isEmpty(mOddsWinRange)) {
                    // Splits the stored string on '#' and selects a chip when its label is one of
                    // the pieces. For example, "SP≤1.3#SP>3.9" selects the first and last win
                    // chips. An empty string clears the group without splitting.
                    val select: Array<String> =
                        mOddsWinRange.split("#".toRegex()).toTypedArray()

                    bean.setSelect(select.contains(bean.weekName))
                } else {
                    bean.isSelect = false
                }
            }
            if ("平赔" == bean.type) {
                if (!TextUtils.isEmpty(mOddsDrawRange)) {
                    val select: Array<String> =
                        mOddsDrawRange.split("#".toRegex()).toTypedArray()

                    bean.setSelect(select.contains(bean.weekName))
                } else {
                    bean.isSelect = false
                }
            }
            if ("负赔" == bean.type) {
                if (!TextUtils.isEmpty(mOddsLossRange)) {
                    val select: Array<String> =
                        mOddsLossRange.split("#".toRegex()).toTypedArray()

                    bean.setSelect(select.contains(bean.weekName))
                } else {
                    bean.isSelect = false
                }
            }
        }
        mRaceOddsRangAdapter!!.notifyDataSetChanged()
        // Applies the same matching to the count grid, keyed by streak type, so a count string
        // only affects chips in its own row.
        data = mRaceNumAdapter!!.data
        size = data.size
        for (i in 0 until size) {
            val bean = data[i]
            if ("连胜" == bean.type) {
                if (!TextUtils.isEmpty(mStreakWin)) {
                    val select: Array<String> =
                        mStreakWin.split("#".toRegex()).toTypedArray()

                    bean.setSelect(select.contains(bean.weekName))
                } else {
                    bean.isSelect = false
                }
            }
            if ("连平" == bean.type) {
                if (!TextUtils.isEmpty(mStreakDraw)) {
                    val select: Array<String> =
                        mStreakDraw.split("#".toRegex()).toTypedArray()

                    bean.setSelect(select.contains(bean.weekName))
                } else {
                    bean.isSelect = false
                }
            }
            if ("连负" == bean.type) {
                if (!TextUtils.isEmpty(mStreakLoss)) {
                    val select: Array<String> =
                        mStreakLoss.split("#".toRegex()).toTypedArray()

                    bean.setSelect(select.contains(bean.weekName))
                } else {
                    bean.isSelect = false
                }
            }
        }
        mRaceNumAdapter!!.notifyDataSetChanged()
    }

    /**
     * 重置
     */
    private fun reset() {
        // Clears only the stored strings and the grids; the listener is not told until the user
        // confirms.
        if (mRaceOddsRangAdapter == null || mRaceNumAdapter == null) {
            return
        }
        mOddsWinRange = ""
        mOddsDrawRange = ""
        mOddsLossRange = ""
        mStreakWin = ""
        mStreakDraw = ""
        mStreakLoss = ""
        mResetPending = true
        onUpdateData()
    }

    companion object {
        /**
         * Each call returns a new dialog whose stored selections all start empty.
         */
        fun getInstance(): RaceChartFilterSpfDialog {
            return RaceChartFilterSpfDialog()
        }

        @JvmStatic
        fun onResetClick(dialog: RaceChartFilterSpfDialog, view: View) {
            dialog.reset()
        }

        @JvmStatic
        fun onConfirmClick(
            dialog: RaceChartFilterSpfDialog,
            view: View
        ) {
            // Without a listener, nothing is read or stored and the dialog just closes.
            if (dialog.mOnSureClickListener != null) {
                //判斷結果是否有改變
                var changed = false

                val winBuffer = StringBuffer()
                val drawBuffer = StringBuffer()
                val loseBuffer = StringBuffer()
                // The !! throws if initViews has not run.
                val data: MutableList<RaceWeekBean> = dialog.mRaceOddsRangAdapter!!.data
                val size = data.size
                // Walking the grid in adapter order keeps the labels in list order. The same chips
                // therefore always give the same string, which the equality check below depends
                // on.
                for (i in 0 until size) {
                    val bean: RaceWeekBean = data[i]
                    if (bean.isSelect) {
                        if ("胜赔" == bean.type) {
                            winBuffer.append(bean.weekName).append("#")
                        }
                        if ("平赔" == bean.type) {
                            drawBuffer.append(bean.weekName).append("#")
                        }
                        if ("负赔" == bean.type) {
                            loseBuffer.append(bean.weekName).append("#")
                        }
                    }
                }

                // Drops the trailing '#': picking SP≤1.3 and SP>3.9 builds "SP≤1.3#SP>3.9#" and
                // leaves "SP≤1.3#SP>3.9". An empty buffer stays empty.
                if (winBuffer.isNotEmpty()) {
                    winBuffer.deleteCharAt(winBuffer.length - 1)
                }
                if (drawBuffer.isNotEmpty()) {
                    drawBuffer.deleteCharAt(drawBuffer.length - 1)
                }
                if (loseBuffer.isNotEmpty()) {
                    loseBuffer.deleteCharAt(loseBuffer.length - 1)
                }

                //赔率的范围是否修改过
                val oddsCheckRage = dialog.mOddsWinRange == winBuffer.toString()
                        && dialog.mOddsDrawRange == drawBuffer.toString()
                        && dialog.mOddsLossRange == loseBuffer.toString()

                // Compares against the values stored at the last confirm, before they are
                // overwritten.
                if (!oddsCheckRage || dialog.mResetPending) {
                    changed = true
                }
                // The pending reset is used up here whether or not a change was found.
                dialog.mResetPending = false

                dialog.mOddsWinRange = winBuffer.toString()
                dialog.mOddsDrawRange = drawBuffer.toString()
                dialog.mOddsLossRange = loseBuffer.toString()

                val winStreakBuffer = StringBuffer()
                val drawStreakBuffer = StringBuffer()
                val loseStreakBuffer = StringBuffer()
                val streakData: MutableList<RaceWeekBean> = dialog.mRaceNumAdapter!!.data
                val sizeStreak = streakData.size
                for (i in 0 until sizeStreak) {
                    val bean: RaceWeekBean = streakData[i]
                    if (bean.isSelect) {
                        if ("连胜" == bean.type) {
                            winStreakBuffer.append(bean.weekName).append("#")
                        }
                        if ("连平" == bean.type) {
                            drawStreakBuffer.append(bean.weekName).append("#")
                        }
                        if ("连负" == bean.type) {
                            loseStreakBuffer.append(bean.weekName).append("#")
                        }
                    }
                }

                if (winStreakBuffer.isNotEmpty()) {
                    winStreakBuffer.deleteCharAt(winStreakBuffer.length - 1)
                }
                if (drawStreakBuffer.isNotEmpty()) {
                    drawStreakBuffer.deleteCharAt(drawStreakBuffer.length - 1)
                }
                if (loseStreakBuffer.isNotEmpty()) {
                    loseStreakBuffer.deleteCharAt(loseStreakBuffer.length - 1)
                }

                //连胜、连平、连负的场数是否修改过
                val streakCheckRage = dialog.mStreakWin == winStreakBuffer.toString()
                        && dialog.mStreakDraw == drawStreakBuffer.toString()
                        && dialog.mStreakLoss == loseStreakBuffer.toString()

                // A streak change alone is enough to fire the callback. mResetPending was already
                // folded into changed above.
                if (!streakCheckRage) {
                    changed = true
                }

                dialog.mStreakWin = winStreakBuffer.toString()
                dialog.mStreakDraw = drawStreakBuffer.toString()
                dialog.mStreakLoss = loseStreakBuffer.toString()

                //判斷結果有修改才回調
                if (changed) {

                    // Passes the fields just written, so the listener and the dialog's stored
                    // state agree.
                    dialog.mOnSureClickListener!!.setOnSureClick(
                        dialog.mOddsWinRange,
                        dialog.mOddsDrawRange,
                        dialog.mOddsLossRange,
                        dialog.mStreakWin,
                        dialog.mStreakDraw,
                        dialog.mStreakLoss
                    )
                }
            }
            // Dismisses on every path, including when there is no listener or nothing changed.
            dialog.dismiss()
        }
    }
}
