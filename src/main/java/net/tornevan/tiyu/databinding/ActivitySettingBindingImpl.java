package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    // view ids mapped to their binding index
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id and each value its slot in the bindings array. Slot 0 is the root,
        // so the slots run 1 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231985, 1);
        sViewsWithIds.put(2131231789, 2);
        sViewsWithIds.put(2131232272, 3);
        sViewsWithIds.put(2131231782, 4);
        sViewsWithIds.put(2131231783, 5);
        sViewsWithIds.put(2131230908, 6);
        sViewsWithIds.put(2131231778, 7);
        sViewsWithIds.put(2131232268, 8);
        sViewsWithIds.put(2131231779, 9);
        sViewsWithIds.put(2131232269, 10);
        sViewsWithIds.put(2131231784, 11);
        sViewsWithIds.put(2131230909, 12);
        sViewsWithIds.put(2131231785, 13);
        sViewsWithIds.put(2131231786, 14);
        sViewsWithIds.put(2131230910, 15);
        sViewsWithIds.put(2131231787, 16);
        sViewsWithIds.put(2131230911, 17);
        sViewsWithIds.put(2131231788, 18);
        sViewsWithIds.put(2131232271, 19);
        sViewsWithIds.put(2131231777, 20);
        sViewsWithIds.put(2131230906, 21);
        sViewsWithIds.put(2131231776, 22);
        sViewsWithIds.put(2131230905, 23);
        sViewsWithIds.put(2131231780, 24);
        sViewsWithIds.put(2131230907, 25);
    }
    /**
     * Starts with all bits set so the binding counts as pending until its first pass clears it.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 must stay one more than the highest slot in sViewsWithIds (25), or the casts below
        // read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This layout binds no variables, so a single bit is enough to mark a pending
                // rebind.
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
            // Returns true for every id even though no variable is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only clears the pending flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
}
