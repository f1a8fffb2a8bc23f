/*
 * Connects the member hit rate layout's 23 slots to ActivityUserMemberHitRateBinding. The base
 * class receives two images, the root LinearLayout, a RoundLinearLayout, two RecyclerViews, a
 * SwipeRefreshLayout, a SegmentTabLayout and nine TextViews. Unlike the other screens here, the
 * root in slot 0 is itself handed to the base class, and the constructor clears a tag through the
 * rootLayout field rather than through the array. One dirty bit in mDirtyFlags marks a pending
 * rebind; invalidateAll sets it and executeBindings clears it under the lock on this.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundLinearLayout;
import net.tornevan.tiyu.R;

public class ActivityUserMemberHitRateBindingImpl extends ActivityUserMemberHitRateBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is a LinearLayout with no entry here whose tag is cleared. Slots 2, 11, 17, 18
        // and 22 are collected but not kept, and user_member_price_view is among them.
        sViewsWithIds.put(R.id.activity_update_username_view2, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.round_text_view, 5);
        sViewsWithIds.put(R.id.tv_accuracy, 6);
        sViewsWithIds.put(R.id.rv_league, 7);
        sViewsWithIds.put(R.id.btn_filter, 8);
        sViewsWithIds.put(R.id.btn_order, 9);
        sViewsWithIds.put(R.id.tv_num30, 10);
        sViewsWithIds.put(R.id.activity_user_member_hit_rate_view11, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.tv_count, 13);
        sViewsWithIds.put(R.id.tv_finished, 14);
        sViewsWithIds.put(R.id.layout_top, 15);
        sViewsWithIds.put(R.id.tv_description, 16);
        sViewsWithIds.put(R.id.activity_user_member_hit_rate_view17, 17);
        sViewsWithIds.put(R.id.activity_user_member_hit_rate_view18, 18);
        sViewsWithIds.put(R.id.left_image, 19);
        sViewsWithIds.put(R.id.swipe_refresh, 20);
        sViewsWithIds.put(R.id.recycler_view_activity_user_member_hit_rate, 21);
        sViewsWithIds.put(R.id.user_member_price_view, 22);
    }

    public ActivityUserMemberHitRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one past the highest slot, 22; no included layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ActivityUserMemberHitRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: slot 19 (left_image) leads, and slot 0, the
        // root, is third.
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
        // mapBindings relies on layout tags to locate these views; clearing them afterwards frees
        // the tag for other uses.
        this.rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any earlier value, including the all-ones initial one, is replaced by the single
                // bit 0x1 before requestRebind schedules executeBindings.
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
        // Every variable id is accepted and nothing is stored, since executeBindings reads no
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset; executeBindings writes no view property.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
