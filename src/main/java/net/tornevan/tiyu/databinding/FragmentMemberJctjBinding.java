/*
 * Holds one included layout's binding, emptyView, for the member-jctj layout.
 * FragmentMemberJctjBindingImpl fills it and forwards its rebind, lifecycle and pending checks to
 * it.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMemberJctjBinding extends ViewDataBinding {
    @NonNull
    public final CustomEmptyView1Binding emptyView;

    public FragmentMemberJctjBinding(Object _bindingComponent, View _root
        , CustomEmptyView1Binding emptyView
    ) {
        // 1 reserves one observed local field. The Impl uses it, as field 0, for emptyView.
        super(_bindingComponent, _root, 1);
        this.emptyView = emptyView;
    }
}
