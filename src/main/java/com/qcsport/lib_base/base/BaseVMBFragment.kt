package com.qcsport.lib_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.qcsport.lib_base.data.bean.ApiResponse

/**
 * Fragment base: inflates the layout through data binding, creates the view model named by the
 * type argument, calls its start(), initView and createObserve, and lazyLoadData the first time
 * it is shown.
 */
abstract class BaseVMBFragment<VM : BaseViewModel, B : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    Fragment() {

    lateinit var mViewModel: VM

    lateinit var mBinding: B

    /** The class's simple name, e.g. as a tag of events this screen sends itself. */
    val mSimpleName: String = javaClass.simpleName

    private var loaded = false

    /** True while the fragment is paused: observers skip their updates then. */
    var mPauseFragment = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(viewModelClassOf<VM>(javaClass))
        loaded = false
        mViewModel.start()
        initView()
        createObserve()
    }

    override fun onPause() {
        super.onPause()
        mPauseFragment = true
    }

    override fun onResume() {
        super.onResume()
        mPauseFragment = false
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    abstract fun initView()

    open fun createObserve() {
        mViewModel.requestFailure.observe(viewLifecycleOwner) { requestError(it) }
    }

    /** Called the first time the fragment is shown (resumed) after its view was created. */
    open fun lazyLoadData() {
    }

    /** A request of the view model failed with this message. */
    open fun requestError(msg: String?) {
    }

    companion object {
        /** Hands an error response to the fragment as a failed request, with its message. */
        @JvmStatic
        fun onApiResponse(fragment: BaseVMBFragment<*, *>, response: ApiResponse<*>?) {
            if (response != null) fragment.requestError(response.msg)
        }
    }
}
