/*
 * Creates the data-binding object for fragment_decision: a Banner, a placeholder, four vipEntry
 * views, a SlidingTabLayout2 and a ViewPager2 inside a root LinearLayout. mapBindings walks the
 * inflated tree and puts each listed id into its slot. The private constructor then hands those
 * slots to the parent in its parameter order. No variable or observable field is supported, so
 * rebinding only sets and clears a single dirty bit.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.flyco.tablayout.SlidingTabLayout2;
import com.youth.banner.Banner;
import android.widget.LinearLayout;

import net.tornevan.tiyu.R;

public class FragmentDecisionBindingImpl extends FragmentDecisionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order the ids are listed here. The 9 given to mapBindings covers slot
        // 0, the root, plus these eight.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.banner_placeholder, 2);
        sViewsWithIds.put(R.id.vip_entry23, 3);
        sViewsWithIds.put(R.id.vip_entry25, 4);
        sViewsWithIds.put(R.id.vip_entry30, 5);
        sViewsWithIds.put(R.id.vip_entry31, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    public FragmentDecisionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDecisionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tabLayout and viewPager come from slots 7 and 8, though they are the third and fourth
        // parameters. The vipEntry views are cast only to View, so any widget type in the layout
        // fits them.
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (View) bindings[2]
            , (SlidingTabLayout2) bindings[7]
            , (ViewPager2) bindings[8]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the binding dirty; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so executing only clears the flags that make
            // hasPendingBindings report true.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit starts set, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
