/*
 * Gives typed access to the fourteen views with ids in activity_match_detail, along with static
 * inflate and bind entry points for that layout. The fields share names and types with a subset of
 * ActivityMatchBasketDetailBinding's, but the two classes have no common supertype, so code
 * written against one cannot take the other. The constructor fills the final fields from arguments
 * supplied in order by a subclass, and the overloads without a component forward to the deprecated
 * ones with the default component.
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

/**
 * Callers obtain instances only through inflate or bind; ActivityMatchDetailBindingImpl supplies
 * the views.
 */
public abstract class ActivityMatchDetailBinding extends ViewDataBinding {
  /**
   * Each field is final and set exactly once, so it stays tied to the view tree this binding was
   * created for.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.ImageView ivAwayCorner;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.qcsport.lib_base.widgets.CheckedImageView ivFavorite;

  @NonNull
  public final android.widget.ImageView ivHomeCorner;

  @NonNull
  public final android.widget.TextView matchAwayName;

  @NonNull
  public final android.widget.TextView matchHomeName;

  @NonNull
  public final android.widget.TextView matchStateColor;

  @NonNull
  public final android.widget.LinearLayout matchTopDetailBar;

  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout2 tabLayout;

  @NonNull
  public final android.widget.LinearLayout toolbarLayout;

  @NonNull
  public final android.widget.TextView tvMatchTime;

  @NonNull
  public final android.widget.TextView tvTopScore;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Argument order must follow the field order. Several neighbours share ImageView or TextView
   * types, so a reordering would compile but mix up views.
   */
  protected ActivityMatchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      android.widget.ImageView ivAwayCorner,
      android.widget.ImageView ivBack,
      com.qcsport.lib_base.widgets.CheckedImageView ivFavorite,
      android.widget.ImageView ivHomeCorner,
      android.widget.TextView matchAwayName,
      android.widget.TextView matchHomeName,
      android.widget.TextView matchStateColor,
      android.widget.LinearLayout matchTopDetailBar,
      com.flyco.tablayout.SlidingTabLayout2 tabLayout,
      android.widget.LinearLayout toolbarLayout,
      android.widget.TextView tvMatchTime,
      android.widget.TextView tvTopScore,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    // The count passed here sizes the base class's table of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivAwayCorner = ivAwayCorner;
    this.ivBack = ivBack;
    this.ivFavorite = ivFavorite;
    this.ivHomeCorner = ivHomeCorner;
    this.matchAwayName = matchAwayName;
    this.matchHomeName = matchHomeName;
    this.matchStateColor = matchStateColor;
    this.matchTopDetailBar = matchTopDetailBar;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvMatchTime = tvMatchTime;
    this.tvTopScore = tvTopScore;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_match_detail and returns its binding; component may be null.
    return ViewDataBinding.<ActivityMatchDetailBinding>inflateInternal(inflater, R.layout.activity_match_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a parentless tree, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchDetailBinding>inflateInternal(inflater, R.layout.activity_match_detail, null, false, component);
  }

  /**
   * view must already be the root of an inflated activity_match_detail tree.
   */
  public static ActivityMatchDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base lookup result, found by layout id, to this binding type.
    return (ActivityMatchDetailBinding)bind(component, view, R.layout.activity_match_detail);
  }
}
