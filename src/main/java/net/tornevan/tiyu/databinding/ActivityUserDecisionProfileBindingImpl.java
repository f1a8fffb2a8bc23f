/*
 * Connects the views of the user decision profile layout to ActivityUserDecisionProfileBinding.
 * The public constructor walks the root view once through mapBindings. The private constructor
 * casts four of the collected views into the base class fields. mDirtyFlags is changed under the
 * lock on this and records whether a rebind is pending. No expressions are bound here, so a rebind
 * only clears the flag.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qcsport.lib_base.widgets.AdjustImageView;
import com.qcsport.lib_base.widgets.TitleLayout;

import net.tornevan.tiyu.R;
import net.tornevan.tiyu.ui.additionalDiscount.UserMemberPriceView;

public class ActivityUserDecisionProfileBindingImpl extends ActivityUserDecisionProfileBinding  {

    /**
     * Maps a view id to its slot in the array that mapBindings fills; slot 0 is taken by the root,
     * so numbering starts at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.activity_user_decision_profile_view3, 3);
        sViewsWithIds.put(R.id.adjust_image_view, 4);
        sViewsWithIds.put(R.id.user_member_price_view, 5);
    }

    public ActivityUserDecisionProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must exceed the largest slot in sViewsWithIds (5), or mapBindings would have
        // nowhere to put that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityUserDecisionProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is collected but passed to no field, so that view is dropped after construction.
        super(bindingComponent, root
            , (AdjustImageView) bindings[4]
            , (SwipeRefreshLayout) bindings[2]
            , (UserMemberPriceView) bindings[5]
            , (TitleLayout) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first rebind.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
