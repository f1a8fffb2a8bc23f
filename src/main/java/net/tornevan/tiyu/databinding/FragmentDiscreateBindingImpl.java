/*
 * Creates the data-binding object for fragment_discreate. It maps twelve view ids to slots 1 to 12
 * under the root LinearLayout in slot 0, then feeds those slots to the parent constructor in its
 * own parameter order. No variable or observable field is accepted, so the binding lifecycle only
 * sets and clears one dirty bit.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import android.widget.LinearLayout;

import net.tornevan.tiyu.R;

public class FragmentDiscreateBindingImpl extends FragmentDiscreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here must match the indexes read in the private constructor. The 13
        // passed to mapBindings is the highest slot, 12, plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_company, 1);
        sViewsWithIds.put(R.id.btn_date, 2);
        sViewsWithIds.put(R.id.btn_filter, 3);
        sViewsWithIds.put(R.id.btn_search, 4);
        sViewsWithIds.put(R.id.iv_date, 5);
        sViewsWithIds.put(R.id.tv_control_view, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.tv_limit, 8);
        sViewsWithIds.put(R.id.tv_match_count, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    public FragmentDiscreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDiscreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. recyclerView, refreshLayout and
        // tabLayout take slots 12, 11 and 10 between ivDate and tvControlView. A wrong index casts
        // a mismatched view and fails at runtime.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[12]
            , (SwipeRefreshLayout) bindings[11]
            , (TabLayout) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the root view to this binding before the first invalidateAll, so a bind on that
        // view returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one thing to rebind; requestRebind
                // schedules executeBindings.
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
        // Returning false tells the caller that variableId is not known to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; the views keep whatever state the code outside
            // set on them.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set so the binding counts as pending from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
