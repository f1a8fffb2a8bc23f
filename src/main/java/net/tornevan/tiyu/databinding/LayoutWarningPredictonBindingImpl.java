/*
 * Concrete binding for the warning layout that wraps one included radio-tab binding and keeps it
 * in step with itself. The constructor obtains the nested binding from mapBindings, registers it
 * as local field 0, links it as a contained binding, then invalidates both. After that,
 * invalidateAll and setLifecycleOwner forward to includeTab, hasPendingBindings also checks it,
 * and executeBindings clears the local flags and then runs the child's bindings.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import android.widget.LinearLayout;

import net.tornevan.tiyu.BR;
import net.tornevan.tiyu.R;

public class LayoutWarningPredictonBindingImpl extends LayoutWarningPredictonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 2 to match the bindings array. Entry 0 states that the root in slot 0 contains one
        // include, layout_radio_tab, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_radio_tab"},
            new int[] {1},
            new int[] {R.layout.layout_radio_tab});
        // No views are looked up by id; apart from the root, the include is the only entry.
        sViewsWithIds = null;
    }

    public LayoutWarningPredictonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings turns the include into a LayoutRadioTabBinding stored at index 1, and the
        // root goes at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutWarningPredictonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 1 observable local field, the included binding, which onFieldChange later
        // receives as id 0.
        super(bindingComponent, root, 1
            , (LayoutRadioTabBinding) bindings[1]
            );
        // Links includeTab to this binding so that its rebind requests go through the parent. This
        // must happen before invalidateAll cascades into the child.
        setContainedBinding(this.includeTab);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Any non-zero value keeps hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so both bindings have work pending before the single
        // requestRebind.
        includeTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child can be dirty while this binding is clean, for example after only
        // includeTab.invalidateAll(), so both are checked.
        if (includeTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle owner as this binding.
        includeTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 1, only id 0 exists; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTab((LayoutRadioTabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTab(LayoutRadioTabBinding includeTab, int fieldId) {
        // Only a whole-binding change (BR._all) sets 0x1 and returns true so the base class
        // requests a rebind. A change to one property of the child returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so an invalidation that arrives during the
            // child pass leaves a new non-zero flag instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(includeTab);
    }

    // dirty flags: 0x1 includeTab changed, 0x2 everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;
}
