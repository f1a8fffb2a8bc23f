/*
 * Connects the member price layout's views to the typed fields of LayoutUserMemberPriceBinding,
 * with no variables or observed data. The constructor gets a 66-slot array from mapBindings using
 * the id table and casts the slots it needs in the superclass's parameter order. It then clears
 * the root's tag and marks the binding for a first pass. mDirtyFlags is the only state.
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it, each under
 * the object's lock.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.kproduce.roundcorners.RoundTextView;
import com.qcsport.lib_base.widgets.EmailCenterTextView;
import net.tornevan.tiyu.R;

public class LayoutUserMemberPriceBindingImpl extends LayoutUserMemberPriceBinding {
    /**
     * Maps view ids to slots 1 to 65; slot 0 is the root view and is not listed.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.activity_user_member_view12, 1);
        VIEWS_WITH_IDS.put(R.id.constraint_container, 2);
        VIEWS_WITH_IDS.put(R.id.relative_first, 3);
        VIEWS_WITH_IDS.put(R.id.image_first, 4);
        VIEWS_WITH_IDS.put(R.id.linear_second, 5);
        VIEWS_WITH_IDS.put(R.id.round_text_first, 6);
        VIEWS_WITH_IDS.put(R.id.text_first, 7);
        VIEWS_WITH_IDS.put(R.id.layout_user_member_price_view8, 8);
        VIEWS_WITH_IDS.put(R.id.email_text_first, 9);
        VIEWS_WITH_IDS.put(R.id.text_twenty_third, 10);
        VIEWS_WITH_IDS.put(R.id.text_sixth, 11);
        VIEWS_WITH_IDS.put(R.id.email_text_second, 12);
        VIEWS_WITH_IDS.put(R.id.relative_fifth, 13);
        VIEWS_WITH_IDS.put(R.id.relative_second, 14);
        VIEWS_WITH_IDS.put(R.id.image_second, 15);
        VIEWS_WITH_IDS.put(R.id.linear_third, 16);
        VIEWS_WITH_IDS.put(R.id.round_text_second, 17);
        VIEWS_WITH_IDS.put(R.id.text_second, 18);
        VIEWS_WITH_IDS.put(R.id.layout_user_member_price_view19, 19);
        VIEWS_WITH_IDS.put(R.id.text_twelfth, 20);
        VIEWS_WITH_IDS.put(R.id.text_seventh, 21);
        VIEWS_WITH_IDS.put(R.id.email_text_third, 22);
        VIEWS_WITH_IDS.put(R.id.relative_sixth, 23);
        VIEWS_WITH_IDS.put(R.id.relative_third, 24);
        VIEWS_WITH_IDS.put(R.id.image_third, 25);
        VIEWS_WITH_IDS.put(R.id.linear_fourth, 26);
        VIEWS_WITH_IDS.put(R.id.round_text_third, 27);
        VIEWS_WITH_IDS.put(R.id.text_third, 28);
        VIEWS_WITH_IDS.put(R.id.layout_user_member_price_view29, 29);
        VIEWS_WITH_IDS.put(R.id.text_thirteenth, 30);
        VIEWS_WITH_IDS.put(R.id.text_eighth, 31);
        VIEWS_WITH_IDS.put(R.id.email_text_fourth, 32);
        VIEWS_WITH_IDS.put(R.id.relative_seventh, 33);
        VIEWS_WITH_IDS.put(R.id.relative_fourth, 34);
        VIEWS_WITH_IDS.put(R.id.image_fourth, 35);
        VIEWS_WITH_IDS.put(R.id.linear_fifth, 36);
        VIEWS_WITH_IDS.put(R.id.round_text_fourth, 37);
        VIEWS_WITH_IDS.put(R.id.text_fourth, 38);
        VIEWS_WITH_IDS.put(R.id.layout_user_member_price_view39, 39);
        VIEWS_WITH_IDS.put(R.id.text_fourteenth, 40);
        VIEWS_WITH_IDS.put(R.id.text_twenty_fourth, 41);
        VIEWS_WITH_IDS.put(R.id.text_ninth, 42);
        VIEWS_WITH_IDS.put(R.id.email_text_fifth, 43);
        VIEWS_WITH_IDS.put(R.id.relative_eighth, 44);
        VIEWS_WITH_IDS.put(R.id.text_sixteenth, 45);
        VIEWS_WITH_IDS.put(R.id.text_seventeenth, 46);
        VIEWS_WITH_IDS.put(R.id.text_eighteenth, 47);
        VIEWS_WITH_IDS.put(R.id.text_nineteenth, 48);
        VIEWS_WITH_IDS.put(R.id.relative_ninth, 49);
        VIEWS_WITH_IDS.put(R.id.check_box, 50);
        VIEWS_WITH_IDS.put(R.id.text_fifteenth, 51);
        VIEWS_WITH_IDS.put(R.id.layout_user_member_price_view52, 52);
        VIEWS_WITH_IDS.put(R.id.linear_first, 53);
        VIEWS_WITH_IDS.put(R.id.text_twentieth, 54);
        VIEWS_WITH_IDS.put(R.id.text_twenty_first, 55);
        VIEWS_WITH_IDS.put(R.id.text_twenty_second, 56);
        VIEWS_WITH_IDS.put(R.id.activity_user_member_view61, 57);
        VIEWS_WITH_IDS.put(R.id.divider_view, 58);
        VIEWS_WITH_IDS.put(R.id.layout_user_member_price_view59, 59);
        VIEWS_WITH_IDS.put(R.id.text_eleventh, 60);
        VIEWS_WITH_IDS.put(R.id.text_tenth, 61);
        VIEWS_WITH_IDS.put(R.id.text_fifth, 62);
        VIEWS_WITH_IDS.put(R.id.linear_seventh, 63);
        VIEWS_WITH_IDS.put(R.id.layout_user_member_price_view64, 64);
        VIEWS_WITH_IDS.put(R.id.round_text_fifth, 65);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending from construction;
     * invalidateAll later narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public LayoutUserMemberPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 66 is one more than the highest slot in the table, 65, so every mapped view has a place
        // in the array. There are no included layouts, so null is passed for that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, null, VIEWS_WITH_IDS));
    }

    /**
     * bindings[0], the root, becomes linearSixth, and the other casts read the slots set above,
     * e.g. textTenth from 61 (text_tenth) and textEleventh from 60 (text_eleventh). Each cast must
     * match the real view class and each position must match the superclass constructor, or
     * construction throws or stores a view in the wrong field.
     */
    private LayoutUserMemberPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[4],
                (ImageView) bindings[15],
                (ImageView) bindings[25],
                (ImageView) bindings[35],
                (ConstraintLayout) bindings[2],
                (LinearLayout) bindings[53],
                (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[14],
                (RelativeLayout) bindings[24],
                (RelativeLayout) bindings[34],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[26],
                (LinearLayout) bindings[36],
                (CheckBox) bindings[50],
                (LinearLayout) bindings[0],
                (RelativeLayout) bindings[13],
                (RelativeLayout) bindings[23],
                (RelativeLayout) bindings[33],
                (RelativeLayout) bindings[44],
                (RelativeLayout) bindings[49],
                (LinearLayout) bindings[63],
                (TextView) bindings[7],
                (TextView) bindings[18],
                (TextView) bindings[28],
                (TextView) bindings[38],
                (RoundTextView) bindings[6],
                (RoundTextView) bindings[17],
                (RoundTextView) bindings[27],
                (RoundTextView) bindings[37],
                (View) bindings[58],
                (TextView) bindings[62],
                (RoundTextView) bindings[65],
                (TextView) bindings[11],
                (TextView) bindings[21],
                (TextView) bindings[31],
                (TextView) bindings[42],
                (TextView) bindings[61],
                (TextView) bindings[60],
                (EmailCenterTextView) bindings[9],
                (TextView) bindings[20],
                (TextView) bindings[30],
                (TextView) bindings[40],
                (TextView) bindings[51],
                (TextView) bindings[45],
                (TextView) bindings[46],
                (TextView) bindings[47],
                (TextView) bindings[48],
                (EmailCenterTextView) bindings[12],
                (EmailCenterTextView) bindings[22],
                (EmailCenterTextView) bindings[32],
                (EmailCenterTextView) bindings[43],
                (TextView) bindings[54],
                (TextView) bindings[55],
                (TextView) bindings[56],
                (TextView) bindings[10],
                (TextView) bindings[41]
        );

        // Removes the tag the root carried while mapBindings searched the tree, before setRootTag
        // ties the root to this binding.
        linearSixth.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so an executeBindings pass is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever used here, so setting 1 amounts to a full invalidation.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There is no nested binding, so the flags alone decide the result.
            if (mDirtyFlags != 0) {
                return true;
            }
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (a count of 0), so no change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass: no view is written, so a pass only makes
        // hasPendingBindings return false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
