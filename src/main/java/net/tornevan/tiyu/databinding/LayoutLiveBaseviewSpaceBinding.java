/*
 * Gives callers the RecyclerView of a live base-view layout with spacing, and the Impl subclass
 * supplies that view.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutLiveBaseviewSpaceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public LayoutLiveBaseviewSpaceBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }
}
