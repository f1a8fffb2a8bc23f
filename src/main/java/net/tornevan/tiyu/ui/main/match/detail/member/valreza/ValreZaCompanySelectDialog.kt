/*
 * A bottom-sheet style picker that lets the user choose one company from a grid and publishes that
 * company's id through App.appViewModel.valreZaCompanyId. show() first deep-copies the caller's
 * list into filterList, then hands it to the lazily built adapter and opens mDialog, so the dialog
 * edits only the copies. Taps on a row's checkbox rewrite the isSelect flags of the adapter's
 * data, and the "selected" label is recounted after each change. Confirming reads the flags back
 * through getFilterResult, so show() must run before a confirm can find anything.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.valreza

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.qcsport.lib_base.BaseApp
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.adapter.CompanyFilterAdapter
import net.tornevan.tiyu.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean

/**
 * Display runs through the plain Dialog built in init rather than the DialogFragment's own dialog,
 * which is why dismiss() is overridden below.
 */
class ValreZaCompanySelectDialog(private val mContext: Context) :
    View.OnClickListener, DialogFragment(), OnItemChildClickListener {
    lateinit var mView: View
    lateinit var mDialog: Dialog
    lateinit var defaultText: TextView
    lateinit var resetText: TextView
    lateinit var selectText: TextView
    lateinit var mSure: Button
    lateinit var rllMain: View
    /**
     * Replaced by a fresh copy on every show(); its isSelect flags are what confirmation reads.
     */
    var filterList: MutableList<MatchCompanyBean> = mutableListOf()
    var selectList: MutableList<String> = arrayListOf()
    private var companyFilterAdapter: CompanyFilterAdapter? = null
    private val rvAllList: RecyclerView
    private var selectCompanyListener: CompanySelectListener? = null

    /**
     * Built eagerly at construction, so mContext must be able to inflate views. The window spans
     * the full screen width in pixels and wraps its height. The default, reset and bottom views
     * are hidden with INVISIBLE, so they still take up layout space.
     */
    init {
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_company_select, null)
        mDialog = Dialog(mContext, R.style.alert_dialog)
        mDialog.setContentView(mView)
        val dialogWindow = mDialog.window
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        dialogWindow.setWindowAnimations(R.style.filter_dialog_style)
        val lp = dialogWindow.attributes
        lp.width = mContext.resources.displayMetrics.widthPixels
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = lp
        mDialog.setCanceledOnTouchOutside(true)
        defaultText = mView.findViewById<TextView>(R.id.tv_default)!!
        defaultText.visibility = View.INVISIBLE
        defaultText.setOnClickListener(this)
        resetText = mView.findViewById<TextView>(R.id.tv_reset)!!
        resetText.visibility = View.INVISIBLE
        resetText.setOnClickListener(this)
        mView.findViewById<View>(R.id.bottom)!!.visibility = View.INVISIBLE
        selectText = mView.findViewById<TextView>(R.id.tv_select)!!
        mSure = mView.findViewById<Button>(R.id.btn_confirm)!!
        // With nothing selected a toast appears and the dialog stays open. Otherwise postValue
        // hands the id to observers, which may receive it after the dialog has closed.
        mSure.setOnClickListener {
            val filterResult = getFilterResult(filterList)
            if (TextUtils.isEmpty(filterResult)) {
                ToastUtil.showToast(BaseApp.instance, "context", "请至少选择一个公司", Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            App.appViewModel.valreZaCompanyId.postValue(filterResult)
            dismiss()
        }
        rllMain = mView.findViewById<View>(R.id.vw_space)!!
        rllMain.setOnClickListener { dismiss() }
        rvAllList = mView.findViewById<RecyclerView>(R.id.list_all)!!
    }

    /**
     * Returns the id of the first selected company in list order, or an empty string when none is
     * selected or the list is empty. For example, [A id 5 unselected, B id 9 selected] gives "9".
     */
    private fun getFilterResult(list: List<MatchCompanyBean>): String {
        for (filter in list) {
            if (filter.isSelect) {
                return filter.companyId.toString()
            }
        }
        return ""
    }

    /**
     * The first call sets up a 3-column grid and the adapter, and routes clicks on the checkbox
     * child view to onItemChildClick. Later calls only replace the data and refresh the count.
     */
    private fun onUpdataView() {
        if (companyFilterAdapter == null) {
            val layoutManager = GridLayoutManager(context, 3)
            rvAllList.layoutManager = layoutManager
            companyFilterAdapter = CompanyFilterAdapter(R.layout.item_one_company_filter)
            rvAllList.adapter = companyFilterAdapter
            companyFilterAdapter!!.addChildClickViewIds(androidx.appcompat.R.id.checkbox)
            companyFilterAdapter!!.setOnItemChildClickListener(this)
        }
        val finalList = filterList
        companyFilterAdapter!!.setList(finalList)
        updateCountMatch(finalList)
    }

    private fun doRequestCompany() {

    }

    /**
     * With isDefault true every company becomes selected. With false each flag is inverted, so
     * [true, false, false] becomes [false, true, true]. The two text views always end up in
     * opposite selected states.
     */
    private fun selectAllLeague(isDefault: Boolean) {
        defaultText.isSelected = isDefault
        resetText.isSelected = !isDefault
        for (filter in filterList) {
            if (isDefault) filter.isSelect = true else filter.isSelect = !filter.isSelect
        }
        companyFilterAdapter?.notifyDataSetChanged()
        updateCountMatch(filterList)
    }

    /**
     * The checked argument is not consulted. Every row except position is cleared, so position 2
     * of four rows gives [false, false, true, false]. Before any adapter exists this works on an
     * empty list.
     */
    private fun updateCheckList(position: Int, checked: Boolean) {
        val companyBeans: List<MatchCompanyBean> =
            companyFilterAdapter?.data ?: ArrayList<MatchCompanyBean>()
        for (i in companyBeans.indices) {
            companyBeans[i].isSelect = position == i
        }
        updateCountMatch(companyBeans)
        companyFilterAdapter?.notifyDataSetChanged()
    }

    /**
     * The count is wrapped in a font tag, and legacy HTML parsing renders that number in red
     * inside the label.
     */
    private fun updateCountMatch(list: List<MatchCompanyBean>) {
        var currentCount = 0
        for (filter in list) {
            if (filter.isSelect) currentCount++
        }
        val str: String =
            String.format("已选择:<font color=\"#E65353\">%d</font>家公司", currentCount)
        selectText.setText(HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY))
    }


    /**
     * Both checks run independently and compare by view identity.
     */
    override fun onClick(v: View) {
        if (v == defaultText) {
            selectAllLeague(true)
        }
        if (v == resetText) {
            selectAllLeague(false)
        }
    }

    /**
     * The local toggle is immediately superseded: updateCheckList rewrites every bean's flag and
     * notifies the adapter, so rows redraw from the beans.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            androidx.appcompat.R.id.checkbox -> {
                val box = view as CheckedTextView
                // Single selection: an already checked company cannot be unchecked
                if (box.isChecked) {
                    return
                }
                box.isChecked = !box.isChecked
                updateCheckList(position, box.isChecked)
            }
        }
    }

    /**
     * The serialization copy needs the list and MatchCompanyBean to be Serializable.
     */
    fun show(list: MutableList<MatchCompanyBean>) {
        this.filterList.clear()
        // Deep copy through serialization so edits here leave the caller's list untouched
        var temp: MutableList<MatchCompanyBean>? = null
        try {
            val bos = ByteArrayOutputStream()
            val oos = ObjectOutputStream(bos)
            oos.writeObject(list)
            val bis = ByteArrayInputStream(bos.toByteArray())
            val ois = ObjectInputStream(bis)
            temp = ois.readObject() as MutableList<MatchCompanyBean>
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        this.filterList = temp!!
        if (this.filterList.size == 0) {
            doRequestCompany()
        }
        clear()
        onUpdataView()
        mDialog.show()
    }

    /**
     * Closes the manually built mDialog instead of the fragment.
     */
    override fun dismiss() {
        mDialog.dismiss()
    }

    /**
     * Stores the callback; any previous listener is replaced, and null clears it.
     */
    fun setSelectCompanyListener(listener: CompanySelectListener?) {
        selectCompanyListener = listener
    }

    interface CompanySelectListener {
        fun setOnSelectClick(list: List<*>)
    }

    private fun clear() {
    }
    /**
     * Empties only selectList; the isSelect flags in filterList stay as they are.
     */
    fun clearSelect() {
        selectList.clear()
    }

    /**
     * Static entry points that repeat the confirm button's check-post-dismiss sequence and the
     * close action for a given dialog instance.
     */
    companion object {
        @JvmStatic
        fun confirmSelection(dialog: ValreZaCompanySelectDialog, view: View) {
            val filterResult = dialog.getFilterResult(dialog.filterList)
            if (TextUtils.isEmpty(filterResult)) {
                ToastUtil.showToast(BaseApp.instance, "context", "请至少选择一个公司", Toast.LENGTH_SHORT)
                return
            }
            App.appViewModel.valreZaCompanyId.postValue(filterResult)
            dialog.dismiss()
        }
        @JvmStatic
        fun dismissOnClick(dialog: ValreZaCompanySelectDialog, view: View) = dialog.dismiss()
    }
}
