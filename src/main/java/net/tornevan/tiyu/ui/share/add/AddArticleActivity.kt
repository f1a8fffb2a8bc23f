package net.tornevan.tiyu.ui.share.add

import android.os.Bundle
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.Observable
import com.qcsport.lib_base.ext.launchRequest
import cn.belrotec.score.module.mine.model.signin.DialogClickDispatcher
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.databinding.ActivityAddArticleBinding

/**
 * Share an article: a title and a link; the button is enabled once both are filled in.
 */
class AddArticleActivity :
    BaseActivity<AddArticleViewModel, ActivityAddArticleBinding>(R.layout.activity_add_article) {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.etTitle.doAfterTextChanged { mViewModel.title.set(it?.toString() ?: "") }
        mBinding.etLink.doAfterTextChanged { mViewModel.link.set(it?.toString() ?: "") }
        mViewModel.shareBtnEnable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mBinding.btnShare.isEnabled = mViewModel.shareBtnEnable.get()
            }
        })
        // Any selector past those DialogClickDispatcher lists reaches handleClick below.
        mBinding.btnShare.setOnClickListener(DialogClickDispatcher(this, 25))
    }

    companion object {
        /** The share button (DialogClickDispatcher default): sends the article, then closes the page. */
        @JvmStatic
        fun handleClick(activity: AddArticleActivity) {
            val viewModel = activity.mViewModel
            viewModel.launchRequest {
                viewModel.addArticle(viewModel.title.get()!!.trim(), viewModel.link.get()!!.trim()) {
                    Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show()
                    activity.finish()
                }
            }
        }
    }
}
