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

/**
 * Member screen binding that contains the layout_user_member_profile binding. Invalidation,
 * pending state, lifecycle owner and execution are all forwarded to that child.
 */
public class ActivityUserMemberBindingImpl extends ActivityUserMemberBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 64 must equal the bindings array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        // The include inside the view at slot 1 fills slot 2 with its own binding, which the
        // constructor casts to LayoutUserMemberProfileBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_member_profile"},
            new int[] {2},
            new int[] {net.tornevan.tiyu.R.layout.layout_user_member_profile});
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Ids start at 3 because slots 0, 1 and 2 are taken by the root, the include's parent and
        // the included binding.
        sViewsWithIds.put(2131231323, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(2131231912, 5);
        sViewsWithIds.put(2131231795, 6);
        sViewsWithIds.put(2131231442, 7);
        sViewsWithIds.put(2131232305, 8);
        sViewsWithIds.put(2131232288, 9);
        sViewsWithIds.put(2131231402, 10);
        sViewsWithIds.put(2131232310, 11);
        sViewsWithIds.put(2131231608, 12);
        sViewsWithIds.put(2131231390, 13);
        sViewsWithIds.put(2131231421, 14);
        sViewsWithIds.put(2131231266, 15);
        sViewsWithIds.put(2131231443, 16);
        sViewsWithIds.put(2131232104, 17);
        sViewsWithIds.put(2131232095, 18);
        sViewsWithIds.put(2131232379, 19);
        sViewsWithIds.put(2131232487, 20);
        sViewsWithIds.put(2131232341, 21);
        sViewsWithIds.put(2131232454, 22);
        sViewsWithIds.put(2131231790, 23);
        sViewsWithIds.put(2131231422, 24);
        sViewsWithIds.put(2131231267, 25);
        sViewsWithIds.put(2131231444, 26);
        sViewsWithIds.put(2131232105, 27);
        sViewsWithIds.put(2131232096, 28);
        sViewsWithIds.put(2131232380, 29);
        sViewsWithIds.put(2131232342, 30);
        sViewsWithIds.put(2131232455, 31);
        sViewsWithIds.put(2131231791, 32);
        sViewsWithIds.put(2131231423, 33);
        sViewsWithIds.put(2131231268, 34);
        sViewsWithIds.put(2131231445, 35);
        sViewsWithIds.put(2131232106, 36);
        sViewsWithIds.put(2131232097, 37);
        sViewsWithIds.put(2131232381, 38);
        sViewsWithIds.put(2131232343, 39);
        sViewsWithIds.put(2131232456, 40);
        sViewsWithIds.put(2131231792, 41);
        sViewsWithIds.put(2131231424, 42);
        sViewsWithIds.put(2131231269, 43);
        sViewsWithIds.put(2131231446, 44);
        sViewsWithIds.put(2131232107, 45);
        sViewsWithIds.put(2131232098, 46);
        sViewsWithIds.put(2131232382, 47);
        sViewsWithIds.put(2131232488, 48);
        sViewsWithIds.put(2131232344, 49);
        sViewsWithIds.put(2131232457, 50);
        sViewsWithIds.put(2131231793, 51);
        sViewsWithIds.put(2131232405, 52);
        sViewsWithIds.put(2131232406, 53);
        sViewsWithIds.put(2131232407, 54);
        sViewsWithIds.put(2131232408, 55);
        sViewsWithIds.put(2131231770, 56);
        sViewsWithIds.put(2131232339, 57);
        sViewsWithIds.put(2131231800, 58);
        sViewsWithIds.put(2131231725, 59);
        sViewsWithIds.put(2131232394, 60);
        sViewsWithIds.put(2131231360, 61);
        sViewsWithIds.put(2131232356, 62);
        sViewsWithIds.put(2131232121, 63);
    }

    public ActivityUserMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 64 is the root slot plus the highest mapped index, 63. It matches the size given to
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ActivityUserMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Links the child to this binding so its rebind requests are routed here and it runs from
        // this executeBindings.
        setContainedBinding(vipPowerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. Bit 0x1 is kept for a change reported by the included
                // profile.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too; without this a full refresh would leave its views stale.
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
        // Pending work in the child counts as pending here, because the child only executes
        // through this binding.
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
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        vipPowerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included profile binding.
            case 0 :
                return onChangeUserMemberProfile((LayoutUserMemberProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserMemberProfile(LayoutUserMemberProfileBinding UserMemberProfile, int fieldId) {
        // Only a whole-object change from the child sets a dirty bit. Any other field id returns
        // false and schedules nothing.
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
        // Runs after the flags are zeroed, so a child change arriving during execution sets 0x1
        // again instead of being wiped.
        executeBindingsOn(vipPowerLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
