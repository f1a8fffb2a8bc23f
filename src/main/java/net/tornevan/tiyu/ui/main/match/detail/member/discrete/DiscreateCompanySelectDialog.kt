/*
 * Bottom sheet that lets the user pick companies from a grid and publishes their ids as a JSON
 * array. The DialogFragment is not shown through a fragment manager. Instead, init inflates the
 * layout into a plain Dialog built from the given context. show(list) stores the list, fills a
 * three-column grid and opens that dialog, and dismiss closes it. Selection state lives in each
 * MatchCompanyBean's isSelect flag, so taps and the select-all and invert buttons change the beans
 * passed to show in place. The count line is refreshed after each change. Confirm posts the ids of
 * the selected beans to the app view model and closes; with none selected it shows a toast
 * instead.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.discrete

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.qcsport.lib_base.BaseApp
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.adapter.CompanyFilterAdapter
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean
import typetokens.JsonUtils
import toast.ToastUtil

class DiscreateCompanySelectDialog(private val mContext: Context) : DialogFragment(),
    View.OnClickListener, OnItemChildClickListener {
    var mDialog: Dialog = Dialog(mContext, R.style.leagues_dialog)
    var mSure: Button
    private var selectCompanyListener: OnSelectCompanyListener? = null
    var filterList: List<MatchCompanyBean> = ArrayList()
    private var companyFilterAdapter: CompanyFilterAdapter? = null
    private val rvAllList: RecyclerView
    var defaultText: TextView //全选
    var resetText: TextView //反选
    var selectText: TextView
    var rllMain: View
    var mView: View
    /**
     * Emptied only by clearSelect; confirmation builds its own list from the beans instead.
     */
    var selectList: MutableList<String> = ArrayList()

    fun interface OnSelectCompanyListener {
        fun setOnSelectClick(selectList: List<*>)
    }


    /**
     * A selected bean with a null companyId adds nothing, so selecting only such beans counts as
     * an empty choice.
     */
    private fun getFilterResult(list: List<MatchCompanyBean>): List<String> {
        val result: MutableList<String> = ArrayList()
        for (bean in list) {
            if (bean.isSelect) {
                bean.companyId?.let { result.add(it) }
            }
        }
        return result
    }

    private fun onUpdataView() {
        // The grid layout and adapter are created on the first show only; later shows just replace
        // the list.
        if (companyFilterAdapter == null) {
            val layoutManager = GridLayoutManager(context, 3)
            rvAllList.layoutManager = layoutManager
            companyFilterAdapter = CompanyFilterAdapter(R.layout.item_filter_company)
            rvAllList.adapter = companyFilterAdapter
            companyFilterAdapter?.addChildClickViewIds(androidx.appcompat.R.id.checkbox)
            companyFilterAdapter?.setOnItemChildClickListener(this)
        }
        val allList = filterList
        companyFilterAdapter?.setList(allList)
        updateCountMatch(allList)
    }


    /**
     * 全选或者反选
     *
     * @param checked
     */
    private fun selectAllLeague(checked: Boolean) {
        // The two header texts always take opposite selected states.
        defaultText.setSelected(checked)
        resetText.setSelected(!checked)
        val allList = filterList
        for (league in allList) {
            if (checked) {
                league.isSelect = true
            } else {
                // false inverts each bean. For example, A selected and B not selected becomes A
                // not selected and B selected.
                league.isSelect = !league.isSelect
            }
        }
        // Requires show to have run, since the adapter is created there.
        companyFilterAdapter!!.notifyDataSetChanged()
        updateCountMatch(allList)
    }

    /**
     * 设置选中状态
     *
     * @param position
     * @param isChecked
     */
    private fun updateCheckList(position: Int, isChecked: Boolean) {
        val allList = filterList
        val team = allList[position]
        // No notify is needed, because the tapped CheckedTextView has already flipped its own
        // state.
        team.isSelect = isChecked
        updateCountMatch(allList)
    }

    /**
     * 更新已选择公司数
     *
     * @param data
     */
    private fun updateCountMatch(data: List<MatchCompanyBean>) {
        var counat: Int = 0
        // Example: 2 of 5 beans selected shows 已选择:2家公司 with the 2 in red.
        for (i in data.indices) {
            val bean = data[i]
            if (bean.isSelect) {
                counat += 1
            }

        }
        selectText.text = HtmlCompat.fromHtml(
            String.format(
                "已选择:<font color=\"#E65353\">%d</font>家公司",
                counat
            ), HtmlCompat.FROM_HTML_MODE_LEGACY
        )

    }

    override fun onClick(v: View) {
        if (v === defaultText) { //全选
            selectAllLeague(true)
        }
        if (v === resetText) { //反选
            selectAllLeague(false)
        }
    }

    fun setSelectCompanyListener(listener: OnSelectCompanyListener?) {
        selectCompanyListener = listener
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if (view.id == androidx.appcompat.R.id.checkbox) {
            val itemCheck = view as CheckedTextView
            val isCheck = itemCheck.isChecked
            // The view is toggled first, and its new state is then written to the bean at the same
            // position.
            itemCheck.isChecked = !isCheck
            updateCheckList(i, itemCheck.isChecked)
        }
    }

    init {
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_company_select, null)
        mDialog.setContentView(mView)


        // The window sits at the bottom, at full screen width and content height, and tapping
        // outside it cancels it.
        val window = mDialog.window!!
        val wl = window.attributes
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.bottom_dialog_anim)
        wl.width = mContext.resources.displayMetrics.widthPixels
        wl.height = LinearLayout.LayoutParams.WRAP_CONTENT
        window.attributes = wl
        mDialog.setCanceledOnTouchOutside(true)

        // default
        defaultText = mView.findViewById<TextView>(R.id.tv_default)!!
        defaultText.setOnClickListener(this)
        resetText = mView.findViewById<TextView>(R.id.tv_reset)!!
        resetText.setOnClickListener(this)
        selectText = mView.findViewById<TextView>(R.id.tv_select)!!
        mSure = mView.findViewById<Button>(R.id.btn_confirm)!!
        mSure.setOnClickListener {
            val selectList = getFilterResult(filterList)
            // With no selection the dialog stays open, and a toast asks for at least one company.
            if (selectList.isNotEmpty()) {
                App.appViewModel.companySelectLiveData.postValue(JsonUtils.toJson(selectList))
                dismiss()
            } else {
                ToastUtil.showToast(
                    BaseApp.instance,
                    "context",
                    "请至少选择一个公司",
                    0
                )
            }
        }
        rllMain = mView.findViewById<View>(R.id.vw_space)!!
        // Tapping the vw_space area also dismisses the dialog.
        rllMain.setOnClickListener { dismiss() }
        rvAllList = mView.findViewById<RecyclerView>(R.id.list_all)!!


    }


    /**
     * Must be called before any button or item interaction, because it supplies the beans and
     * builds the adapter.
     */
    fun show(filterList: List<MatchCompanyBean>) {
        this.filterList = filterList
        val size = filterList.size
        clear()
        onUpdataView()
        mDialog.show()
    }

    private fun clear() {
    }

    fun clearSelect() {
        selectList.clear()
    }

    /**
     * Closes the inner Dialog rather than any fragment.
     */
    override fun dismiss() {
        mDialog.dismiss()
    }

    companion object {
        @JvmStatic
        fun confirmSelection(dialog: DiscreateCompanySelectDialog, view: View) {
            val selectList = dialog.getFilterResult(dialog.filterList)
            if (selectList.isNotEmpty()) {
                App.appViewModel.companySelectLiveData.postValue(JsonUtils.toJson(selectList))
                dialog.dismiss()
            } else {
                ToastUtil.showToast(BaseApp.instance, "context", "请至少选择一个公司", 0)
            }
        }
        /**
         * Its view argument is likewise not read.
         */
        @JvmStatic
        fun dismissDialog(dialog: DiscreateCompanySelectDialog, view: View) = dialog.dismiss()
    }
}
