/*
 * Binds each MatchCompanyBean to a row that shows the company name in a CheckedTextView, with the
 * check mark following the bean's isSelect flag.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.discrete.adapter

import android.widget.CheckedTextView

import androidx.appcompat.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.tornevan.tiyu.ui.main.match.detail.member.discrete.discretechg.bean.MatchCompanyBean

class CompanyFilterAdapter(layoutResId: Int) : BaseQuickAdapter<MatchCompanyBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: MatchCompanyBean) {
        // The view id comes from the appcompat R class imported above, not the app's own R, so the
        // row layout must contain a view with that id.
        helper.setText(R.id.checkbox, item.companyName)
        val checkedTextView: CheckedTextView = helper.getView(R.id.checkbox)
        checkedTextView.setChecked(item.isSelect)
    }
}
