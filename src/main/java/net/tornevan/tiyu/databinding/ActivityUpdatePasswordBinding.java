/*
 * Declares the password update screen binding as a holder of nine view references, each set once
 * in the constructor: a RoundButton, three EditText fields, two LinearLayouts, a ConstraintLayout
 * and two RoundTextViews. It has no bindable variable, and the superclass is given zero observable
 * slots, so ActivityUpdatePasswordBindingImpl never registers or reacts to observable changes.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityUpdatePasswordBinding extends androidx.databinding.ViewDataBinding {

    public ActivityUpdatePasswordBinding(Object _bindingComponent, View _root
        , com.kproduce.roundcorners.RoundButton roundButton
        , android.widget.EditText editText
        , android.widget.EditText secondEditText
        , android.widget.EditText thirdEditText
        , android.widget.LinearLayout linearLayout
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.LinearLayout secondLinearLayout
        , com.kproduce.roundcorners.RoundTextView roundTextView
        , com.kproduce.roundcorners.RoundTextView secondRoundTextView
        ) {
        // Zero observable slots; accordingly, onFieldChange in the implementation returns false
        // unconditionally.
        super(_bindingComponent, _root, 0);
        // Fields take the implementation's slots 8, 12, 9, 14, 7, 2, 1, 10 and 17 in this order,
        // so editText receives slot 12 and secondEditText receives slot 9.
        this.roundButton = roundButton;
        this.editText = editText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.roundTextView = roundTextView;
        this.secondRoundTextView = secondRoundTextView;
    }

    @NonNull
    public final
    com.kproduce.roundcorners.RoundButton roundButton;
    @NonNull
    public final
    android.widget.EditText editText;
    @NonNull
    public final
    android.widget.EditText secondEditText;
    @NonNull
    public final
    android.widget.EditText thirdEditText;
    @NonNull
    public final
    android.widget.LinearLayout linearLayout;
    @NonNull
    public final
    androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final
    android.widget.LinearLayout secondLinearLayout;
    @NonNull
    public final
    com.kproduce.roundcorners.RoundTextView roundTextView;
    @NonNull
    public final
    com.kproduce.roundcorners.RoundTextView secondRoundTextView;
}
