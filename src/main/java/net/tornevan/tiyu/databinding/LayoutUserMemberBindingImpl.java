/*
 * Binds the user member screen's views and one nested profile binding, and holds no data of its
 * own. The constructor turns the inflated tree into a 62-slot array, passes typed views to the
 * superclass, adopts the profile binding and schedules a first pass. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this object and then pass
 * the same request to the profile binding. onFieldChange records profile changes in mDirtyFlags
 * under the object's lock. A pass clears those flags and runs only the profile binding's pending
 * work.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kproduce.roundcorners.RoundTextView;

import net.tornevan.tiyu.BR;
import net.tornevan.tiyu.R;

public class LayoutUserMemberBindingImpl extends LayoutUserMemberBinding {

    @Nullable
    public static final IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The view in slot 1, a LinearLayout, holds the layout_user_member_profile include, and
        // mapBindings stores that include's binding in slot 2. 62 is the array size, one more than
        // the highest slot used, 61.
        INCLUDED_LAYOUTS = new IncludedLayouts(62);
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"layout_user_member_profile"}, new int[]{2}, new int[]{net.tornevan.tiyu.R.layout.layout_user_member_profile});
        // Maps view ids to fixed slots 3 to 61, and the constructor reads views back by the same
        // numbers, so moving a slot here means moving its cast there. Slots 0, 1 and 2 come from
        // the root, the include's container and the include itself, not from this table.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.activity_user_decision_profile_view3, 3);
        VIEWS_WITH_IDS.put(R.id.activity_user_member_view6, 4);
        VIEWS_WITH_IDS.put(R.id.activity_user_member_view7, 5);
        VIEWS_WITH_IDS.put(R.id.member_text, 6);
        VIEWS_WITH_IDS.put(R.id.label_text, 7);
        VIEWS_WITH_IDS.put(R.id.activity_user_member_view10, 8);
        VIEWS_WITH_IDS.put(R.id.activity_user_member_view11, 9);
        VIEWS_WITH_IDS.put(R.id.activity_user_member_view12, 10);
        VIEWS_WITH_IDS.put(R.id.constraint_container, 11);
        VIEWS_WITH_IDS.put(R.id.relative_first, 12);
        VIEWS_WITH_IDS.put(R.id.image_first, 13);
        VIEWS_WITH_IDS.put(R.id.linear_second, 14);
        VIEWS_WITH_IDS.put(R.id.round_text_first, 15);
        VIEWS_WITH_IDS.put(R.id.text_first, 16);
        VIEWS_WITH_IDS.put(R.id.email_text_first, 17);
        VIEWS_WITH_IDS.put(R.id.text_twenty_third, 18);
        VIEWS_WITH_IDS.put(R.id.text_sixth, 19);
        VIEWS_WITH_IDS.put(R.id.email_text_second, 20);
        VIEWS_WITH_IDS.put(R.id.relative_fifth, 21);
        VIEWS_WITH_IDS.put(R.id.relative_second, 22);
        VIEWS_WITH_IDS.put(R.id.image_second, 23);
        VIEWS_WITH_IDS.put(R.id.linear_third, 24);
        VIEWS_WITH_IDS.put(R.id.round_text_second, 25);
        VIEWS_WITH_IDS.put(R.id.text_second, 26);
        VIEWS_WITH_IDS.put(R.id.text_twelfth, 27);
        VIEWS_WITH_IDS.put(R.id.text_seventh, 28);
        VIEWS_WITH_IDS.put(R.id.email_text_third, 29);
        VIEWS_WITH_IDS.put(R.id.relative_sixth, 30);
        VIEWS_WITH_IDS.put(R.id.relative_third, 31);
        VIEWS_WITH_IDS.put(R.id.image_third, 32);
        VIEWS_WITH_IDS.put(R.id.linear_fourth, 33);
        VIEWS_WITH_IDS.put(R.id.round_text_third, 34);
        VIEWS_WITH_IDS.put(R.id.text_third, 35);
        VIEWS_WITH_IDS.put(R.id.text_thirteenth, 36);
        VIEWS_WITH_IDS.put(R.id.text_eighth, 37);
        VIEWS_WITH_IDS.put(R.id.email_text_fourth, 38);
        VIEWS_WITH_IDS.put(R.id.relative_seventh, 39);
        VIEWS_WITH_IDS.put(R.id.relative_fourth, 40);
        VIEWS_WITH_IDS.put(R.id.image_fourth, 41);
        VIEWS_WITH_IDS.put(R.id.linear_fifth, 42);
        VIEWS_WITH_IDS.put(R.id.round_text_fourth, 43);
        VIEWS_WITH_IDS.put(R.id.text_fourth, 44);
        VIEWS_WITH_IDS.put(R.id.text_fourteenth, 45);
        VIEWS_WITH_IDS.put(R.id.text_twenty_fourth, 46);
        VIEWS_WITH_IDS.put(R.id.text_ninth, 47);
        VIEWS_WITH_IDS.put(R.id.email_text_fifth, 48);
        VIEWS_WITH_IDS.put(R.id.relative_eighth, 49);
        VIEWS_WITH_IDS.put(R.id.text_sixteenth, 50);
        VIEWS_WITH_IDS.put(R.id.text_seventeenth, 51);
        VIEWS_WITH_IDS.put(R.id.text_eighteenth, 52);
        VIEWS_WITH_IDS.put(R.id.text_nineteenth, 53);
        VIEWS_WITH_IDS.put(R.id.user_member_price_view, 54);
        VIEWS_WITH_IDS.put(R.id.round_text_fifth, 55);
        VIEWS_WITH_IDS.put(R.id.relative_ninth, 56);
        VIEWS_WITH_IDS.put(R.id.check_box, 57);
        VIEWS_WITH_IDS.put(R.id.text_fifteenth, 58);
        VIEWS_WITH_IDS.put(R.id.activity_user_member_view61, 59);
        VIEWS_WITH_IDS.put(R.id.text_tenth, 60);
        VIEWS_WITH_IDS.put(R.id.text_fifth, 61);
    }

    // bit 0: included profile binding changed; bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public LayoutUserMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    /**
     * Casts each slot to the type the superclass expects, in that constructor's parameter order,
     * e.g. bindings[0] is the root SwipeRefreshLayout. A slot holding another view class throws
     * ClassCastException here, and a wrong slot of the right class silently wires the wrong view.
     */
    private LayoutUserMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LayoutUserMemberProfileBinding) bindings[2], (ImageView) bindings[13],
                (ImageView) bindings[23], (ImageView) bindings[32], (ImageView) bindings[41], (LinearLayout) bindings[11],
                (RelativeLayout) bindings[12], (RelativeLayout) bindings[22], (RelativeLayout) bindings[31], (RelativeLayout) bindings[40],
                (LinearLayout) bindings[14], (LinearLayout) bindings[24], (LinearLayout) bindings[33], (LinearLayout) bindings[42],
                (NestedScrollView) bindings[10], (CheckBox) bindings[57], (SwipeRefreshLayout) bindings[0],
                (RelativeLayout) bindings[54], (RelativeLayout) bindings[21], (RelativeLayout) bindings[30], (RelativeLayout) bindings[39],
                (RelativeLayout) bindings[49], (RelativeLayout) bindings[4],
                (TextView) bindings[16], (TextView) bindings[26], (TextView) bindings[35], (TextView) bindings[44],
                (RoundTextView) bindings[15], (RoundTextView) bindings[25], (RoundTextView) bindings[34], (RoundTextView) bindings[43],
                (TextView) bindings[61], (TextView) bindings[7],
                (RoundTextView) bindings[55], (TextView) bindings[19], (TextView) bindings[28], (TextView) bindings[37], (TextView) bindings[47],
                (TextView) bindings[60], (TextView) bindings[17], (TextView) bindings[27], (TextView) bindings[36], (TextView) bindings[45],
                (TextView) bindings[58], (TextView) bindings[50], (TextView) bindings[51], (TextView) bindings[52], (TextView) bindings[53],
                (TextView) bindings[20], (TextView) bindings[29], (TextView) bindings[38], (TextView) bindings[48], (TextView) bindings[18],
                (TextView) bindings[46]);

        // Marks the nested profile binding as contained in this one, so a rebind it requests is
        // routed through this binding.
        setContainedBinding(layoutProfile);
        ((LinearLayout) bindings[1]).setTag(null);
        refreshLayout.setTag(null);
        setRootTag(root);

        // Sets the flags and invalidates the profile binding, so the first scheduled pass
        // refreshes both.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is replaced by the full-rebind value 2.
            mDirtyFlags = 2L;
        }
        // Invalidates the nested binding as well, because this binding sets no views of its own
        // and depends on the profile pass.
        layoutProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags under the lock first, then the profile binding's state; pending
            // work in either one yields true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the nested profile binding observes with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes only local field 0 to the profile check; any other id returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0: {
                return onChangeLayoutProfile((LayoutUserMemberProfileBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLayoutProfile(LayoutUserMemberProfileBinding layoutProfile, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true to request a rebind; a
        // single-property change returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Zeroes the flags before the nested pass, so a change flagged while that pass runs
            // stays set for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutProfile);
    }
}
