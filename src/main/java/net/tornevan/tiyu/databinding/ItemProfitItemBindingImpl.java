/*
 * Binds a RoundLinearLayout item whose children are listed in an id table but kept in no field.
 * mapBindings walks the layout into seventeen slots, and the constructor clears the root's tag and
 * marks everything dirty. executeBindings only resets the flag, because there are no variables,
 * includes or observed fields.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kproduce.roundcorners.RoundLinearLayout;
import net.tornevan.tiyu.R;

public class ItemProfitItemBindingImpl extends ItemProfitItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen item views take slots 1 to 15 and the recycler view takes 16; with the root at 0
        // that gives the size 17 passed to mapBindings, which must stay above the highest slot
        // listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_profit_item_view1, 1);
        sViewsWithIds.put(R.id.item_profit_item_view2, 2);
        sViewsWithIds.put(R.id.item_profit_item_view3, 3);
        sViewsWithIds.put(R.id.item_profit_item_view4, 4);
        sViewsWithIds.put(R.id.item_profit_item_view5, 5);
        sViewsWithIds.put(R.id.item_profit_item_view6, 6);
        sViewsWithIds.put(R.id.item_profit_item_view7, 7);
        sViewsWithIds.put(R.id.item_profit_item_view8, 8);
        sViewsWithIds.put(R.id.item_profit_item_view9, 9);
        sViewsWithIds.put(R.id.item_profit_item_view10, 10);
        sViewsWithIds.put(R.id.item_profit_item_view11, 11);
        sViewsWithIds.put(R.id.item_profit_item_view12, 12);
        sViewsWithIds.put(R.id.item_profit_item_view13, 13);
        sViewsWithIds.put(R.id.item_profit_item_view14, 14);
        sViewsWithIds.put(R.id.item_profit_item_view15, 15);
        sViewsWithIds.put(R.id.recycler_view_item_value_item, 16);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemProfitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ItemProfitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the root and the binding component go to the parent; the mapped array is used for
        // nothing but clearing the root's tag.
        super(bindingComponent, root);
        ((RoundLinearLayout) bindings[0]).setTag(null);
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
