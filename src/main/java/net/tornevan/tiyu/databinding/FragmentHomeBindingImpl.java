/*
 * Creates the data-binding object for fragment_home. The root LinearLayout sits in slot 0, and the
 * two ImageViews, the SwipeRefreshLayout and the RecyclerView sit in slots 1 to 4. The constructor
 * passes those slots to the parent in the same order. No variables are accepted, so the binding
 * only tracks one dirty bit that executeBindings clears.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

import net.tornevan.tiyu.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four ids give slots 1 to 4; the count of 5 passed to mapBindings includes root slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 1);
        sViewsWithIds.put(R.id.iv_add, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and parameter order match, so each index equals the parameter position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so that the fields and the root tag are in place before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 still makes hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognised, so every call returns false and stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
