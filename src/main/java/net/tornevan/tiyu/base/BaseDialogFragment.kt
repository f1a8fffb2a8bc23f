/*
 * Base for dialogs. Subclasses supply a layout id and a view setup hook, and the base inflates the
 * layout and calls initViews once the view exists. It then applies the chosen gravity to the
 * dialog window on every start.
 */
package net.tornevan.tiyu.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Dialog基类: the layout from [getLayoutId], views set up in [initViews], shown at [setGravity].
 */
abstract class BaseDialogFragment : DialogFragment() {

    private var gravity = Gravity.CENTER

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initViews(view: View)

    /**
     * Returns this so the gravity can be chained before show. The window is only touched in
     * onStart, so the new gravity takes effect at the next onStart.
     */
    fun setGravity(gravity: Int): BaseDialogFragment {
        this.gravity = gravity
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(gravity)
    }

    /**
     * Uses the subclass's simple class name as the fragment tag.
     */
    fun show(manager: FragmentManager) = show(manager, javaClass.simpleName)
}
