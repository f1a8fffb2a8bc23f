/*
 * Finds the views of a value-item layout whose root is a RoundLinearLayout and hands eight of them
 * to the abstract parent as fields. Construction maps 11 slots, casts them, tags the root and
 * calls invalidateAll. The single dirty flag 0x1 is then cleared by executeBindings, which pushes
 * nothing into the views.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;
import net.tornevan.tiyu.R;

public class ItemValueItemBindingImpl extends ItemValueItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten ids fill slots 1 to 10 and slot 0 is the root, so mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_profit_item_view15, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.item_value_item_view3, 3);
        sViewsWithIds.put(R.id.view_pager_item_value_item, 4);
        sViewsWithIds.put(R.id.left_round_text_view, 5);
        sViewsWithIds.put(R.id.image_view_item_value_item, 6);
        sViewsWithIds.put(R.id.linear_layout_item_value_item, 7);
        sViewsWithIds.put(R.id.text_view_item_value_item, 8);
        sViewsWithIds.put(R.id.right_round_text_view, 9);
        sViewsWithIds.put(R.id.recycler_view_item_value_item, 10);
    }

    public ItemValueItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Null includes, because this layout nests no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemValueItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: for example, slot 6 is
        // the ImageView and slot 10 the RecyclerView, so swapping two here would cast or store the
        // wrong view.
        super(bindingComponent, root
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[10]
            , (SegmentTabLayout) bindings[2]
            , (RoundTextView) bindings[5]
            , (TextView) bindings[8]
            , (RoundTextView) bindings[9]
            , (ViewPager2) bindings[4]
            );
        // type checks on bound views that are not kept
        ImageView imageView3 = (ImageView) bindings[3];
        LinearLayout linearLayout1 = (LinearLayout) bindings[1];
        ((RoundLinearLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // There is only one flag, so 0x1 means everything must be rebound.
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
        // No observable fields are registered, so changes are never acted on.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole bind step; hasPendingBindings then returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
