/*
 * Maps the profile update layout into four slots and passes slot 2 as editText and slot 1 as
 * titleLayout to ActivityUpdateUserProfileBinding. It then clears the root LinearLayout's tag and
 * requests an initial rebind. Its dirty flag only marks that rebind as pending; executeBindings
 * clears it and writes no view.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import net.tornevan.tiyu.R;

@SuppressWarnings("unchecked")
public class ActivityUpdateUserProfileBindingImpl extends ActivityUpdateUserProfileBinding {

    // view ids mapped to their binding index
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is not keyed here; it is the LinearLayout whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.edit_text_activity_update_user_profile, 2);
        sViewsWithIds.put(R.id.activity_update_user_profile_view3, 3);
    }
    /**
     * All bits are set at creation. invalidateAll narrows this to 0x1, and executeBindings resets
     * it to 0, which hasPendingBindings reports as false.
     */
    public long mDirtyFlags = -1L;

    public ActivityUpdateUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityUpdateUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[2]
            , (com.qcsport.lib_base.widgets.TitleLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
