/*
 * Builds a binding whose root LinearLayout holds four included layouts and no other mapped views.
 * The static table tells mapBindings which include tags become the child bindings in slots 1 to 4.
 * The constructor registers each child, so invalidation, lifecycle owner and pending checks pass
 * down to it. The binding's own flag word keeps bit 4 for itself and bits 0 to 3 for child changes
 * reported through onFieldChange. executeBindings clears those flags and then runs the children in
 * a fixed order.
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

import net.tornevan.tiyu.R;

public class FragmentMemberJxtzBindingImpl extends FragmentMemberJxtzBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 covers slot 0, the root, and the four include slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 puts the includes inside the root. live_zq_hy_jxtz_item_1 appears twice, so
        // slots 1 and 2 become two separate instances of the same binding class.
        sIncludes.setIncludes(0, 
            new String[] {"live_zq_hy_jxtz_item_1", "live_zq_hy_jxtz_item_1", "live_zq_hy_jxtz_item_2", "live_zq_hy_jctj_bottom"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.live_zq_hy_jxtz_item_1, R.layout.live_zq_hy_jxtz_item_1, R.layout.live_zq_hy_jxtz_item_2, R.layout.live_zq_hy_jctj_bottom});
        // No plain view ids are mapped, so mapBindings fills only the root and the include slots.
        sViewsWithIds = null;
    }

    public FragmentMemberJxtzBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMemberJxtzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LiveZqHyJxtzItem1Binding) bindings[1]
            , (LiveZqHyJxtzItem1Binding) bindings[2]
            , (LiveZqHyJxtzItem2Binding) bindings[3]
            , (LiveZqHyJctjBottomBinding) bindings[4]
            );
        // Registers each child with this binding so its rebinds are tied to this one.
        setContainedBinding(this.itemOne);
        setContainedBinding(this.itemTwo);
        setContainedBinding(this.itemThree);
        setContainedBinding(this.bottomPanel);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is this binding's own flag, above the four bits onFieldChange uses.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated too, so a full refresh reaches the included views.
        itemOne.invalidateAll();
        itemTwo.invalidateAll();
        itemThree.invalidateAll();
        bottomPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any child still has work; checks stop at the first true.
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        if (bottomPanel.hasPendingBindings()) {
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
        // Each child gets the same owner, so they all share one lifecycle.
        itemOne.setLifecycleOwner(lifecycleOwner);
        itemTwo.setLifecycleOwner(lifecycleOwner);
        itemThree.setLifecycleOwner(lifecycleOwner);
        bottomPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a contained binding changed: 0 is BR._all
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                // For example, localFieldId 2 sets 1L << 2 = 0x4. Ids outside 0 to 3, or a fieldId
                // other than 0, fall through and return false.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run after the flags are cleared, in slot order 1 to 4.
        executeBindingsOn(itemOne);
        executeBindingsOn(itemTwo);
        executeBindingsOn(itemThree);
        executeBindingsOn(bottomPanel);
    }

    /**
     * Every bit starts set, so the binding reads as pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
