/*
 * Connects the user member layout, 64 slots in all, to ActivityUserMemberBinding. The included
 * layout_user_member_profile binding from slot 2 goes to the base class, and vipPowerLayout is the
 * child binding this class registers and forwards calls to. invalidateAll, setLifecycleOwner and
 * executeBindings pass through to vipPowerLayout, and hasPendingBindings consults it when this
 * binding's own flags are clear. mDirtyFlags uses two bits: 0x1 when the included binding reports
 * a change and 0x2 for a full invalidation. executeBindings clears both and then runs the child's
 * pending bindings.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kproduce.roundcorners.RoundTextView;

import net.tornevan.tiyu.BR;
import net.tornevan.tiyu.R;

public class ActivityUserMemberBindingImpl extends ActivityUserMemberBinding  {

    /**
     * Describes included layouts: the view in slot 1 hosts one include,
     * layout_user_member_profile, whose binding mapBindings places in slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 64 matches the slot count passed to mapBindings; setIncludes keys the include list by
        // its parent's slot, here 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_member_profile"},
            new int[] {2},
            new int[] {net.tornevan.tiyu.R.layout.layout_user_member_profile});
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are the root, the include's parent and the included binding, so id slots
        // start at 3; slots 3, 5, 6, 7, 10, 11, 56 and 61 are collected but never kept.
        sViewsWithIds.put(R.id.activity_user_member_view3, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.activity_user_decision_profile_view3, 5);
        sViewsWithIds.put(R.id.activity_user_member_view6, 6);
        sViewsWithIds.put(R.id.activity_user_member_view7, 7);
        sViewsWithIds.put(R.id.member_text, 8);
        sViewsWithIds.put(R.id.label_text, 9);
        sViewsWithIds.put(R.id.activity_user_member_view10, 10);
        sViewsWithIds.put(R.id.activity_user_member_view11, 11);
        sViewsWithIds.put(R.id.activity_user_member_view12, 12);
        sViewsWithIds.put(R.id.constraint_container, 13);
        sViewsWithIds.put(R.id.relative_first, 14);
        sViewsWithIds.put(R.id.image_first, 15);
        sViewsWithIds.put(R.id.linear_second, 16);
        sViewsWithIds.put(R.id.round_text_first, 17);
        sViewsWithIds.put(R.id.text_first, 18);
        sViewsWithIds.put(R.id.email_text_first, 19);
        sViewsWithIds.put(R.id.text_twenty_third, 20);
        sViewsWithIds.put(R.id.text_sixth, 21);
        sViewsWithIds.put(R.id.email_text_second, 22);
        sViewsWithIds.put(R.id.relative_fifth, 23);
        sViewsWithIds.put(R.id.relative_second, 24);
        sViewsWithIds.put(R.id.image_second, 25);
        sViewsWithIds.put(R.id.linear_third, 26);
        sViewsWithIds.put(R.id.round_text_second, 27);
        sViewsWithIds.put(R.id.text_second, 28);
        sViewsWithIds.put(R.id.text_twelfth, 29);
        sViewsWithIds.put(R.id.text_seventh, 30);
        sViewsWithIds.put(R.id.email_text_third, 31);
        sViewsWithIds.put(R.id.relative_sixth, 32);
        sViewsWithIds.put(R.id.relative_third, 33);
        sViewsWithIds.put(R.id.image_third, 34);
        sViewsWithIds.put(R.id.linear_fourth, 35);
        sViewsWithIds.put(R.id.round_text_third, 36);
        sViewsWithIds.put(R.id.text_third, 37);
        sViewsWithIds.put(R.id.text_thirteenth, 38);
        sViewsWithIds.put(R.id.text_eighth, 39);
        sViewsWithIds.put(R.id.email_text_fourth, 40);
        sViewsWithIds.put(R.id.relative_seventh, 41);
        sViewsWithIds.put(R.id.relative_fourth, 42);
        sViewsWithIds.put(R.id.image_fourth, 43);
        sViewsWithIds.put(R.id.linear_fifth, 44);
        sViewsWithIds.put(R.id.round_text_fourth, 45);
        sViewsWithIds.put(R.id.text_fourth, 46);
        sViewsWithIds.put(R.id.text_fourteenth, 47);
        sViewsWithIds.put(R.id.text_twenty_fourth, 48);
        sViewsWithIds.put(R.id.text_ninth, 49);
        sViewsWithIds.put(R.id.email_text_fifth, 50);
        sViewsWithIds.put(R.id.relative_eighth, 51);
        sViewsWithIds.put(R.id.text_sixteenth, 52);
        sViewsWithIds.put(R.id.text_seventeenth, 53);
        sViewsWithIds.put(R.id.text_eighteenth, 54);
        sViewsWithIds.put(R.id.text_nineteenth, 55);
        sViewsWithIds.put(R.id.user_member_price_view, 56);
        sViewsWithIds.put(R.id.round_text_fifth, 57);
        sViewsWithIds.put(R.id.relative_ninth, 58);
        sViewsWithIds.put(R.id.check_box, 59);
        sViewsWithIds.put(R.id.text_fifteenth, 60);
        sViewsWithIds.put(R.id.activity_user_member_view61, 61);
        sViewsWithIds.put(R.id.text_tenth, 62);
        sViewsWithIds.put(R.id.text_fifth, 63);
    }

    public ActivityUserMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes mapBindings bind the included layout's views and store that
        // binding, not a View, in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ActivityUserMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to LayoutUserMemberProfileBinding because of sIncludes; the remaining
        // arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root
            , (LayoutUserMemberProfileBinding) bindings[2]
            , (ImageView) bindings[15]
            , (ImageView) bindings[25]
            , (ImageView) bindings[34]
            , (ImageView) bindings[43]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[42]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[44]
            , (CheckBox) bindings[59]
            , (SwipeRefreshLayout) bindings[4]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[32]
            , (RelativeLayout) bindings[41]
            , (RelativeLayout) bindings[51]
            , (TextView) bindings[18]
            , (TextView) bindings[28]
            , (TextView) bindings[37]
            , (TextView) bindings[46]
            , (RoundTextView) bindings[17]
            , (RoundTextView) bindings[27]
            , (RoundTextView) bindings[36]
            , (RoundTextView) bindings[45]
            , (TextView) bindings[63]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (RoundTextView) bindings[57]
            , (TextView) bindings[21]
            , (TextView) bindings[30]
            , (TextView) bindings[39]
            , (TextView) bindings[49]
            , (TextView) bindings[62]
            , (TextView) bindings[19]
            , (TextView) bindings[29]
            , (TextView) bindings[38]
            , (TextView) bindings[47]
            , (TextView) bindings[60]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            , (TextView) bindings[22]
            , (TextView) bindings[31]
            , (TextView) bindings[40]
            , (TextView) bindings[50]
            , (TextView) bindings[20]
            , (TextView) bindings[48]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[58]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Registering the child sets this binding as its container, so rebind requests from the
        // included layout are routed through this one.
        setContainedBinding(vipPowerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 is kept for changes reported by the
                // included binding in onChangeUserMemberProfile.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views are refreshed on the next pass instead of
        // only this binding's flag being set.
        vipPowerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flags are clear; a pending rebind in the child alone
        // still makes this return true.
        if (vipPowerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observers inside the included layout follow the same lifecycle owner as
        // this binding.
        vipPowerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserMemberProfile((LayoutUserMemberProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserMemberProfile(LayoutUserMemberProfileBinding UserMemberProfile, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. For example, with
        // mDirtyFlags at 0 it becomes 0x1 and hasPendingBindings turns true. Returning true tells
        // the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, so a change arriving while the child runs sets a fresh bit;
        // executeBindingsOn then runs the included binding's pending work.
        executeBindingsOn(vipPowerLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
