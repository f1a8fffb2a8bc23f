/*
 * Connects the delete-account layout's views to the four fields declared in
 * ActivityUserDeleteAccountBinding. Construction collects seven slots from the view tree and keeps
 * the submit button, content frame, tip and title views. It then clears the root's tag and
 * registers this binding on the root. The single dirty bit in mDirtyFlags is set by invalidateAll
 * and cleared by executeBindings, which has nothing else to apply.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundTextView;

import net.tornevan.tiyu.R;

public class ActivityUserDeleteAccountBindingImpl extends ActivityUserDeleteAccountBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are collected by mapBindings but not handed to the base class.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.activity_user_delete_account_view2, 2);
        sViewsWithIds.put(R.id.bt_submit, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
    }

    public ActivityUserDeleteAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one past the highest slot, 6 for tv_tip; the null argument means no included
        // layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityUserDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RoundButton) bindings[3]
            , (FrameLayout) bindings[4]
            , (RoundTextView) bindings[6]
            , (TextView) bindings[5]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view, for
        // example through DataBindingUtil.getBinding.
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
        // Nothing is stored: every variable id is answered with true.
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
