/*
 * Binds a profile layout rooted at a RelativeLayout with a NestedScrollView, an AdjustImageView
 * and a UserMemberPriceView, keeping only the last two as fields. It maps four slots, clears the
 * root's tag, stores the binding on the root and runs the one-flag cycle, in which executeBindings
 * only clears 0x1.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.qcsport.lib_base.widgets.AdjustImageView;

import net.tornevan.tiyu.ui.additionalDiscount.UserMemberPriceView;
import net.tornevan.tiyu.R;

public class LayoutUserDecisionProfileBindingImpl extends LayoutUserDecisionProfileBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids for slots 1 to 3, with the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_user_decision_profile_view1, 1);
        sViewsWithIds.put(R.id.adjust_image_view, 2);
        sViewsWithIds.put(R.id.user_member_price_view, 3);
    }

    public LayoutUserDecisionProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes and four slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutUserDecisionProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the image and slot 3 the price view; if the layout changes either view's type,
        // these casts throw ClassCastException.
        super(bindingComponent, root
            , (AdjustImageView) bindings[2]
            , (UserMemberPriceView) bindings[3]
            );
        // type check on a bound view that is not kept
        NestedScrollView nestedScrollView1 = (NestedScrollView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, so a rebind stays pending until executeBindings clears it.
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
    /**
     * The all-ones start value marks the binding pending before the constructor's invalidateAll
     * runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
