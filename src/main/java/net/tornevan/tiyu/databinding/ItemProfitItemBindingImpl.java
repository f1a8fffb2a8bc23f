package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kproduce.roundcorners.RoundLinearLayout;

public class ItemProfitItemBindingImpl extends ItemProfitItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 16 fill the 17-slot array. Only the root at slot 0 is read in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231399, 1);
        sViewsWithIds.put(2131232521, 2);
        sViewsWithIds.put(2131232267, 3);
        sViewsWithIds.put(2131232279, 4);
        sViewsWithIds.put(2131231365, 5);
        sViewsWithIds.put(2131231875, 6);
        sViewsWithIds.put(2131232482, 7);
        sViewsWithIds.put(2131231211, 8);
        sViewsWithIds.put(2131232012, 9);
        sViewsWithIds.put(2131232413, 10);
        sViewsWithIds.put(2131231212, 11);
        sViewsWithIds.put(2131232014, 12);
        sViewsWithIds.put(2131231362, 13);
        sViewsWithIds.put(2131232306, 14);
        sViewsWithIds.put(2131231416, 15);
        sViewsWithIds.put(2131231822, 16);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemProfitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ItemProfitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes only the root, so no child view gets a field.
        super(bindingComponent, root);
        ((RoundLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single full-rebind bit is enough. There are no children.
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
