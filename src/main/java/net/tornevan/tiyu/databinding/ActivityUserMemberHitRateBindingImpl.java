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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundLinearLayout;

/**
 * Hit-rate screen binding. The root view is also exposed as the field rootLayout, taken from slot
 * 0.
 */
public class ActivityUserMemberHitRateBindingImpl extends ActivityUserMemberHitRateBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Mapping starts at 2: slot 0 (the root) and slot 1 are located by their tags.
        sViewsWithIds.put(2131231801, 2);
        sViewsWithIds.put(2131231288, 3);
        sViewsWithIds.put(2131232495, 4);
        sViewsWithIds.put(2131232493, 5);
        sViewsWithIds.put(2131232086, 6);
        sViewsWithIds.put(2131231821, 7);
        sViewsWithIds.put(2131232064, 8);
        sViewsWithIds.put(2131232065, 9);
        sViewsWithIds.put(2131232326, 10);
        sViewsWithIds.put(2131231368, 11);
        sViewsWithIds.put(2131231919, 12);
        sViewsWithIds.put(2131232087, 13);
        sViewsWithIds.put(2131232287, 14);
        sViewsWithIds.put(2131231415, 15);
        sViewsWithIds.put(2131232227, 16);
        sViewsWithIds.put(2131231291, 17);
        sViewsWithIds.put(2131231226, 18);
        sViewsWithIds.put(2131231243, 19);
        sViewsWithIds.put(2131231913, 20);
        sViewsWithIds.put(2131231816, 21);
        sViewsWithIds.put(2131231770, 22);
    }

    public ActivityUserMemberHitRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the highest mapped index, 22. Every mapped index must stay
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ActivityUserMemberHitRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[19]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (RoundLinearLayout) bindings[15]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[20]
            , (SegmentTabLayout) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the root's tag through rootLayout, which holds the same object as bindings[0].
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Schedules the first rebind. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Non-zero means a rebind is pending.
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
        // Returns true for any id and ignores the value; this class has no field to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Cleared under the lock that guards every other access, so the long is never seen
        // half-written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
