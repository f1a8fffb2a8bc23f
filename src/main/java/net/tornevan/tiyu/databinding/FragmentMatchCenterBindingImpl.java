/*
 * Binds the match-center layout. The constructor collects views into a slot-indexed array, passes
 * the typed ones to FragmentMatchCenterBinding, and keeps the ProgressBar in slot 1. setVariable
 * with id 7 stores the nullable Boolean mVisible, and invalidateAll forces a full pass. Each sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then copies and clears the bits under
 * the lock and sets the bar's visibility when bit 0x1 or 0x2 was set.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import net.tornevan.tiyu.R;

public class FragmentMatchCenterBindingImpl extends FragmentMatchCenterBinding {

    /**
     * Maps view ids to slots for mapBindings. Slots 0 and 1 are not located by id here.
     * radio_group takes slot 12, so fragment_match_view12 sits in slot 13.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_match_view2, 2);
        sViewsWithIds.put(R.id.fragment_match_view3, 3);
        sViewsWithIds.put(R.id.fragment_match_view4, 4);
        sViewsWithIds.put(R.id.fragment_match_view5, 5);
        sViewsWithIds.put(R.id.fragment_match_view6, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.fragment_match_view8, 8);
        sViewsWithIds.put(R.id.left_image, 9);
        sViewsWithIds.put(R.id.right_image, 10);
        sViewsWithIds.put(R.id.fragment_match_center_view11, 11);
        sViewsWithIds.put(R.id.radio_group, 12);
        sViewsWithIds.put(R.id.fragment_match_view12, 13);
        sViewsWithIds.put(R.id.fragment_match_center_view14, 14);
        sViewsWithIds.put(R.id.tab_layout_fragment_match_center, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
        sViewsWithIds.put(net.tornevan.tiyu.R.id.right_image2, 17);
    }
    // views
    @NonNull
    public final android.widget.ProgressBar mboundView1;

    public FragmentMatchCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one past the highest slot (17). The null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentMatchCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the parent constructor: 0 rootLayout, 9 leftImage, 10 rightImage, 12
        // radioGroup, 15 tabLayout, 7 titleText, 16 viewPager, 17 rightImage2. Slots 2 to 6, 8,
        // 11, 13 and 14 are mapped but not kept.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RadioGroup) bindings[12]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , (android.widget.ImageView) bindings[17]
            );
        // Drops the tags on the root and the progress bar once both are in fields.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags ends at 0x2 and the first pass applies
        // a visibility even without setVariable.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone covers everything executeBindings does, so assignment loses
                // nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setVariable or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of the progress visibility flag
        if (7 == variableId) {
            this.mVisible = (java.lang.Boolean) variable;
            synchronized(this) {
                // OR rather than assignment keeps a pending 0x2.
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of property 7 before the rebind is scheduled.
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the parent passes 0), so there is nothing to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets changes made during the pass set new bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        int mboundView1VisibilityInt = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxVisible = false;
        // safeUnbox(null) is false, so an unset visible hides the bar.
        androidDatabindingViewDataBindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);

        // Example: after setVariable(7, Boolean.FALSE) the flags are 0x1, the test passes, and the
        // visibility becomes GONE. With flags 0 nothing is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxVisible) {
                        // Marks the branch in the local copy only. mDirtyFlags stays zero.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                mboundView1VisibilityInt = androidDatabindingViewDataBindingSafeUnboxVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Guarded by the same mask, so setVisibility is only called when visible or a full
            // invalidate is pending.
            this.mboundView1.setVisibility(mboundView1VisibilityInt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
        flag 2 (0x4L): visible == true ? View.VISIBLE : View.GONE
        flag 3 (0x8L): visible == true ? View.VISIBLE : View.GONE
    flag mapping end*/
}
