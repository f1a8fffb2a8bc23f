/*
 * Runs a goal filter dialog with two tappable tile grids (goal-count labels, and count ranges
 * grouped under each goal label) and a plain list of the goal labels. initViews rebuilds every row
 * unselected each time the view is made, then onUpdateData reapplies the last confirmed choice
 * from string fields, so those fields are the only selection state that outlives the views. Taps
 * go through onItemClick, which keeps at most one tile selected per grid. Confirm turns the
 * selections into "#"-joined strings, stores them, passes them to OnSureClickListener and
 * dismisses; reset clears the fields and redraws. initViews must run before confirm when a
 * listener is set, since onSureClick reads both grid adapters with !!.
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
 * Acts as the item click listener of both tappable grids, so a tap in either grid lands in
 * onItemClick.
 */
class RaceChartFilterGoalDialog : BaseDialogFragment(), OnItemClickListener {

    /**
     * Stays null until setOnSureClickListener is called; while null, confirm only dismisses and
     * stores nothing.
     */
    private var mOnSureClickListener: OnSureClickListener? = null
    /**
     * Adapter of the rv_oddsRange grid of goal-count tiles; set only when initViews creates that
     * adapter.
     */
    private var mRaceOddsRangAdapter: RaceWeekAdapter? = null

    /**
     * Adapter of the rv_num grid: 32 tiles, one per pair of goal label and count range.
     */
    private var mRaceNumAdapter: RaceWeekAdapter? = null

    /**
     * Eight labels used both as tile names in the goal grid and as the type key that groups the
     * range tiles and picks a streak field.
     */
    private val mGoalList = listOf("0球", "1球", "2球", "3球", "4球", "5球", "6球", "7+球")

    /**
     * Four count ranges repeated once under each goal label in the range grid.
     */
    private val mNumList = listOf("0~1", "2~3", "4~5", "6+")
    companion object {
        // Lets Java or binding code reach the private reset through the companion, which may call
        // private members of its class.
        @JvmStatic
        fun handleResetClick(dialog: RaceChartFilterGoalDialog, view: View) = dialog.reset()
        // Same bridge for onSureClick; the confirm button's listener also goes through this
        // method.
        @JvmStatic
        fun handleSureClick(dialog: RaceChartFilterGoalDialog, view: View) = dialog.onSureClick()
        // Takes no arguments, so a new dialog starts with every filter string empty.
        fun getInstance(): RaceChartFilterGoalDialog{
            return RaceChartFilterGoalDialog()
        }
    }


    /**
     * Last confirmed selection of the goal grid, kept as the "#"-joined names of selected tiles;
     * empty means none.
     */
    private var mGoalNum= ""

    /**
     * This and the next seven fields hold the confirmed range selection for one goal label each
     * (from "0球" to "7+球"), as "#"-joined range names such as "2~3"; an empty string means nothing
     * picked for that label.
     */
    private var mStreakZero= ""

    private var mStreakOne= ""

    private var mStreakTwo= ""

    private var mStreakThree= ""

    private var mStreakFour= ""

    private var mStreakFive= ""

    private var mStreakSix= ""

    private var mStreakSeven= ""

    /**
     * Copies the stored strings back onto the bean flags and redraws both grids; it is the only
     * path from saved state to what the user sees.
     */
    private fun onUpdateData() {
        // Does nothing before initViews has created both adapters.
        if(mRaceOddsRangAdapter!=null && mRaceNumAdapter!=null){
            val dataList = mRaceOddsRangAdapter!!.data
            for (index in 0 until dataList.size){
                val bean = dataList[index]
                val name = bean.weekName
                // Exact match against the whole stored string, so a tile is selected only when
                // mGoalNum holds that one name.
                if(name== mGoalNum){
                    bean.isSelect = true
                }else{
                    bean.isSelect = false
                }
            }
            mRaceOddsRangAdapter!!.notifyDataSetChanged()

            // Every range bean carries one of the eight type labels, so each bean falls into
            // exactly one of the branches below.
            val dataList2 = mRaceNumAdapter!!.data
            for (index in 0 until dataList2.size){
                val bean = dataList2[index]
                // Example: with mStreakZero = "0~1#6+", the split gives ["0~1", "6+"], so tiles
                // "0~1" and "6+" under "0球" are selected and "2~3", "4~5" are cleared.
                if(bean.type=="0球"){
                    if(!TextUtils.isEmpty(mStreakZero)){
                        val select = bean.weekName
                        // The split is redone for each bean of this type; an empty string never
                        // reaches it because of the check above.
                        val selectList = mStreakZero.split("#").toTypedArray()
                        var select2 = false
                        for (index in 0 until selectList.size){
                            if(select== selectList[index]){
                                select2 = true
                                break
                            }
                        }
                        bean.isSelect = select2
                    }else{
                        bean.isSelect = false
                    }

                }

                if(bean.type=="1球"){
                    if(!TextUtils.isEmpty(mStreakOne)){
                        val select = bean.weekName
                        val selectList = mStreakOne.split("#").toTypedArray()
                        var select2 = false
                        for (index in 0 until selectList.size){
                            if(select== selectList[index]){
                                select2 = true
                                break
                            }
                        }
                        bean.isSelect = select2
                    }else{
                        bean.isSelect = false
                    }

                }

                if(bean.type=="2球"){
                    if(!TextUtils.isEmpty(mStreakTwo)){
                        val select = bean.weekName
                        val selectList = mStreakTwo.split("#").toTypedArray()
                        var select2 = false
                        for (index in 0 until selectList.size){
                            if(select== selectList[index]){
                                select2 = true
                                break
                            }
                        }
                        bean.isSelect = select2
                    }else{
                        bean.isSelect = false
                    }

                }

                if(bean.type=="3球"){
                    if(!TextUtils.isEmpty(mStreakThree)){
                        val select = bean.weekName
                        val selectList = mStreakThree.split("#").toTypedArray()
                        var select2 = false
                        for (index in 0 until selectList.size){
                            if(select== selectList[index]){
                                select2 = true
                                break
                            }
                        }
                        bean.isSelect = select2
                    }else{
                        bean.isSelect = false
                    }

                }

                if(bean.type=="4球"){
                    if(!TextUtils.isEmpty(mStreakFour)){
                        val select = bean.weekName
                        val selectList = mStreakFour.split("#").toTypedArray()
                        var select2 = false
                        for (index in 0 until selectList.size){
                            if(select== selectList[index]){
                                select2 = true
                                break
                            }
                        }
                        bean.isSelect = select2
                    }else{
                        bean.isSelect = false
                    }

                }

                if(bean.type=="5球"){
                    if(!TextUtils.isEmpty(mStreakFive)){
                        val select = bean.weekName
                        val selectList = mStreakFive.split("#").toTypedArray()
                        var select2 = false
                        for (index in 0 until selectList.size){
                            if(select== selectList[index]){
                                select2 = true
                                break
                            }
                        }
                        bean.isSelect = select2
                    }else{
                        bean.isSelect = false
                    }

                }

                if(bean.type=="6球"){
                    if(!TextUtils.isEmpty(mStreakSix)){
                        val select = bean.weekName
                        val selectList = mStreakSix.split("#").toTypedArray()
                        var select2 = false
                        for (index in 0 until selectList.size){
                            if(select== selectList[index]){
                                select2 = true
                                break
                            }
                        }
                        bean.isSelect = select2
                    }else{
                        bean.isSelect = false
                    }

                }

                if(bean.type=="7+球"){
                    if(!TextUtils.isEmpty(mStreakSeven)){
                        val select = bean.weekName
                        val selectList = mStreakSeven.split("#").toTypedArray()
                        var select2 = false
                        for (index in 0 until selectList.size){
                            if(select== selectList[index]){
                                select2 = true
                                break
                            }
                        }
                        bean.isSelect = select2
                    }else{
                        bean.isSelect = false
                    }

                }
            }

            mRaceNumAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Runs each time the dialog view is created; the lists are always refilled with fresh
     * unselected beans, and onUpdateData at the end restores the choice.
     */
    override fun initViews(rootView: View) {

        val rvGoal = rootView.findViewById<RecyclerView>(R.id.rv_oddsRange)!!
        // Four columns, so the eight goal tiles fill two rows.
        var manager = GridLayoutManager(requireContext(), 4)
        rvGoal.layoutManager = manager
        // An existing adapter is kept; only a newly created one gets the click listener and is
        // stored in the field.
        var adapter = rvGoal.adapter
        if (adapter == null) {
            adapter = RaceWeekAdapter()
            rvGoal.adapter = adapter
            adapter.setOnItemClickListener(this)

            mRaceOddsRangAdapter = adapter
        }
        // Beans are rebuilt here, so any selection on old beans is dropped until onUpdateData
        // runs.
        val listGoal = mutableListOf<RaceWeekBean>()

        for (index in 0 until mGoalList.size){
            val bean = RaceWeekBean()
            bean.weekName = mGoalList[index]
            bean.isSelect = false
            bean.showType = 2
            listGoal.add(bean)
        }
        (adapter as RaceWeekAdapter).setList(listGoal)

        // This list gets no click listener and is not kept in a field, so its rows only show the
        // eight labels.
        val rvNum = rootView.findViewById<RecyclerView>(R.id.rv_type)!!
        var manager2= LinearLayoutManager(requireContext())
        rvNum.layoutManager = manager2
        var adapterNum2 = rvNum.adapter
        if(adapterNum2==null){
            adapterNum2 = RaceWeekAdapter()
            rvNum.adapter = adapterNum2
        }
        // Uses the goal labels again as row text with showType 0, one row per group in the range
        // grid.
        val listNum = mutableListOf<RaceWeekBean>()
        for (index in 0 until mGoalList.size){
            val bean = RaceWeekBean()
            bean.weekName = mGoalList[index]
            bean.showType = 0
            listNum.add(bean)
        }
        (adapterNum2 as RaceWeekAdapter).setList(listNum)

        // With four columns, each row of this grid holds the four ranges of one goal label,
        // matching the rows of rv_type.
        val rvStreakZero = rootView.findViewById<RecyclerView>(R.id.rv_num)!!
        var managerZero= GridLayoutManager(requireContext(), 4)
        rvStreakZero.layoutManager = managerZero
        var adapterZero = rvStreakZero.adapter
        if (adapterZero == null) {
            adapterZero = RaceWeekAdapter()
            rvStreakZero.adapter = adapterZero
            adapterZero.setOnItemClickListener(this)

            mRaceNumAdapter = adapterZero
        }

        // The outer loop runs over the goal labels and the inner over the ranges, giving 8 × 4 =
        // 32 beans in label order.
        val listData = mutableListOf<RaceWeekBean>()
        for (index in 0 until mGoalList.size){

            for (child in 0 until mNumList.size){
                val bean = RaceWeekBean()
                bean.weekName = mNumList[child]
                bean.showType = 2
                // index stays below 8, so index%8 equals index and type is the label of the
                // current group.
                bean.type = mGoalList[index%8]
                listData.add(bean)
            }
        }

        (adapterZero as RaceWeekAdapter).setList(listData)


        // Reset only clears and redraws; it neither notifies the listener nor closes the dialog.
        rootView.findViewById<TextView>(R.id.tv_reset)!!.setOnClickListener {
            reset()
        }

        // Goes through the companion bridge, which ends in onSureClick.
        rootView.findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener { handleSureClick(this, it) }

        // Must follow both setList calls, because it marks beans in the lists just installed.
        onUpdateData()
    }

    /** Confirm click (WelfareClickDispatcher 19): hands the picked filters to the listener and closes. */
    private fun onSureClick() {
        run {
            // Without a listener, the selection is not saved, so reopening shows the previous
            // confirmed state.
            if(mOnSureClickListener!=null){

                // Builds names joined by "#"; for example selecting "3球" yields "3球#", trimmed to
                // "3球" below.
                val strGoalNum = StringBuffer()
                val dataList1= mRaceOddsRangAdapter!!.data

                for(index in 0 until dataList1.size){
                    val bean = dataList1[index]
                    if(bean.isSelect){
                        strGoalNum.append(bean.weekName)
                        strGoalNum.append("#")
                    }
                }

                // Removes the trailing "#"; when nothing is selected the buffer stays empty and
                // mGoalNum becomes "".
                if(strGoalNum.isNotEmpty()){
                    strGoalNum.deleteCharAt(strGoalNum.length-1)
                }
                mGoalNum = strGoalNum.toString()

                // One buffer per goal label, filled from the range grid by each bean's type.
                val streakZero = StringBuffer()
                val streakOne = StringBuffer()
                val streakTwo = StringBuffer()
                val streakThree = StringBuffer()
                val streakFour = StringBuffer()
                val streakFive = StringBuffer()
                val streakSix = StringBuffer()
                val streakSeven = StringBuffer()

                // Since onItemClick clears every other tile in the grid, at most one bean here is
                // selected and at most one buffer gets text.
                val dataList = mRaceNumAdapter!!.data


                for(index in 0 until dataList.size){
                    val bean = dataList[index]
                    if(bean.isSelect){
                        if(bean.type == "0球"){
                            streakZero.append(bean.weekName)
                            streakZero.append("#")
                        }
                        if(bean.type == "1球"){
                            streakOne.append(bean.weekName)
                            streakOne.append("#")
                        }

                        if(bean.type == "2球"){
                            streakTwo.append(bean.weekName)
                            streakTwo.append("#")
                        }

                        if(bean.type == "3球"){
                            streakThree.append(bean.weekName)
                            streakThree.append("#")
                        }

                        if(bean.type == "4球"){
                            streakFour.append(bean.weekName)
                            streakFour.append("#")
                        }

                        if(bean.type == "5球"){
                            streakFive.append(bean.weekName)
                            streakFive.append("#")
                        }

                        if(bean.type == "6球"){
                            streakSix.append(bean.weekName)
                            streakSix.append("#")
                        }

                        if(bean.type == "7+球"){
                            streakSeven.append(bean.weekName)
                            streakSeven.append("#")
                        }
                    }
                }
                // Each trim below removes the last "#", so "4~5#" becomes "4~5" and an empty
                // buffer stays "".
                if(streakZero.isNotEmpty()){
                    streakZero.deleteCharAt(streakZero.length-1)
                }

                if(streakOne.isNotEmpty()){
                    streakOne.deleteCharAt(streakOne.length-1)
                }
                if(streakTwo.isNotEmpty()){
                    streakTwo.deleteCharAt(streakTwo.length-1)
                }
                if(streakThree.isNotEmpty()){
                    streakThree.deleteCharAt(streakThree.length-1)
                }
                if(streakFour.isNotEmpty()){
                    streakFour.deleteCharAt(streakFour.length-1)
                }
                if(streakFive.isNotEmpty()){
                    streakFive.deleteCharAt(streakFive.length-1)
                }
                if(streakSix.isNotEmpty()){
                    streakSix.deleteCharAt(streakSix.length-1)
                }
                if(streakSeven.isNotEmpty()){
                    streakSeven.deleteCharAt(streakSeven.length-1)
                }

                // If nothing changed the fields already equal the new strings, so after this block
                // all eight fields match the buffers in both cases.
                if(mStreakZero!=streakZero.toString() ||

                    mStreakOne!=streakOne.toString()
                    || mStreakTwo!=streakTwo.toString()
                    || mStreakThree!=streakThree.toString()
                    || mStreakFour!=streakFour.toString()
                    || mStreakFive!=streakFive.toString()
                    || mStreakSix!=streakSix.toString()
                    || mStreakSeven!=streakSeven.toString()

                ){
                    mStreakZero = streakZero.toString()
                    mStreakOne =streakOne.toString()
                    mStreakTwo = streakTwo.toString()
                    mStreakThree = streakThree.toString()
                    mStreakFour = streakFour.toString()
                    mStreakFive = streakFive.toString()
                    mStreakSix = streakSix.toString()
                    mStreakSeven = streakSeven.toString()

                }

                // Always passes non-null strings; an empty string means no choice for that
                // position. Example: picking "2~3" under "3球" and "1球" gives ("1球", "", "", "",
                // "2~3", "", "", "", "").
                mOnSureClickListener!!.setOnSureClick(mGoalNum,mStreakZero
                    ,mStreakOne
                    ,mStreakTwo
                    ,mStreakThree
                    ,mStreakFour
                    ,mStreakFive
                    ,mStreakSix
                    ,mStreakSeven)
            }
            // Runs whether or not a listener was set.
            dismiss()
        }
    }

    /**
     * Toggles the tapped tile and clears all others in the same adapter, so a grid holds at most
     * one selected tile and tapping the selected one leaves none.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val select = adapter.getItem(position) as RaceWeekBean
        var isSelect = select.isSelect
        // The flag is flipped before the loop, and the loop skips this position, so the new value
        // survives.
        select.isSelect = !isSelect
        //去掉其他item选中
        val list = adapter.data
        // In the range grid this clears tiles under every goal label, not only under the tapped
        // one's label.
        for (i in list.indices) {
            if (position != i) {
                val bean: RaceWeekBean = adapter.data[i] as RaceWeekBean
                bean.isSelect = false
            }
        }
        adapter!!.notifyDataSetChanged()

    }

    /**
     * Clearing the fields makes onUpdateData deselect every tile in both grids.
     */
    private fun reset() {
        // Before initViews has set both adapters the call changes nothing, not even the fields.
        if(mRaceOddsRangAdapter!=null && mRaceNumAdapter!=null){
            mGoalNum= ""

            mStreakZero= ""

            mStreakOne= ""

            mStreakTwo= ""

            mStreakThree= ""

            mStreakFour= ""

            mStreakFive= ""

            mStreakSix= ""

            mStreakSeven= ""
            onUpdateData()
        }
    }

    /**
     * Layout must contain rv_oddsRange, rv_type, rv_num, tv_reset and tv_confirm, since initViews
     * looks each up with !!.
     */
    override fun getLayoutId(): Int {
       return R.layout.match_race_dialog_chart_goal_filter
    }


    /**
     * 进球筛选确认回调
     */
    interface OnSureClickListener {
        /**
         * Receives the goal string first, then the range strings for "0球" through "7+球" in that
         * order.
         */
        fun setOnSureClick(
            goalNum :String?,
            zero: String?,
            oneStreak: String?,
            twoStreak: String?,
            thriStreak: String?,
            fourStreak: String?,
            fiveStreak: String?,
            sixStreak: String?,
            sevenStreak: String?,
        )
    }

    /**
     * Replaces any earlier listener; only the latest one is called on confirm.
     */
    fun setOnSureClickListener(onSureClickListener: OnSureClickListener){
        mOnSureClickListener = onSureClickListener
    }
}
