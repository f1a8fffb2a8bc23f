/*
 * Declares a binding for activity_user_member that holds one included binding, vipPowerLayout, and
 * 53 typed views, plus the static inflate and bind entry points. Most views come in sets numbered
 * 1 to 4: selectImg, reyuue, itemMark, itemBg, free, oldPrice, priceText, the discount Gift and
 * Text pairs, and dayCount with dayCount2 to dayCount4. term has only 1 and 4. Inflation ends in
 * inflateInternal with R.layout.activity_user_member, and binding ends in ViewDataBinding.bind
 * with that id. The constructor passes 1 as the local field count.
 */
package net.tornevan.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.tornevan.tiyu.R;

public abstract class ActivityUserMemberBinding extends ViewDataBinding {
  /**
   * A binding of the included layout, not a view; its widgets are reached through its own fields.
   */
  @NonNull
  public final LayoutUserMemberProfileBinding vipPowerLayout;

  /**
   * selectImg1 to selectImg4 are one ImageView per numbered set; nothing in this class links index
   * n here to index n in the other groups except the numeral.
   */
  @NonNull
  public final android.widget.ImageView selectImg1;

  @NonNull
  public final android.widget.ImageView selectImg2;

  @NonNull
  public final android.widget.ImageView selectImg3;

  @NonNull
  public final android.widget.ImageView selectImg4;

  /**
   * price1 has no counterparts numbered 2 to 4, unlike most numbered fields.
   */
  @NonNull
  public final android.widget.LinearLayout price1;

  /**
   * reyuue1 to reyuue4 are RelativeLayout fields, as are itemBg1 to itemBg4 further down, so the
   * two groups differ only by name.
   */
  @NonNull
  public final android.widget.RelativeLayout reyuue1;

  @NonNull
  public final android.widget.RelativeLayout reyuue2;

  @NonNull
  public final android.widget.RelativeLayout reyuue3;

  @NonNull
  public final android.widget.RelativeLayout reyuue4;

  @NonNull
  public final android.widget.LinearLayout itemMark1;

  @NonNull
  public final android.widget.LinearLayout itemMark2;

  @NonNull
  public final android.widget.LinearLayout itemMark3;

  @NonNull
  public final android.widget.LinearLayout itemMark4;

  /**
   * Despite the m prefix, this is a public final view field, not private member state.
   */
  @NonNull
  public final android.widget.CheckBox mCheckBoxTv;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshSwipeLayout;

  @NonNull
  public final android.widget.RelativeLayout itemBg1;

  @NonNull
  public final android.widget.RelativeLayout itemBg2;

  @NonNull
  public final android.widget.RelativeLayout itemBg3;

  @NonNull
  public final android.widget.RelativeLayout itemBg4;

  @NonNull
  public final android.widget.TextView free1;

  @NonNull
  public final android.widget.TextView free2;

  @NonNull
  public final android.widget.TextView free3;

  @NonNull
  public final android.widget.TextView free4;

  /**
   * The first of this RoundTextView set has no numeral, so dayCount pairs with dayCount2,
   * dayCount3 and dayCount4, and a name built as dayCount plus 1 does not exist.
   */
  @NonNull
  public final com.kproduce.roundcorners.RoundTextView dayCount;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView dayCount2;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView dayCount3;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView dayCount4;

  /**
   * gotoPact, dayTextTime and title2 are single TextView fields outside the numbered sets.
   */
  @NonNull
  public final android.widget.TextView gotoPact;

  @NonNull
  public final android.widget.TextView dayTextTime;

  @NonNull
  public final android.widget.TextView title2;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView userPay;

  /**
   * oldPrice1 to oldPrice4 and the priceText set below are parallel TextView groups; only the
   * numeral ties a price to its old price.
   */
  @NonNull
  public final android.widget.TextView oldPrice1;

  @NonNull
  public final android.widget.TextView oldPrice2;

  @NonNull
  public final android.widget.TextView oldPrice3;

  @NonNull
  public final android.widget.TextView oldPrice4;

  @NonNull
  public final android.widget.TextView userMoney;

  @NonNull
  public final android.widget.TextView priceText1;

  @NonNull
  public final android.widget.TextView priceText2;

  @NonNull
  public final android.widget.TextView priceText3;

  @NonNull
  public final android.widget.TextView priceText4;

  @NonNull
  public final android.widget.TextView labelText;

  /**
   * Each of discount1 to discount4 has a Gift and a Text variant, eight TextView fields in all.
   */
  @NonNull
  public final android.widget.TextView discount1Gift;

  @NonNull
  public final android.widget.TextView discount2Gift;

  @NonNull
  public final android.widget.TextView discount3Gift;

  @NonNull
  public final android.widget.TextView discount4Gift;

  @NonNull
  public final android.widget.TextView discount1Text;

  @NonNull
  public final android.widget.TextView discount2Text;

  @NonNull
  public final android.widget.TextView discount3Text;

  @NonNull
  public final android.widget.TextView discount4Text;

  /**
   * term has only 1 and 4, so code walking the numbered sets has no term2 or term3 to use.
   */
  @NonNull
  public final android.widget.TextView term1;

  @NonNull
  public final android.widget.TextView term4;

  /**
   * memberPriceLayout is a LinearLayout and memberPayLayout a RelativeLayout; they close both the
   * field list and the constructor's parameter list.
   */
  @NonNull
  public final android.widget.LinearLayout memberPriceLayout;

  @NonNull
  public final android.widget.RelativeLayout memberPayLayout;

  /**
   * After the component and root come fifty-four positional parameters, and oldPrice1 through
   * term4 are twenty TextView parameters in a row. A swap between neighbours of the same type
   * compiles, so the order must follow the field declarations exactly.
   */
  public ActivityUserMemberBinding(Object _bindingComponent, View _root,
      LayoutUserMemberProfileBinding vipPowerLayout,
      android.widget.ImageView selectImg1,
      android.widget.ImageView selectImg2,
      android.widget.ImageView selectImg3,
      android.widget.ImageView selectImg4,
      android.widget.LinearLayout price1,
      android.widget.RelativeLayout reyuue1,
      android.widget.RelativeLayout reyuue2,
      android.widget.RelativeLayout reyuue3,
      android.widget.RelativeLayout reyuue4,
      android.widget.LinearLayout itemMark1,
      android.widget.LinearLayout itemMark2,
      android.widget.LinearLayout itemMark3,
      android.widget.LinearLayout itemMark4,
      android.widget.CheckBox mCheckBoxTv,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshSwipeLayout,
      android.widget.RelativeLayout itemBg1,
      android.widget.RelativeLayout itemBg2,
      android.widget.RelativeLayout itemBg3,
      android.widget.RelativeLayout itemBg4,
      android.widget.TextView free1,
      android.widget.TextView free2,
      android.widget.TextView free3,
      android.widget.TextView free4,
      com.kproduce.roundcorners.RoundTextView dayCount,
      com.kproduce.roundcorners.RoundTextView dayCount2,
      com.kproduce.roundcorners.RoundTextView dayCount3,
      com.kproduce.roundcorners.RoundTextView dayCount4,
      android.widget.TextView gotoPact,
      android.widget.TextView dayTextTime,
      android.widget.TextView title2,
      com.kproduce.roundcorners.RoundTextView userPay,
      android.widget.TextView oldPrice1,
      android.widget.TextView oldPrice2,
      android.widget.TextView oldPrice3,
      android.widget.TextView oldPrice4,
      android.widget.TextView userMoney,
      android.widget.TextView priceText1,
      android.widget.TextView priceText2,
      android.widget.TextView priceText3,
      android.widget.TextView priceText4,
      android.widget.TextView labelText,
      android.widget.TextView discount1Gift,
      android.widget.TextView discount2Gift,
      android.widget.TextView discount3Gift,
      android.widget.TextView discount4Gift,
      android.widget.TextView discount1Text,
      android.widget.TextView discount2Text,
      android.widget.TextView discount3Text,
      android.widget.TextView discount4Text,
      android.widget.TextView term1,
      android.widget.TextView term4,
      android.widget.LinearLayout memberPriceLayout,
      android.widget.RelativeLayout memberPayLayout) {
    // Passes 1 as the local field count, reserving one observed-field slot, whereas the settings,
    // help-center and info-edit bindings pass 0.
    super(_bindingComponent, _root, 1);
    this.vipPowerLayout = vipPowerLayout;
    this.selectImg1 = selectImg1;
    this.selectImg2 = selectImg2;
    this.selectImg3 = selectImg3;
    this.selectImg4 = selectImg4;
    this.price1 = price1;
    this.reyuue1 = reyuue1;
    this.reyuue2 = reyuue2;
    this.reyuue3 = reyuue3;
    this.reyuue4 = reyuue4;
    this.itemMark1 = itemMark1;
    this.itemMark2 = itemMark2;
    this.itemMark3 = itemMark3;
    this.itemMark4 = itemMark4;
    this.mCheckBoxTv = mCheckBoxTv;
    this.refreshSwipeLayout = refreshSwipeLayout;
    this.itemBg1 = itemBg1;
    this.itemBg2 = itemBg2;
    this.itemBg3 = itemBg3;
    this.itemBg4 = itemBg4;
    this.free1 = free1;
    this.free2 = free2;
    this.free3 = free3;
    this.free4 = free4;
    this.dayCount = dayCount;
    this.dayCount2 = dayCount2;
    this.dayCount3 = dayCount3;
    this.dayCount4 = dayCount4;
    this.gotoPact = gotoPact;
    this.dayTextTime = dayTextTime;
    this.title2 = title2;
    this.userPay = userPay;
    this.oldPrice1 = oldPrice1;
    this.oldPrice2 = oldPrice2;
    this.oldPrice3 = oldPrice3;
    this.oldPrice4 = oldPrice4;
    this.userMoney = userMoney;
    this.priceText1 = priceText1;
    this.priceText2 = priceText2;
    this.priceText3 = priceText3;
    this.priceText4 = priceText4;
    this.labelText = labelText;
    this.discount1Gift = discount1Gift;
    this.discount2Gift = discount2Gift;
    this.discount3Gift = discount3Gift;
    this.discount4Gift = discount4Gift;
    this.discount1Text = discount1Text;
    this.discount2Text = discount2Text;
    this.discount3Text = discount3Text;
    this.discount4Text = discount4Text;
    this.term1 = term1;
    this.term4 = term4;
    this.memberPriceLayout = memberPriceLayout;
    this.memberPayLayout = memberPayLayout;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the tree is added to root.
   */
  @NonNull
  public static ActivityUserMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that passes the Object component to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityUserMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserMemberBinding>inflateInternal(inflater, R.layout.activity_user_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityUserMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserMemberBinding>inflateInternal(inflater, R.layout.activity_user_member, null, false, component);
  }

  /**
   * Gets the binding for a view already inflated from activity_user_member, through the default
   * component.
   */
  public static ActivityUserMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding for this layout id is an ActivityUserMemberBinding.
   */
  @Deprecated
  public static ActivityUserMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserMemberBinding)bind(component, view, R.layout.activity_user_member);
  }
}
