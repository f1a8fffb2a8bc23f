/*
 * Maps the password update layout into 18 slots, fills the ActivityUpdatePasswordBinding fields
 * from them, and then requests an initial rebind. With no variables or observables, the dirty flag
 * only tracks whether that rebind is pending, and executeBindings clears it without writing to any
 * view.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import net.tornevan.tiyu.R;

@SuppressWarnings("unchecked")
public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding {

    // view ids mapped to their binding index
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0, 1 and 2 are absent from this map; the constructor reads them as the
        // RelativeLayout, secondLinearLayout and constraintLayout and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_update_password_view3, 3);
        sViewsWithIds.put(R.id.activity_update_password_view4, 4);
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.activity_update_password_view6, 6);
        sViewsWithIds.put(R.id.linear_layout, 7);
        sViewsWithIds.put(R.id.round_button_activity_update_password, 8);
        sViewsWithIds.put(R.id.second_edit_text, 9);
        sViewsWithIds.put(R.id.round_text_view_activity_update_password, 10);
        sViewsWithIds.put(R.id.activity_update_password_view11, 11);
        sViewsWithIds.put(R.id.edit_text, 12);
        sViewsWithIds.put(R.id.activity_update_password_view13, 13);
        sViewsWithIds.put(R.id.third_edit_text, 14);
        sViewsWithIds.put(R.id.activity_update_password_view15, 15);
        sViewsWithIds.put(R.id.activity_update_password_view16, 16);
        sViewsWithIds.put(R.id.second_round_text_view, 17);
    }
    /**
     * Every bit is set until invalidateAll in the constructor narrows the value to 0x1, so the
     * binding counts as pending from creation.
     */
    public long mDirtyFlags = -1L;

    public ActivityUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots span indexes 0 to 17, the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments decides which field gets which view: slot 12 goes to editText
        // and slot 9 to secondEditText. Swapping arguments swaps the views, and a mismatched
        // widget type fails its cast at runtime.
        super(bindingComponent, root
            , (com.kproduce.roundcorners.RoundButton) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.kproduce.roundcorners.RoundTextView) bindings[10]
            , (com.kproduce.roundcorners.RoundTextView) bindings[17]
            );
        this.constraintLayout.setTag(null);
        this.secondLinearLayout.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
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
        // Reads the flags under the same lock that invalidateAll and executeBindings use when
        // writing them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the pending bit; there are no view updates to perform.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
