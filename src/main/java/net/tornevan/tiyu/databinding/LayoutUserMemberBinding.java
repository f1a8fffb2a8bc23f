/*
 * Holds references to the views of a member screen layout: an included
 * LayoutUserMemberProfileBinding, ImageViews, RelativeLayouts and LinearLayouts used as
 * containers, a NestedScrollView, a CheckBox, a SwipeRefreshLayout, and many TextViews and
 * RoundTextViews. The single public constructor takes every view in the order of the field list
 * and assigns each field once, so the binding is fixed to one view tree. The class declares no
 * inflate or bind helpers, so the caller must locate each view and pass it in the exact parameter
 * order.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.kproduce.roundcorners.RoundTextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutUserMemberBinding extends ViewDataBinding {
    /**
     * Nested binding for an included layout; its views are reached through this object, not as
     * fields here.
     */
    @NonNull
    public final LayoutUserMemberProfileBinding layoutProfile;
    /**
     * These four ImageViews follow the order-named pattern; the constructor maps each one by
     * position, not by id.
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
     * Typed as LinearLayout, so only LinearLayout methods are available without a cast.
     */
    @NonNull
    public final LinearLayout constraintContainer;
    /**
     * The four ordinal-named RelativeLayouts are separate from the later relativeFifth to
     * relativeEighth group, and both groups are filled by parameter position.
     */
    @NonNull
    public final RelativeLayout relativeFirst;
    @NonNull
    public final RelativeLayout relativeSecond;
    @NonNull
    public final RelativeLayout relativeThird;
    @NonNull
    public final RelativeLayout relativeFourth;
    /**
     * The LinearLayouts start at linearSecond, and constraintContainer is the only other
     * LinearLayout field.
     */
    @NonNull
    public final LinearLayout linearSecond;
    @NonNull
    public final LinearLayout linearThird;
    @NonNull
    public final LinearLayout linearFourth;
    @NonNull
    public final LinearLayout linearFifth;
    /**
     * The scroll container; the constructor fills it from the parameter after linearFifth.
     */
    @NonNull
    public final NestedScrollView nestedScrollView10;
    @NonNull
    public final CheckBox checkBox;
    /**
     * SwipeRefreshLayout for the pull gesture; the binding itself holds no refresh listener or
     * state.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * A RelativeLayout placed between refreshLayout and relativeFifth in both the field and
     * parameter order.
     */
    @NonNull
    public final RelativeLayout userMemberPriceView;
    @NonNull
    public final RelativeLayout relativeFifth;
    @NonNull
    public final RelativeLayout relativeSixth;
    @NonNull
    public final RelativeLayout relativeSeventh;
    @NonNull
    public final RelativeLayout relativeEighth;
    @NonNull
    public final RelativeLayout relativeLayout4;
    /**
     * Plain TextViews and RoundTextViews alternate in groups, so the two kinds are easy to confuse
     * when editing the argument list.
     */
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    /**
     * RoundTextView comes from the roundcorners library and is a distinct field type from the
     * TextView fields around it.
     */
    @NonNull
    public final RoundTextView roundTextFirst;
    @NonNull
    public final RoundTextView roundTextSecond;
    @NonNull
    public final RoundTextView roundTextThird;
    @NonNull
    public final RoundTextView roundTextFourth;
    @NonNull
    public final TextView textFifth;
    /**
     * The one TextView named by index rather than ordinal; it sits between textFifth and
     * roundTextFifth.
     */
    @NonNull
    public final TextView textView7;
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
    /**
     * The emailText fields are split: emailTextFirst sits after textTenth, while the others follow
     * textNineteenth.
     */
    @NonNull
    public final TextView emailTextFirst;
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
    public final TextView emailTextSecond;
    @NonNull
    public final TextView emailTextThird;
    @NonNull
    public final TextView emailTextFourth;
    @NonNull
    public final TextView emailTextFifth;
    @NonNull
    public final TextView textTwentyThird;
    @NonNull
    public final TextView textTwentyFourth;

    /**
     * Many parameters share TextView, RelativeLayout or LinearLayout as their type, so a swapped
     * argument compiles but wires the wrong view, for example textSixth taking textSeventh's view.
     * The order here must stay the same as the order in which a subclass passes the views.
     */
    public LayoutUserMemberBinding(Object _bindingComponent, View _root
        , LayoutUserMemberProfileBinding layoutProfile
        , ImageView imageFirst
        , ImageView imageSecond
        , ImageView imageThird
        , ImageView imageFourth
        , LinearLayout constraintContainer
        , RelativeLayout relativeFirst
        , RelativeLayout relativeSecond
        , RelativeLayout relativeThird
        , RelativeLayout relativeFourth
        , LinearLayout linearSecond
        , LinearLayout linearThird
        , LinearLayout linearFourth
        , LinearLayout linearFifth
        , NestedScrollView nestedScrollView10
        , CheckBox checkBox
        , SwipeRefreshLayout refreshLayout
        , RelativeLayout userMemberPriceView
        , RelativeLayout relativeFifth
        , RelativeLayout relativeSixth
        , RelativeLayout relativeSeventh
        , RelativeLayout relativeEighth
        , RelativeLayout relativeLayout4
        , TextView textFirst
        , TextView textSecond
        , TextView textThird
        , TextView textFourth
        , RoundTextView roundTextFirst
        , RoundTextView roundTextSecond
        , RoundTextView roundTextThird
        , RoundTextView roundTextFourth
        , TextView textFifth
        , TextView textView7
        , RoundTextView roundTextFifth
        , TextView textSixth
        , TextView textSeventh
        , TextView textEighth
        , TextView textNinth
        , TextView textTenth
        , TextView emailTextFirst
        , TextView textTwelfth
        , TextView textThirteenth
        , TextView textFourteenth
        , TextView textFifteenth
        , TextView textSixteenth
        , TextView textSeventeenth
        , TextView textEighteenth
        , TextView textNineteenth
        , TextView emailTextSecond
        , TextView emailTextThird
        , TextView emailTextFourth
        , TextView emailTextFifth
        , TextView textTwentyThird
        , TextView textTwentyFourth
    ) {
        // One local field slot is reserved in the parent, so a single object can be observed for
        // this binding.
        super(_bindingComponent, _root, 1);
        // Assignments run in parameter order and each field is final, so each field is set exactly
        // once here and never changes afterwards.
        this.layoutProfile = layoutProfile;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.constraintContainer = constraintContainer;
        this.relativeFirst = relativeFirst;
        this.relativeSecond = relativeSecond;
        this.relativeThird = relativeThird;
        this.relativeFourth = relativeFourth;
        this.linearSecond = linearSecond;
        this.linearThird = linearThird;
        this.linearFourth = linearFourth;
        this.linearFifth = linearFifth;
        this.nestedScrollView10 = nestedScrollView10;
        this.checkBox = checkBox;
        this.refreshLayout = refreshLayout;
        this.userMemberPriceView = userMemberPriceView;
        this.relativeFifth = relativeFifth;
        this.relativeSixth = relativeSixth;
        this.relativeSeventh = relativeSeventh;
        this.relativeEighth = relativeEighth;
        this.relativeLayout4 = relativeLayout4;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.roundTextFirst = roundTextFirst;
        this.roundTextSecond = roundTextSecond;
        this.roundTextThird = roundTextThird;
        this.roundTextFourth = roundTextFourth;
        this.textFifth = textFifth;
        this.textView7 = textView7;
        this.roundTextFifth = roundTextFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.textTenth = textTenth;
        this.emailTextFirst = emailTextFirst;
        this.textTwelfth = textTwelfth;
        this.textThirteenth = textThirteenth;
        this.textFourteenth = textFourteenth;
        this.textFifteenth = textFifteenth;
        this.textSixteenth = textSixteenth;
        this.textSeventeenth = textSeventeenth;
        this.textEighteenth = textEighteenth;
        this.textNineteenth = textNineteenth;
        this.emailTextSecond = emailTextSecond;
        this.emailTextThird = emailTextThird;
        this.emailTextFourth = emailTextFourth;
        this.emailTextFifth = emailTextFifth;
        this.textTwentyThird = textTwentyThird;
        this.textTwentyFourth = textTwentyFourth;
    }
}
