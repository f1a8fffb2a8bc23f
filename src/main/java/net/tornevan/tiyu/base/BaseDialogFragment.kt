package net.tornevan.tiyu.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/** Dialog base: inflates getLayoutId() and hands the root view to initViews. */
abstract class BaseDialogFragment : DialogFragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initViews(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }
}
