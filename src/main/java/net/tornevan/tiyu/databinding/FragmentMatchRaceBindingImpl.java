/*
 * Binds the match-race layout, which has no bound variables. The constructor places views into
 * slots, passes the root, tab layout and pager to FragmentMatchRaceBinding, and runs
 * invalidateAll. Each rebind only clears mDirtyFlags, so hasPendingBindings is true between
 * construction or invalidateAll and the next executeBindings.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import net.tornevan.tiyu.R;

public class FragmentMatchRaceBindingImpl extends FragmentMatchRaceBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 feed the tab layout and pager. Slots 3 to 5 are mapped but not kept. The
        // root in slot 0 is not located by id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager_fragment_match_race, 2);
        sViewsWithIds.put(R.id.fragment_match_race_view3, 3);
        sViewsWithIds.put(R.id.fragment_match_race_view4, 4);
        sViewsWithIds.put(R.id.fragment_match_race_view5, 5);
    }

    public FragmentMatchRaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one past the highest slot (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentMatchRaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match FragmentMatchRaceBinding's constructor: slot 0 FrameLayout, slot 1
        // tab_layout, slot 2 view_pager_fragment_match_race.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Drops the root's tag now that it is held in frameLayout.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks that a pass is due. No view depends on it.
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
            // Reports every variable id as accepted without storing anything.
            return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass only resets the flags, which makes
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
