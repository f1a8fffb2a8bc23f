/*
 * Binds a match-screen layout. The constructor collects the inflated views into a slot-indexed
 * array, passes the typed views to the parent, and keeps the ProgressBar in slot 1 for itself. The
 * only bound value is a nullable Boolean set through setVariable. Both that call and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and, if bit 0x1 or 0x2 was set, shows or hides the ProgressBar.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import net.tornevan.tiyu.R;

public class FragmentMatchBindingImpl extends FragmentMatchBinding  {

    /**
     * Maps layout view ids to slots in the array that mapBindings builds. Slots 0 and 1 are not
     * located by id here.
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
        sViewsWithIds.put(R.id.radio_group, 11);
        sViewsWithIds.put(R.id.fragment_match_view12, 12);
        sViewsWithIds.put(R.id.fragment_match_view13, 13);
        sViewsWithIds.put(R.id.tab_layout_fragment_match, 14);
        sViewsWithIds.put(R.id.filter_tab_layout, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
        sViewsWithIds.put(net.tornevan.tiyu.R.id.right_image2, 17);
    }
    // views
    @NonNull
    public final android.widget.ProgressBar mboundView1;

    public FragmentMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length, one past the highest slot (17) in sViewsWithIds. No included
        // layouts are passed, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order so each slot lands in the
        // right field. For example, slot 15 (filter_tab_layout) is the SegmentTabLayout and slot
        // 14 (tab_layout_fragment_match) is the SlidingTabLayout2. Slots 2 to 6, 8 and 11 to 13
        // are mapped but not passed on.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[0]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.flyco.tablayout.SlidingTabLayout2) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , (android.widget.ImageView) bindings[17]
            );
        // Clears the tags on the root and the progress bar now that both are held in fields.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value with 0x2 and
        // schedules the first pass. The bar therefore gets a visibility even if setVariable is
        // never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: executeBindings treats bit 0x2 the same as a change
                // of visible.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from setVariable, means executeBindings has not yet
            // applied a change.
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
                // OR keeps a pending 0x2 from invalidateAll.
                mDirtyFlags |= 0x1L;
            }
            // Tells observers of this binding that property 7 changed, then schedules
            // executeBindings.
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
        // This binding registers no observable fields, so it never reports a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setVariable from another thread during the
        // pass sets fresh bits for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        int mboundView1VisibilityInt = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxVisible = false;
        // safeUnbox turns a null visible into false, so null hides the bar.
        androidDatabindingViewDataBindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);

        // Mask 0x3 means bit 0x1 (visible set) or bit 0x2 (full invalidate). After setVariable(7,
        // true) the flags are 0x1 and the bar becomes VISIBLE. With flags 0 the view is left
        // alone.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxVisible) {
                        // These bits go into the local copy only; mDirtyFlags is not touched.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                mboundView1VisibilityInt = androidDatabindingViewDataBindingSafeUnboxVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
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
