/*
 * Finds a RecyclerView under a LinearLayout root and hands it to the abstract parent, only casting
 * a RelativeLayout and a LinearLayout found on the way. Construction maps four slots, tags the
 * root and sets flag 0x1, and executeBindings clears that flag without writing to any view.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import net.tornevan.tiyu.R;

public class LayoutLiveBaseviewSpaceBindingImpl extends LayoutLiveBaseviewSpaceBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three ids give slots 1 to 3, with the root in slot 0, hence four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_update_password_view6, 1);
        sViewsWithIds.put(R.id.layout_live_baseview_view2, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public LayoutLiveBaseviewSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutLiveBaseviewSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 3 is kept as a field, so it has to hold the RecyclerView; any other type there
        // throws ClassCastException.
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            );
        // type checks on bound views that are not kept
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, so a rebind stays pending until executeBindings clears it.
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
        // No fields are watched, so the answer is false for every change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones at creation mark the binding pending until the constructor's invalidateAll replaces
     * the value with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
