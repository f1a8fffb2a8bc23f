package com.qcsport.lib_base.base

import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

/**
 * Activity base: inflates the layout through data binding, creates the view model named by the
 * type argument, then calls the view model's start(), initView and createObserve.
 */
abstract class BaseVMBActivity<VM : BaseViewModel, B : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mBinding: B

    /** This screen's class name, as a log tag. */
    val mSimpleName: String = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        if (setFullScreen()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        mBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this).get(viewModelClassOf<VM>(javaClass))
        mViewModel.start()
        initView(savedInstanceState)
        createObserve()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserve() {
        mViewModel.requestFailure.observe(this) { requestError(it) }
    }

    /** A request of the view model failed with this message. */
    open fun requestError(msg: String?) {
    }

    open fun setFullScreen(): Boolean = false
}
