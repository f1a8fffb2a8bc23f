/*
 * Exposes the RecyclerView of a live base-view layout to the code that fills it, while the Impl
 * subclass locates the view.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutLiveBaseviewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public LayoutLiveBaseviewBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }
}
