/*
 * Holds the views of a layout with a content FrameLayout, a header view, two included
 * CustomEmptyView1Binding blocks and a SwipeRefreshLayout, all assigned once by the public
 * constructor. The class declares no inflate or bind helpers, so whoever constructs it must find
 * these views and pass them in.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import android.widget.FrameLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentZqHyJctyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout llContent;
    /**
     * Typed as plain View, so header-specific methods need a cast.
     */
    @NonNull
    public final View llHeader;
    /**
     * Nested bindings: each wraps its own included layout, separate from this binding's root.
     */
    @NonNull
    public final CustomEmptyView1Binding emptyTopView;
    @NonNull
    public final CustomEmptyView1Binding emptyView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentZqHyJctyBinding(Object _bindingComponent, View _root
        , FrameLayout llContent
        , View llHeader
        , CustomEmptyView1Binding emptyTopView
        , CustomEmptyView1Binding emptyView
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        // Asks the parent to track two local fields, so up to two objects can be observed for this
        // binding.
        super(_bindingComponent, _root, 2);
        this.llContent = llContent;
        this.llHeader = llHeader;
        this.emptyTopView = emptyTopView;
        this.emptyView = emptyView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
