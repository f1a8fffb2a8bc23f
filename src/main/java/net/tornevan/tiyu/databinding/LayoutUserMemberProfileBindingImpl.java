/*
 * Concrete binding for the member-profile layout. Its constructor gathers the nine id-tagged
 * LinearLayouts into an array and passes them to the base class in slot order. The binding defines
 * no variables, so the rebind cycle tracks a single dirty flag: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it without touching any view.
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

public class LayoutUserMemberProfileBindingImpl extends LayoutUserMemberProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the nine ids take slots 1 to 9 and the array needs 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_power_first, 1);
        sViewsWithIds.put(R.id.vip_power_second, 2);
        sViewsWithIds.put(R.id.vip_power_third, 3);
        sViewsWithIds.put(R.id.vip_power_fourth, 4);
        sViewsWithIds.put(R.id.vip_power_fifth, 5);
        sViewsWithIds.put(R.id.power_layout_first, 6);
        sViewsWithIds.put(R.id.power_layout_second, 7);
        sViewsWithIds.put(R.id.power_layout_third, 8);
        sViewsWithIds.put(R.id.power_layout_fourth, 9);
    }

    public LayoutUserMemberProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and returns an array of 10, indexed by the slots
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutUserMemberProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields because nothing in this layout is observed. Each cast must
        // match the view type in the layout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // After the root LinearLayout's tag is cleared, this call stores the binding on root so
        // that bind() can find it later.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1 and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings through the base class rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending. For example, after invalidateAll the value is
            // 0x1, so this returns true until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding declares no variables, so it rejects every id with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
