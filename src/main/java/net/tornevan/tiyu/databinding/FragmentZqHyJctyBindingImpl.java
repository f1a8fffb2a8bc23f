/*
 * Binds a layout whose root FrameLayout holds two copies of the custom_empty_view1 layout, plus a
 * header view, a SwipeRefreshLayout and a FrameLayout content container, and keeps the two nested
 * empty-view bindings in step with it. The constructor resolves every view into a seven-slot array
 * through mapBindings, hands the typed pieces to the parent class, then marks everything dirty.
 * After that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to both nested bindings, so one rebind of this object refreshes all three.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import net.tornevan.tiyu.R;

public class FragmentZqHyJctyBindingImpl extends FragmentZqHyJctyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains two includes of the same layout: the one at slot 3 becomes
        // emptyTopView and the one at slot 4 becomes emptyView, matching the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"custom_empty_view1", "custom_empty_view1"},
            new int[] {3, 4},
            new int[] {R.layout.custom_empty_view1, R.layout.custom_empty_view1});
        // Maps view ids to array slots so mapBindings places the header at 2, the refresh layout
        // at 5 and the content container at 6; slots 0 and 1 are not listed and are only cleared
        // of their tags in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentZqHyJctyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentZqHyJctyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[6]
            , (View) bindings[2]
            , (CustomEmptyView1Binding) bindings[4]
            , (CustomEmptyView1Binding) bindings[3]
            , (SwipeRefreshLayout) bindings[5]
            );
        // Links each nested binding to this one so that a rebind it requests is routed through
        // this binding's rebind.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.emptyTopView);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Replaces the all-bits -1 starting value with just the full-refresh bit and schedules the
        // first rebind.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        // Bit 0x4 is the full-refresh bit, while 0x1 and 0x2 record changes reported by emptyView
        // and emptyTopView, so assigning 0x4 leaves the per-include bits clear.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        emptyTopView.invalidateAll();
        emptyView.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked under the lock first; only when they are all clear does
            // the answer depend on the two nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyTopView.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because this binding has no variable fields
        // to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyTopView.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is emptyView and 1 is emptyTopView, matching bits 0x1 and 0x2; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((CustomEmptyView1Binding) object, fieldId);
            case 1 :
                return onChangeEmptyTopView((CustomEmptyView1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(CustomEmptyView1Binding EmptyView, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyTopView(CustomEmptyView1Binding EmptyTopView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared before the nested bindings run, so a change that arrives while they
        // execute sets a new bit rather than being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyTopView);
        executeBindingsOn(emptyView);
    }
}
