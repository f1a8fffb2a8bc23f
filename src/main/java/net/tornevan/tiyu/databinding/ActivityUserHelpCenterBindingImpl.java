/*
 * Connects the help center layout's views to ActivityUserHelpCenterBinding, which receives four
 * TextViews, those with ids delete_btn, feed_back, ser_button and view_bar. The public constructor
 * gathers nine slots from the tree, and the private one casts the four kept views and clears the
 * root's tag. invalidateAll, hasPendingBindings and executeBindings share the one dirty bit in
 * mDirtyFlags under the lock on this.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.tornevan.tiyu.R;

public class ActivityUserHelpCenterBindingImpl extends ActivityUserHelpCenterBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Of slots 1 to 8 only 3, 4, 5 and 6 reach the base class; 1, 2, 7 and 8 are collected but
        // discarded.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.activity_user_help_center_view2, 2);
        sViewsWithIds.put(R.id.ser_button, 3);
        sViewsWithIds.put(R.id.delete_btn, 4);
        sViewsWithIds.put(R.id.feed_back, 5);
        sViewsWithIds.put(R.id.view_bar, 6);
        sViewsWithIds.put(R.id.activity_user_help_center_view7, 7);
        sViewsWithIds.put(R.id.activity_user_help_center_view8, 8);
    }

    public ActivityUserHelpCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityUserHelpCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 4 (delete_btn) comes
        // first and slot 3 (ser_button) third.
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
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
        // Taking the same lock as invalidateAll and executeBindings lets a caller on another
        // thread see the latest flag value.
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
