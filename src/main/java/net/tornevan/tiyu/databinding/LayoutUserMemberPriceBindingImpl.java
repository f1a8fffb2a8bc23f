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

/**
 * This binding has no includes, no variables and no observed fields. Binding work reduces to
 * clearing the dirty flags.
 */
public class LayoutUserMemberPriceBindingImpl extends LayoutUserMemberPriceBinding {
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(2131231608, 1);
        VIEWS_WITH_IDS.put(2131231390, 2);
        VIEWS_WITH_IDS.put(2131231421, 3);
        VIEWS_WITH_IDS.put(2131231266, 4);
        VIEWS_WITH_IDS.put(2131231443, 5);
        VIEWS_WITH_IDS.put(2131232104, 6);
        VIEWS_WITH_IDS.put(2131232095, 7);
        VIEWS_WITH_IDS.put(2131232478, 8);
        VIEWS_WITH_IDS.put(2131232379, 9);
        VIEWS_WITH_IDS.put(2131232487, 10);
        VIEWS_WITH_IDS.put(2131232341, 11);
        VIEWS_WITH_IDS.put(2131232454, 12);
        VIEWS_WITH_IDS.put(2131231790, 13);
        VIEWS_WITH_IDS.put(2131231422, 14);
        VIEWS_WITH_IDS.put(2131231267, 15);
        VIEWS_WITH_IDS.put(2131231444, 16);
        VIEWS_WITH_IDS.put(2131232105, 17);
        VIEWS_WITH_IDS.put(2131232096, 18);
        VIEWS_WITH_IDS.put(2131232479, 19);
        VIEWS_WITH_IDS.put(2131232380, 20);
        VIEWS_WITH_IDS.put(2131232342, 21);
        VIEWS_WITH_IDS.put(2131232455, 22);
        VIEWS_WITH_IDS.put(2131231791, 23);
        VIEWS_WITH_IDS.put(2131231423, 24);
        VIEWS_WITH_IDS.put(2131231268, 25);
        VIEWS_WITH_IDS.put(2131231445, 26);
        VIEWS_WITH_IDS.put(2131232106, 27);
        VIEWS_WITH_IDS.put(2131232097, 28);
        VIEWS_WITH_IDS.put(2131232480, 29);
        VIEWS_WITH_IDS.put(2131232381, 30);
        VIEWS_WITH_IDS.put(2131232343, 31);
        VIEWS_WITH_IDS.put(2131232456, 32);
        VIEWS_WITH_IDS.put(2131231792, 33);
        VIEWS_WITH_IDS.put(2131231424, 34);
        VIEWS_WITH_IDS.put(2131231269, 35);
        VIEWS_WITH_IDS.put(2131231446, 36);
        VIEWS_WITH_IDS.put(2131232107, 37);
        VIEWS_WITH_IDS.put(2131232098, 38);
        VIEWS_WITH_IDS.put(2131232481, 39);
        VIEWS_WITH_IDS.put(2131232382, 40);
        VIEWS_WITH_IDS.put(2131232488, 41);
        VIEWS_WITH_IDS.put(2131232344, 42);
        VIEWS_WITH_IDS.put(2131232457, 43);
        VIEWS_WITH_IDS.put(2131231793, 44);
        VIEWS_WITH_IDS.put(2131232405, 45);
        VIEWS_WITH_IDS.put(2131232406, 46);
        VIEWS_WITH_IDS.put(2131232407, 47);
        VIEWS_WITH_IDS.put(2131232408, 48);
        VIEWS_WITH_IDS.put(2131231800, 49);
        VIEWS_WITH_IDS.put(2131231725, 50);
        VIEWS_WITH_IDS.put(2131232394, 51);
        VIEWS_WITH_IDS.put(2131231797, 52);
        VIEWS_WITH_IDS.put(2131231392, 53);
        VIEWS_WITH_IDS.put(2131232483, 54);
        VIEWS_WITH_IDS.put(2131232484, 55);
        VIEWS_WITH_IDS.put(2131232485, 56);
        VIEWS_WITH_IDS.put(2131231360, 57);
        VIEWS_WITH_IDS.put(2131232108, 58);
        VIEWS_WITH_IDS.put(2131231933, 59);
        VIEWS_WITH_IDS.put(2131232359, 60);
        VIEWS_WITH_IDS.put(2131232356, 61);
        VIEWS_WITH_IDS.put(2131232121, 62);
        VIEWS_WITH_IDS.put(2131231934, 63);
        VIEWS_WITH_IDS.put(2131232418, 64);
        VIEWS_WITH_IDS.put(2131232339, 65);
    }

    public long mDirtyFlags = -1L;

    public LayoutUserMemberPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The null means this layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, null, VIEWS_WITH_IDS));
    }

    private LayoutUserMemberPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order. Each cast must
        // match the view's type in the layout, or a ClassCastException is thrown at inflation.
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

        // linearSixth is the root in slot 0. Its marker tag is cleared so the tag is free once
        // lookup is done.
        linearSixth.setTag(null);
        setRootTag(root);
        // This runs after super has assigned every field, so the first frame starts with a pending
        // bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag. It means a full rebind was requested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report returns false and requests no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply. Clearing the flags is all that makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
