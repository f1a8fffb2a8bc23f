/*
 * Wraps a LinearLayout item whose only content is an included match-schedule layout, and makes the
 * nested binding behave as part of this one. After mapping two slots, the constructor links the
 * nested binding and invalidates both. From then on, invalidation, pending checks, lifecycle owner
 * and execution are each forwarded to fragmentMatchSchedule. mDirtyFlags uses 0x1 for a change
 * reported by the nested binding and 0x2 for a full refresh.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import net.tornevan.tiyu.R;

public class ItemLiveZqZbBsjcBindingImpl extends ItemLiveZqZbBsjcBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Slot 0, the root LinearLayout, includes fragment_match_schedule as slot 1, which the
        // private constructor casts to FragmentMatchScheduleBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_match_schedule"},
            new int[] {1},
            new int[] {R.layout.fragment_match_schedule});
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemLiveZqZbBsjcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private ItemLiveZqZbBsjcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FragmentMatchScheduleBinding) bindings[1]
            );
        // Linking the nested binding routes its rebind requests through this binding instead of
        // scheduling them on its own.
        setContainedBinding(this.fragmentMatchSchedule);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        fragmentMatchSchedule.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True if this binding's own flags are set or, failing that, if the nested binding still
        // has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentMatchSchedule.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentMatchSchedule.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested binding; other ids are not tracked and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentMatchSchedule((FragmentMatchScheduleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentMatchSchedule(FragmentMatchScheduleBinding FragmentMatchSchedule, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass only clears the flags and refreshes the nested binding, since this layout binds
        // nothing of its own.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(fragmentMatchSchedule);
    }
}
