/*
 * Binds a LinearLayout header whose only referenced child is a Banner, with no variables, includes
 * or observed fields. Construction maps two slots, clears the root's tag and runs invalidateAll.
 * After that the dirty flag is the only state: it is set to 1 on invalidation and reset to 0 when
 * executeBindings runs, which does nothing else.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;
import net.tornevan.tiyu.R;

public class HeaderBannerBindingImpl extends HeaderBannerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The banner id maps to slot 1 and slot 0 is the root, which gives the two-slot array that
        // mapBindings builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public HeaderBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private HeaderBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Banner) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no nested bindings or observed fields
                // to track separately.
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
        // With no observed fields the switch has no cases, so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
