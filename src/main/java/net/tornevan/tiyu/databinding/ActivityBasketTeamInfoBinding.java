/*
 * Exposes the seven id-bearing views of the activity_basket_team_info layout as final fields and
 * offers static factories that build a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in the protected bind helper, both
 * keyed by R.layout.activity_basket_team_info. The caller therefore receives an instance whose
 * fields are already filled.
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

public abstract class ActivityBasketTeamInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final com.flyco.tablayout.SegmentTabLayout tab;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvGymnasium;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPage;

  /**
   * The view arguments must follow the order in which the subclass casts them out of its bindings
   * array. The local field count goes straight to ViewDataBinding.
   */
  protected ActivityBasketTeamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView img,
      com.flyco.tablayout.SegmentTabLayout tab,
      android.widget.TextView tvCity,
      android.widget.TextView tvDate,
      android.widget.TextView tvGymnasium,
      android.widget.TextView tvName,
      androidx.viewpager2.widget.ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tab = tab;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvGymnasium = tvGymnasium;
    this.tvName = tvName;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ActivityBasketTeamInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component kept by DataBindingUtil, which stays null unless the app
    // registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasketTeamInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout parameters for the returned view.
    return ViewDataBinding.<ActivityBasketTeamInfoBinding>inflateInternal(inflater, R.layout.activity_basket_team_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBasketTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasketTeamInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root that the caller must place itself, for
    // example through setContentView.
    return ViewDataBinding.<ActivityBasketTeamInfoBinding>inflateInternal(inflater, R.layout.activity_basket_team_info, null, false, component);
  }

  public static ActivityBasketTeamInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasketTeamInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_basket_team_info layout; the cast
    // narrows the library's result to this type.
    return (ActivityBasketTeamInfoBinding)bind(component, view, R.layout.activity_basket_team_info);
  }
}
