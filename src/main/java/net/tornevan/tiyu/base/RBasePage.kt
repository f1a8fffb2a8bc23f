/*
 * Data-bound page built as a FrameLayout: the constructor stores its optional parameter, fragment
 * manager and lifecycle owner, runs initData, layout inflation, renderView and createObserve in
 * that order, then onDataSetChanged. Subclasses supply the layout and those hooks; a
 * visible-to-user flag set by the host combines with the view's own visibility.
 */
package net.tornevan.tiyu.base

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/**
 * 重写的base page
 */
abstract class RBasePage<B : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    objectParam: Any? = null,
    fragmentManager: FragmentManager? = null,
    lifecycleOwner: LifecycleOwner? = null,
) : FrameLayout(context) {

    private var objectParam: Any? = null

    /**
     * Setting this property always calls onDataSetChanged, even when the value is unchanged.
     */
    var objectParame: Any?
        get() = objectParam
        set(value) {
            objectParam = value
            onDataSetChanged()
        }
    var fragmentManager: FragmentManager?
    var lifecycleOwner: LifecycleOwner?

    var flags: Int = 0x0002
    var isVisibleToUsers = false
    lateinit var mBinding: B

    /**
     * These hooks run inside the superclass constructor, before a subclass's own property
     * initializers, so values a subclass assigns in them can be overwritten when those
     * initializers run afterwards.
     */
    init {
        this.objectParam = objectParam
        this.fragmentManager = fragmentManager
        this.lifecycleOwner = lifecycleOwner
        init()
        onDataSetChanged()
    }

    open fun onDataSetChanged() {

    }

    fun init() {
        // initData runs before inflation, so it must not read mBinding yet; renderView and
        // createObserve can.
        initData()
        setUiContentView()
        renderView()
        createObserve()
    }

    override fun onAttachedToWindow() {

        super.onAttachedToWindow()
        Log.d("RBasePage", "onAttachedToWindow ${javaClass.name}")
    }

    override fun onDetachedFromWindow() {
        isVisibleToUsers = false
        Log.d("RBasePage", "onDetachedFromWindow ${javaClass.name}")
        super.onDetachedFromWindow()
    }

    fun setUiContentView() {
        val layoutId = loadViewLayout()
        // Inflated without a parent, then wrapped in a vertical LinearLayout that fills this
        // frame.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            layoutId,
            null,
            false
        ) as B

        var linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.addView(
            mBinding.root,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        addView(linearLayout)
    }

    val uiTag: String
        get() {
            return this.javaClass.name
        }

    /**
     * Example: flag true but visibility GONE gives false; parent visibility is not checked.
     */
    final override fun isVisibleToUser(): Boolean {
        return isVisibleToUsers && visibility == View.VISIBLE
    }


    private fun onVisibilityToUserChanged(visible: Boolean) {

    }

    fun setVisibilityToUser(isVisibleToUsers: Boolean) {
        // Repeated calls with the same value return early, so the change hook fires only on real
        // transitions.
        if (this.isVisibleToUsers == isVisibleToUsers) return
        this.isVisibleToUsers = isVisibleToUsers
        onVisibilityToUserChanged(isVisibleToUsers)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
    }

    /**
     * 处理数据 创建集合等
     */
    abstract fun initData()

    /**
     * 渲染View 点击事件
     */
    abstract fun renderView()

    /**
     * 创建 获取 监听里面的数据
     */
    abstract fun createObserve()

    abstract fun loadViewLayout(): Int

}
