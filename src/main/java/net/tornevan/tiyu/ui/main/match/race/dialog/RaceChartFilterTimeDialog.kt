/*
 * Lets the user filter race chart data by a start and end date, a weekday or the whole week, and
 * an issue number, then hands the choice to a listener. initViews builds the week grid, wires the
 * reset, confirm and date views, and fills them from the stored fields through onUpdateData. A
 * week tap only moves a temporary position, which is committed on confirm. One shared time picker
 * is built once and writes the picked date into whichever date view opened it. The listener fires
 * only when the confirmed values differ from the last ones it received.
 */
package net.tornevan.tiyu.ui.main.match.race.dialog

import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qcsport.lib_base.BaseApp
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseDialogFragment
import net.tornevan.tiyu.ui.main.match.race.adapter.RaceWeekAdapter
import toast.ToastUtil
import util.DateUtils
import tc.RaceWeekBean
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView

class RaceChartFilterTimeDialog : BaseDialogFragment(), OnItemClickListener {
    /**
     * Fired by confirm only when the combined values change; it is set from outside, after
     * getInstance.
     */
    private var mOnSureClickListener: OnSureClickListener? = null
    private var mTvStartTime: TextView? = null
    private var mTvEndTime: TextView? = null
    private var mEditCode: EditText? = null
    private lateinit var mRaceWeekAdapter: RaceWeekAdapter
    /**
     * Committed week index into weekList, where 7 is the whole-week entry.
     */
    private var m_nWeekSelectPos:Int = 0
    /**
     * Week index picked in the open dialog; it is copied to m_nWeekSelectPos only on confirm, so a
     * dismissed dialog keeps the old committed week.
     */
    private var m_nWeekTempSelectPos:Int = 0
    private var mStartTime:String = ""
    private var mEndTime:String = ""
    private var mIssueNum:String = ""
    /**
     * Concatenation of the last values sent to the listener; it starts empty, so the first confirm
     * always fires.
     */
    private var mResult:String = ""

    var weekList: List<String> = listOf<String>("周一","周二","周三","周四","周五","周六","周日","整周")

    interface OnSureClickListener {
        fun setOnSureClick(
            startTime: String,
            endTime: String,
            weekId: Int,
            issueNum: String
        )
    }

    fun setOnSureClickListener(onSureClickListener: OnSureClickListener?) {
        mOnSureClickListener = onSureClickListener
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_race_attrition_rate_filter
    }

    init {
        // Both positions start on the last entry, the whole week (index 7).
        m_nWeekSelectPos = weekList.size - 1
        m_nWeekTempSelectPos = weekList.size - 1
    }

    override fun initViews(view: View) {
        initTimePicker()
        val mRvWeeks = view.findViewById<RecyclerView>(R.id.rv_week)
        mRvWeeks?.layoutManager = GridLayoutManager(requireContext(), 4)
        // The adapter is created and bound only when the list has none yet.
        if(mRvWeeks?.adapter == null) {
            mRaceWeekAdapter = RaceWeekAdapter()
            mRvWeeks?.adapter = mRaceWeekAdapter
            mRaceWeekAdapter.setOnItemClickListener(this)
        }
        // Drops any unconfirmed week tap from a previous showing when the views are rebuilt.
        m_nWeekTempSelectPos = m_nWeekSelectPos
        val raceWeekBeans = ArrayList<RaceWeekBean>()
        for(n in weekList.indices) {
            val raceWeekBean = RaceWeekBean()
            raceWeekBean.weekName = weekList[n]
            raceWeekBean.showType = 2
            raceWeekBean.isSelect = (n == m_nWeekSelectPos)
            raceWeekBeans.add(raceWeekBean)
        }
        mRaceWeekAdapter.setList(raceWeekBeans)


        val mTvReset = view.findViewById<TextView>(R.id.tv_reset)
        mTvReset?.setOnClickListener {
            onResetData()
        }

        //确认
        val mTvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
        mTvConfirm?.setOnClickListener {
            if (mOnSureClickListener != null) {
                mStartTime = mTvStartTime!!.text.toString()
                mEndTime = mTvEndTime!!.text.toString()
                // Both dates empty is allowed, but exactly one empty shows a toast and returns
                // without dismissing.
                if (TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime)) {
                    ToastUtil.showToast(BaseApp.instance, "开始时间不能为空",0)
                    return@setOnClickListener
                } else if (TextUtils.isEmpty(mEndTime) && !TextUtils.isEmpty(mStartTime)) {
                    ToastUtil.showToast(BaseApp.instance, "结束时间不能为空",0)
                    return@setOnClickListener
                }

                // the last entry (whole week) is sent as 0
                val weekId = if(m_nWeekTempSelectPos == 7) {
                    0
                } else {
                    // Weekday positions 0 to 6 map to ids 1 to 7, so position 2 is sent as 3.
                    m_nWeekTempSelectPos + 1
                }
                mIssueNum = mEditCode!!.text.toString()
                m_nWeekSelectPos = m_nWeekTempSelectPos
                // With both dates empty, the whole week and no code, this gives "7", which differs
                // from the initial empty mResult, so the first such confirm still calls the
                // listener.
                val s = (StringBuffer()).apply {
                    append(mStartTime)
                    append(mEndTime)
                    append("$m_nWeekSelectPos")
                    append(mIssueNum)
                }.toString()
                if (mResult != s) {
                    mOnSureClickListener!!.setOnSureClick(mStartTime, mEndTime, weekId, mIssueNum)
                    mResult = s
                }
            }
            // Runs even when no listener is set, and in that case nothing is stored.
            dismiss()
        }

        mTvStartTime = view.findViewById<TextView>(R.id.tv_start_time)
        mTvStartTime!!.setOnClickListener {
            onStartTimeClick(it)
        }
        mTvEndTime = view.findViewById<TextView>(R.id.tv_end_time)
        mTvEndTime!!.setOnClickListener {
            onEndTimeClick(it)
        }
        mEditCode = view.findViewById(R.id.edit_code)
        // Must run after the two date views and the code field are assigned, because onUpdateData
        // dereferences them with !!.
        onUpdateData()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    private fun getTime(date: Date ): String {
        // Formats to minute precision, unlike the day-only text that DateSelectListener writes.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    private var pvTime: TimePickerView? = null
    private fun initTimePicker(){
        // Guard keeps a single picker across repeated initViews calls.
        if (pvTime != null) return

        val endDate = Calendar.getInstance()

        // 开始时间
        val startDate = Calendar.getInstance()
        startDate.time = Date()
        // Selectable range runs from two months before now up to now.
        startDate.add(Calendar.MONTH,-2)


        pvTime = TimePickerBuilder(requireContext(), DateSelectListener())
            .setRangDate(startDate, endDate)
            .setLineSpacingMultiplier(2.0f)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .setItemVisibleCount(5)
            .setTimeSelectChangeListener(DateChangeListener())
            .build()

        // Docks the picker dialog full width at the bottom with a slide animation.
        val mDialog: Dialog? = pvTime?.dialog
        if (mDialog != null) {
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )

            params.leftMargin = 0
            params.rightMargin = 0
            pvTime!!.dialogContainerLayout.layoutParams = params
            val dialogWindow: Window? = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            }
        }
    }

    private fun onStartTimeClick(view:View) {
        try {
            // Presets the wheels from the committed start time, not from the text on screen, so a
            // date picked but not confirmed is not restored.
            if(!TextUtils.isEmpty(mStartTime)) {
                val cal = Calendar.getInstance()
                cal.time = DateUtils.parseDate(mStartTime)
                pvTime!!.setDate(cal)
            }
            // The clicked view is the one DateSelectListener receives and writes into.
            pvTime!!.clickView = view
            pvTime!!.show()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    private fun onEndTimeClick(view:View) {
        try {
            // Same flow as onStartTimeClick, but seeded from the committed end time.
            if(!TextUtils.isEmpty(mEndTime)) {
                val cal = Calendar.getInstance()
                cal.time = DateUtils.parseDate(mEndTime)
                pvTime!!.setDate(cal)
            }
            pvTime!!.clickView = view
            pvTime!!.show()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the committed values and resets the week to whole week without calling the listener
     * or touching mResult, so a later confirm of the old values is seen as unchanged.
     */
    private fun onResetData() {
        mStartTime = ""
        mEndTime = ""
        mIssueNum = ""
        m_nWeekSelectPos = weekList.size - 1
        m_nWeekTempSelectPos = weekList.size - 1
        onUpdateData()
    }

    private fun onUpdateData() {
        mTvStartTime!!.text = mStartTime
        mTvEndTime!!.text = mEndTime
        mEditCode!!.setText(mIssueNum)
        // Updates the existing items in place by index, so the adapter data must have as many
        // items as weekList.
        val data = mRaceWeekAdapter.data
        for(n in data.indices) {
            val raceWeekBean = data[n] as RaceWeekBean
            raceWeekBean.weekName = weekList[n]
            raceWeekBean.showType = 2
            raceWeekBean.isSelect = (n == m_nWeekSelectPos)
        }
        mRaceWeekAdapter.notifyDataSetChanged()

    }

    class DateSelectListener : OnTimeSelectListener {
        /**
         * Writes the picked date as yyyy-MM-dd into the view that opened the picker, which must be
         * a TextView.
         */
        override fun onTimeSelect(date: Date, v: View) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val s:String = simpleDateFormat.format(date)
            (v as TextView).text = s
        }
    }

    class DateChangeListener : OnTimeSelectChangeListener {
        /**
         * Wheel changes are ignored; only the final selection is used.
         */
        override fun onTimeSelectChanged(date: Date) { }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val raceWeekBean = adapter.getItem(position) as RaceWeekBean
        // Tapping the selected week does nothing, so one entry is always selected.
        if(raceWeekBean.isSelect) {
            return
        }
        raceWeekBean.isSelect = !raceWeekBean.isSelect
        // Clears the previous temporary choice. For example, with temp 7 and a tap on 2, item 2 is
        // selected, item 7 is cleared and the temp position becomes 2.
        val raceWeekBean1 = adapter.getItem(m_nWeekTempSelectPos) as RaceWeekBean
        raceWeekBean1.isSelect = false
        m_nWeekTempSelectPos = position
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Returns a new dialog on every call, with no listener attached.
         */
        fun getInstance():RaceChartFilterTimeDialog {
            return RaceChartFilterTimeDialog()
        }
    }
}
