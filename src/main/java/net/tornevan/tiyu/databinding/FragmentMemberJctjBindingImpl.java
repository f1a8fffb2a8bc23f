/*
 * Binds the member-jctj layout, which includes custom_empty_view1 as the child binding emptyView.
 * The constructor maps slots, including the included layout, and registers emptyView as contained.
 * After that, invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also
 * act on the child. A whole-object change reported for emptyView sets bit 0x1, and invalidateAll
 * sets 0x2. executeBindings clears both and then runs the child's pending bindings.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import net.tornevan.tiyu.R;

public class FragmentMemberJctjBindingImpl extends FragmentMemberJctjBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // In the view at slot 1 (the LinearLayout), the include custom_empty_view1 is inflated
        // from R.layout.custom_empty_view1 and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"custom_empty_view1"},
            new int[] {2},
            new int[] {R.layout.custom_empty_view1});
        // Slot 3 is mapped by id but not kept. Slot 0 is the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_member_jctj_view3, 3);
    }

    public FragmentMemberJctjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMemberJctjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (net.tornevan.tiyu.databinding.CustomEmptyView1Binding) bindings[2]
            );
        // Registers emptyView as a child of this binding, so changes to it reach onFieldChange as
        // local field 0.
        this.setContainedBinding(this.emptyView);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so the next pass rebinds both.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has it.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one (the parent reserved 1), so it is emptyView. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((net.tornevan.tiyu.databinding.CustomEmptyView1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(net.tornevan.tiyu.databinding.CustomEmptyView1Binding EmptyView, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks that emptyView changed, so hasPendingBindings turns true until the
                    // next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, runs emptyView's pending bindings as part of this pass.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }
}
