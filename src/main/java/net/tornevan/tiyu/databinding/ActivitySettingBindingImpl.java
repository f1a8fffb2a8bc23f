/*
 * Binds the settings screen layout to the fields of ActivitySettingBinding. The constructor maps
 * the inflated view tree into an array of 26 slots using sViewsWithIds, hands seven CheckBox and
 * four TextView slots to the superclass, and then requests a first rebind. No variables or
 * observables are tracked, so mDirtyFlags only records that a rebind is pending: invalidateAll
 * sets one bit, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import net.tornevan.tiyu.R;

@SuppressWarnings("unchecked")
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    // view ids mapped to their binding index
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the array that mapBindings fills. Slot 0 has
        // no id entry here; the constructor reads it as the LinearLayout whose tag it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.activity_setting_view2, 2);
        sViewsWithIds.put(R.id.tv_lang, 3);
        sViewsWithIds.put(R.id.activity_setting_view4, 4);
        sViewsWithIds.put(R.id.activity_setting_view5, 5);
        sViewsWithIds.put(R.id.cb_sound, 6);
        sViewsWithIds.put(R.id.activity_setting_view7, 7);
        sViewsWithIds.put(R.id.tv_home_sound, 8);
        sViewsWithIds.put(R.id.activity_setting_view9, 9);
        sViewsWithIds.put(R.id.tv_away_sound, 10);
        sViewsWithIds.put(R.id.activity_setting_view11, 11);
        sViewsWithIds.put(R.id.cb_shake, 12);
        sViewsWithIds.put(R.id.activity_setting_view13, 13);
        sViewsWithIds.put(R.id.activity_setting_view14, 14);
        sViewsWithIds.put(R.id.cb_red_sound, 15);
        sViewsWithIds.put(R.id.activity_setting_view16, 16);
        sViewsWithIds.put(R.id.cb_red_shake, 17);
        sViewsWithIds.put(R.id.activity_setting_view18, 18);
        sViewsWithIds.put(R.id.tv_prompt_range, 19);
        sViewsWithIds.put(R.id.activity_setting_view20, 20);
        sViewsWithIds.put(R.id.cb_show_cards, 21);
        sViewsWithIds.put(R.id.activity_setting_view22, 22);
        sViewsWithIds.put(R.id.cb_show_rank, 23);
        sViewsWithIds.put(R.id.activity_setting_view24, 24);
        sViewsWithIds.put(R.id.cb_show_timeline, 25);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is already true while the constructor runs.
     * invalidateAll then narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 is the array size and must be at least one more than the largest slot in
        // sViewsWithIds, which is 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so slot
        // 23 (the view mapped from cb_show_rank) is passed first. Reordering them assigns views to
        // the wrong fields, and a slot holding another widget type fails its cast at runtime.
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Associates this binding with the root view before the first rebind request.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings read or clear
        // under the same monitor.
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
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change is ever recorded and false is returned.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the pending state; no view is written because nothing is bound to data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
