/*
 * Inflates a RelativeLayout root into nine slots, wires three nested bindings from included
 * layouts into the parent fields, and keeps those nested bindings synchronised with this one. The
 * constructor maps views through the static include and id tables, clears mapping tags, links the
 * nested bindings and calls invalidateAll. After that, invalidation, pending checks, lifecycle
 * owner changes and execution all fan out to the same three nested bindings. A bitmask in
 * mDirtyFlags records which nested binding reported a change, with a separate bit for a full
 * refresh.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabExPageLayout;
import net.tornevan.tiyu.R;

public class FragmentZqLiveMemberBindingImpl extends FragmentZqLiveMemberBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_user_member at slot 4, while slot 1, memberContainer,
        // includes the decision-profile layout at slot 2 and activity_user_member at slot 3; the
        // casts in the private constructor rely on these slot numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_user_member"},
            new int[] {4},
            new int[] {R.layout.layout_user_member});
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_decision_profile", "activity_user_member"},
            new int[] {2, 3},
            new int[] {R.layout.layout_user_decision_profile, R.layout.activity_user_member});
        // Ids give the remaining slots: member text 5, tab layout 6, pager 7, and one more view at
        // 8 that no field receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_text, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_pager_fragment_zq_live_member, 7);
        sViewsWithIds.put(R.id.activity_update_password_view6, 8);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentZqLiveMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentZqLiveMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (LayoutUserMemberBinding) bindings[4]
            , (LayoutUserDecisionProfileBinding) bindings[2]
            , (ActivityUserMemberBinding) bindings[3]
            , (SlidingTabExPageLayout) bindings[6]
            , (TextView) bindings[5]
            , (ViewPager2) bindings[7]
            );
        // Clears the tag that mapping used to find memberContainer, so the view no longer carries
        // it afterward.
        this.memberContainer.setTag(null);
        // Each contained binding forwards its rebind requests to this binding, so their updates
        // run during this binding's executeBindings.
        setContainedBinding(this.layoutUserMember);
        setContainedBinding(this.layoutUserDecisionProfile);
        setContainedBinding(this.activityUserMember);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit above the three per-include bits 0x1, 0x2 and 0x4;
                // assigning rather than or-ing drops any pending per-include bits, since a full
                // pass covers them.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the three nested bindings too means the next pass refreshes them even if
        // they reported no change of their own.
        layoutUserDecisionProfile.invalidateAll();
        activityUserMember.invalidateAll();
        layoutUserMember.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as any source is dirty: own bits first under the lock, then
            // each nested binding in turn; it returns false only when all four are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutUserDecisionProfile.hasPendingBindings()) {
            return true;
        }
        if (activityUserMember.hasPendingBindings()) {
            return true;
        }
        if (layoutUserMember.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because no variable fields exist here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner down keeps the nested bindings' lifecycle-aware observation tied
        // to the owner of this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutUserDecisionProfile.setLifecycleOwner(lifecycleOwner);
        activityUserMember.setLifecycleOwner(lifecycleOwner);
        layoutUserMember.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow this order: 0 is layoutUserMember (bit 0x1), 1 is layoutUserDecisionProfile
        // (0x2) and 2 is activityUserMember (0x4); an unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUserMember((LayoutUserMemberBinding) object, fieldId);
            case 1 :
                return onChangeLayoutUserDecisionProfile((LayoutUserDecisionProfileBinding) object, fieldId);
            case 2 :
                return onChangeActivityUserMember((ActivityUserMemberBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object change, marks this binding dirty; returning true asks the
     * framework to schedule a rebind, and any other field id is ignored.
     */
    private boolean onChangeLayoutUserMember(LayoutUserMemberBinding LayoutUserMember, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUserDecisionProfile(LayoutUserDecisionProfileBinding LayoutUserDecisionProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityUserMember(ActivityUserMemberBinding ActivityUserMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass clears the flags and then refreshes the nested bindings in the order decision
        // profile, activity member, user member; nothing else is bound here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutUserDecisionProfile);
        executeBindingsOn(activityUserMember);
        executeBindingsOn(layoutUserMember);
    }
}
