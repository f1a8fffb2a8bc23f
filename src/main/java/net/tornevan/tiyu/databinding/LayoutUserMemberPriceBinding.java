/*
 * Declares the typed view fields of the member price layout and the inflate helpers that create a
 * binding for it. The class declares no data variables and passes a count of 0 observable fields
 * to ViewDataBinding. A concrete subclass finds each view in the inflated tree and calls the long
 * constructor, which stores each view in a final field of the same name. Callers use inflate,
 * which passes this layout's id to ViewDataBinding.inflateInternal and gets back a binding typed
 * as this class.
 */
package net.tornevan.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundTextView;
import com.qcsport.lib_base.widgets.EmailCenterTextView;

/**
 * Abstract, so it is never built directly: an instance comes from inflateInternal or from a
 * subclass constructor that supplies every view.
 */
public abstract class LayoutUserMemberPriceBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block, matching the literal 0 the constructor passes to super, so
     * there is no observable field whose change could reach onFieldChange.
     */
    public static final int LOCAL_FIELD_COUNT;
    /**
     * The four ImageView fields belong to parallel sets of four named first to fourth, as do
     * RelativeLayout first to fourth, LinearLayout second to fifth, RoundTextView and TextView.
     * The subclass fills each one from the view whose id has the matching name, e.g. imageFirst
     * from image_first.
     */
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final ImageView imageFourth;
    /**
     * Typed ConstraintLayout, so the view under constraint_container in the price layout must be
     * of that class, or the subclass's cast fails during construction.
     */
    @NonNull
    public final ConstraintLayout constraintContainer;
    /**
     * Filled from the view with id linear_first, not from the root.
     */
    @NonNull
    public final LinearLayout linearFirst;
    @NonNull
    public final RelativeLayout relativeFirst;
    @NonNull
    public final RelativeLayout relativeSecond;
    @NonNull
    public final RelativeLayout relativeThird;
    @NonNull
    public final RelativeLayout relativeFourth;
    @NonNull
    public final LinearLayout linearSecond;
    @NonNull
    public final LinearLayout linearThird;
    @NonNull
    public final LinearLayout linearFourth;
    @NonNull
    public final LinearLayout linearFifth;
    /**
     * The only CheckBox field, filled from the view with id check_box.
     */
    @NonNull
    public final CheckBox checkBox;
    /**
     * Receives the layout's root view, slot 0 in the subclass, which is located without an id; the
     * subclass clears this view's tag after construction.
     */
    @NonNull
    public final LinearLayout linearSixth;
    @NonNull
    public final RelativeLayout relativeFifth;
    @NonNull
    public final RelativeLayout relativeSixth;
    @NonNull
    public final RelativeLayout relativeSeventh;
    @NonNull
    public final RelativeLayout relativeEighth;
    @NonNull
    public final RelativeLayout relativeNinth;
    @NonNull
    public final LinearLayout linearSeventh;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final RoundTextView roundTextFirst;
    @NonNull
    public final RoundTextView roundTextSecond;
    @NonNull
    public final RoundTextView roundTextThird;
    @NonNull
    public final RoundTextView roundTextFourth;
    /**
     * Held as a plain View, so any view class under divider_view can be cast without failing.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView textFifth;
    /**
     * Unlike the other RoundTextView fields, this one sits outside the sets of four and is filled
     * from round_text_fifth.
     */
    @NonNull
    public final RoundTextView roundTextFifth;
    @NonNull
    public final TextView textSixth;
    @NonNull
    public final TextView textSeventh;
    @NonNull
    public final TextView textEighth;
    @NonNull
    public final TextView textNinth;
    @NonNull
    public final TextView textTenth;
    @NonNull
    public final TextView textEleventh;
    /**
     * The five EmailCenterTextView fields are the only ones of that widget type, so each matching
     * view in the layout must be that widget for its cast to succeed.
     */
    @NonNull
    public final EmailCenterTextView emailTextFirst;
    @NonNull
    public final TextView textTwelfth;
    @NonNull
    public final TextView textThirteenth;
    @NonNull
    public final TextView textFourteenth;
    @NonNull
    public final TextView textFifteenth;
    @NonNull
    public final TextView textSixteenth;
    @NonNull
    public final TextView textSeventeenth;
    @NonNull
    public final TextView textEighteenth;
    @NonNull
    public final TextView textNineteenth;
    @NonNull
    public final EmailCenterTextView emailTextSecond;
    @NonNull
    public final EmailCenterTextView emailTextThird;
    @NonNull
    public final EmailCenterTextView emailTextFourth;
    @NonNull
    public final EmailCenterTextView emailTextFifth;
    /**
     * Filled from the views with ids text_twentieth, text_twenty_first and text_twenty_second,
     * together with the two fields that follow.
     */
    @NonNull
    public final TextView textTwentieth;
    @NonNull
    public final TextView textTwentyFirst;
    @NonNull
    public final TextView textTwentySecond;
    @NonNull
    public final TextView textTwentyThird;
    @NonNull
    public final TextView textTwentyFourth;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Arguments are positional, and the subclass must pass views in exactly this order. Long runs
     * of TextView parameters share one type, so a swapped argument still compiles but wires the
     * wrong view into a field. The order of the assignments inside does not matter, because each
     * one copies a parameter into the field of the same name.
     */
    public LayoutUserMemberPriceBinding(Object _bindingComponent, View _root,
                                        ImageView imageFirst,
                                        ImageView imageSecond,
                                        ImageView imageThird,
                                        ImageView imageFourth,
                                        ConstraintLayout constraintContainer,
                                        LinearLayout linearFirst,
                                        RelativeLayout relativeFirst,
                                        RelativeLayout relativeSecond,
                                        RelativeLayout relativeThird,
                                        RelativeLayout relativeFourth,
                                        LinearLayout linearSecond,
                                        LinearLayout linearThird,
                                        LinearLayout linearFourth,
                                        LinearLayout linearFifth,
                                        CheckBox checkBox,
                                        LinearLayout linearSixth,
                                        RelativeLayout relativeFifth,
                                        RelativeLayout relativeSixth,
                                        RelativeLayout relativeSeventh,
                                        RelativeLayout relativeEighth,
                                        RelativeLayout relativeNinth,
                                        LinearLayout linearSeventh,
                                        TextView textFirst,
                                        TextView textSecond,
                                        TextView textThird,
                                        TextView textFourth,
                                        RoundTextView roundTextFirst,
                                        RoundTextView roundTextSecond,
                                        RoundTextView roundTextThird,
                                        RoundTextView roundTextFourth,
                                        View dividerView,
                                        TextView textFifth,
                                        RoundTextView roundTextFifth,
                                        TextView textSixth,
                                        TextView textSeventh,
                                        TextView textEighth,
                                        TextView textNinth,
                                        TextView textTenth,
                                        TextView textEleventh,
                                        EmailCenterTextView emailTextFirst,
                                        TextView textTwelfth,
                                        TextView textThirteenth,
                                        TextView textFourteenth,
                                        TextView textFifteenth,
                                        TextView textSixteenth,
                                        TextView textSeventeenth,
                                        TextView textEighteenth,
                                        TextView textNineteenth,
                                        EmailCenterTextView emailTextSecond,
                                        EmailCenterTextView emailTextThird,
                                        EmailCenterTextView emailTextFourth,
                                        EmailCenterTextView emailTextFifth,
                                        TextView textTwentieth,
                                        TextView textTwentyFirst,
                                        TextView textTwentySecond,
                                        TextView textTwentyThird,
                                        TextView textTwentyFourth) {
        // 0 is the count of observable local fields, the same value as LOCAL_FIELD_COUNT, so
        // ViewDataBinding tracks no field listeners for this binding.
        super(_bindingComponent, _root, 0);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.constraintContainer = constraintContainer;
        this.linearFirst = linearFirst;
        this.relativeFirst = relativeFirst;
        this.relativeSecond = relativeSecond;
        this.relativeThird = relativeThird;
        this.relativeFourth = relativeFourth;
        this.linearSecond = linearSecond;
        this.linearThird = linearThird;
        this.linearFourth = linearFourth;
        this.linearFifth = linearFifth;
        this.checkBox = checkBox;
        this.linearSixth = linearSixth;
        this.relativeFifth = relativeFifth;
        this.relativeSixth = relativeSixth;
        this.relativeSeventh = relativeSeventh;
        this.relativeEighth = relativeEighth;
        this.relativeNinth = relativeNinth;
        this.linearSeventh = linearSeventh;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.roundTextFirst = roundTextFirst;
        this.roundTextSecond = roundTextSecond;
        this.roundTextThird = roundTextThird;
        this.roundTextFourth = roundTextFourth;
        this.dividerView = dividerView;
        this.textFifth = textFifth;
        this.roundTextFifth = roundTextFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.textTenth = textTenth;
        this.textEleventh = textEleventh;
        this.textTwelfth = textTwelfth;
        this.textThirteenth = textThirteenth;
        this.textFourteenth = textFourteenth;
        this.textFifteenth = textFifteenth;
        this.textSixteenth = textSixteenth;
        this.textSeventeenth = textSeventeenth;
        this.textEighteenth = textEighteenth;
        this.textNineteenth = textNineteenth;
        this.emailTextFirst = emailTextFirst;
        this.emailTextSecond = emailTextSecond;
        this.emailTextThird = emailTextThird;
        this.emailTextFourth = emailTextFourth;
        this.emailTextFifth = emailTextFifth;
        this.textTwentieth = textTwentieth;
        this.textTwentyFirst = textTwentyFirst;
        this.textTwentySecond = textTwentySecond;
        this.textTwentyThird = textTwentyThird;
        this.textTwentyFourth = textTwentyFourth;
    }
    /**
     * Uses DataBindingUtil's default component. root and attachToRoot follow the LayoutInflater
     * rules: with a root and attachToRoot false, the view takes root's layout parameters but is
     * not added to root.
     */
    @NonNull
    public static LayoutUserMemberPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes the component as a plain Object; the component goes unchanged to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static LayoutUserMemberPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to layout_user_member_price, and the generic argument gives the
        // returned binding its type.
        return ViewDataBinding.<LayoutUserMemberPriceBinding>inflateInternal(inflater, net.tornevan.tiyu.R.layout.layout_user_member_price, root, attachToRoot, component);
    }
}
