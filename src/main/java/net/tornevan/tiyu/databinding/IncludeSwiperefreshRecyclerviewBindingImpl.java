/*
 * Binds a layout whose root is a SwipeRefreshLayout wrapping a RecyclerView, with no variables or
 * observed fields. mapBindings fills two slots, and the constructor clears the root's tag and
 * marks the binding dirty. The only later state change is the flag being cleared when
 * executeBindings runs.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import net.tornevan.tiyu.R;

public class IncludeSwiperefreshRecyclerviewBindingImpl extends IncludeSwiperefreshRecyclerviewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the RecyclerView needs an id entry, at slot 1; the refresh layout is the root and
        // lands in slot 0, which is why it is cast from bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public IncludeSwiperefreshRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private IncludeSwiperefreshRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        // The root view is also the swipeRefreshLayout field, so this clears the root's mapping
        // tag before setRootTag attaches this binding to it.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields means no cases, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
