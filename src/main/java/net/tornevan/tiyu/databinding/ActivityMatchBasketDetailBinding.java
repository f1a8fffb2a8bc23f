/*
 * Gives typed access to the views of the activity_match_basket_detail layout, plus static ways to
 * obtain a binding for it. Each public final field holds one view from that layout and is assigned
 * once in the constructor, from arguments a concrete subclass passes in a fixed order. The inflate
 * overloads build the view tree and its binding through ViewDataBinding.inflateInternal, while the
 * bind overloads wrap a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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
 * Abstract with a protected constructor, so callers never construct it directly; inflate and bind
 * hand back an instance of a subclass such as ActivityMatchBasketDetailBindingImpl, which looks up
 * the views and supplies them.
 */
public abstract class ActivityMatchBasketDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.FrameLayout frameWebView;

  @NonNull
  public final android.widget.ImageView ivAwayCorner;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.qcsport.lib_base.widgets.CheckedImageView ivFavorite;

  @NonNull
  public final android.widget.ImageView ivHomeCorner;

  @NonNull
  public final android.widget.TextView liveVideo;

  @NonNull
  public final android.widget.LinearLayout llPlayBackLayout;

  @NonNull
  public final android.widget.LinearLayout llVideo;

  @NonNull
  public final android.widget.ImageView loadingCircle;

  @NonNull
  public final com.qcsport.lib_base.widgets.CollapsingWebView mWebView;

  @NonNull
  public final android.widget.TextView matchAwayName;

  @NonNull
  public final android.widget.TextView matchHomeName;

  @NonNull
  public final android.widget.TextView matchStateColor;

  @NonNull
  public final android.widget.LinearLayout matchTopDetailBar;

  @NonNull
  public final android.widget.LinearLayout matchTopFloatBar;

  @NonNull
  public final android.widget.TextView planBtn;

  @NonNull
  public final android.widget.TextView playBack;

  @NonNull
  public final net.tornevan.tiyu.ui.main.match.detail.player.VideoPlayerControllerPanel playerTopLayout;

  /**
   * Typed as plain View, so only View methods are reachable on statusView without a cast.
   */
  @NonNull
  public final android.view.View statusView;

  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout2 tabLayout;

  @NonNull
  public final android.widget.LinearLayout toolbarLayout;

  @NonNull
  public final android.widget.ImageView topAwayCorner;

  @NonNull
  public final android.widget.TextView topAwayScore;

  @NonNull
  public final android.widget.ImageView topHomeCorner;

  @NonNull
  public final android.widget.TextView topHomeScore;

  @NonNull
  public final android.widget.TextView tvMatchTime;

  @NonNull
  public final android.widget.TextView tvMatchTimeOfDh;

  @NonNull
  public final android.widget.TextView tvTopScore;

  @NonNull
  public final android.view.View vLine;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final com.qcsport.lib_base.ijkplayer.VideoPlayer vpVideo;

  @NonNull
  public final android.widget.ImageView webBack;

  @NonNull
  public final android.widget.TextView zjfx;

  /**
   * Views must arrive in the same order as the field list. Many parameters share a type
   * (ImageView, TextView, LinearLayout), so a swapped argument would still compile but would
   * attach the wrong view to a field.
   */
  protected ActivityMatchBasketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      android.widget.FrameLayout frameWebView,
      android.widget.ImageView ivAwayCorner,
      android.widget.ImageView ivBack,
      com.qcsport.lib_base.widgets.CheckedImageView ivFavorite,
      android.widget.ImageView ivHomeCorner,
      android.widget.TextView liveVideo,
      android.widget.LinearLayout llPlayBackLayout,
      android.widget.LinearLayout llVideo,
      android.widget.ImageView loadingCircle,
      com.qcsport.lib_base.widgets.CollapsingWebView mWebView,
      android.widget.TextView matchAwayName,
      android.widget.TextView matchHomeName,
      android.widget.TextView matchStateColor,
      android.widget.LinearLayout matchTopDetailBar,
      android.widget.LinearLayout matchTopFloatBar,
      android.widget.TextView planBtn,
      android.widget.TextView playBack,
      net.tornevan.tiyu.ui.main.match.detail.player.VideoPlayerControllerPanel playerTopLayout,
      android.view.View statusView,
      com.flyco.tablayout.SlidingTabLayout2 tabLayout,
      android.widget.LinearLayout toolbarLayout,
      android.widget.ImageView topAwayCorner,
      android.widget.TextView topAwayScore,
      android.widget.ImageView topHomeCorner,
      android.widget.TextView topHomeScore,
      android.widget.TextView tvMatchTime,
      android.widget.TextView tvMatchTimeOfDh,
      android.widget.TextView tvTopScore,
      android.view.View vLine,
      androidx.viewpager2.widget.ViewPager2 viewPager,
      com.qcsport.lib_base.ijkplayer.VideoPlayer vpVideo,
      android.widget.ImageView webBack,
      android.widget.TextView zjfx) {
    // _localFieldCount sizes the base class's table of observed local fields; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.frameWebView = frameWebView;
    this.ivAwayCorner = ivAwayCorner;
    this.ivBack = ivBack;
    this.ivFavorite = ivFavorite;
    this.ivHomeCorner = ivHomeCorner;
    this.liveVideo = liveVideo;
    this.llPlayBackLayout = llPlayBackLayout;
    this.llVideo = llVideo;
    this.loadingCircle = loadingCircle;
    this.mWebView = mWebView;
    this.matchAwayName = matchAwayName;
    this.matchHomeName = matchHomeName;
    this.matchStateColor = matchStateColor;
    this.matchTopDetailBar = matchTopDetailBar;
    this.matchTopFloatBar = matchTopFloatBar;
    this.planBtn = planBtn;
    this.playBack = playBack;
    this.playerTopLayout = playerTopLayout;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.topAwayCorner = topAwayCorner;
    this.topAwayScore = topAwayScore;
    this.topHomeCorner = topHomeCorner;
    this.topHomeScore = topHomeScore;
    this.tvMatchTime = tvMatchTime;
    this.tvMatchTimeOfDh = tvMatchTimeOfDh;
    this.tvTopScore = tvTopScore;
    this.vLine = vLine;
    this.viewPager = viewPager;
    this.vpVideo = vpVideo;
    this.webBack = webBack;
    this.zjfx = zjfx;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; when it is false, root only
   * supplies layout parameters. Either way, the default binding component is used.
   */
  @NonNull
  public static ActivityMatchBasketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is the DataBindingComponent offered to the layout's binding adapters and may be
   * null; this overload carries the work for the three-argument one above.
   */
  @NonNull
  @Deprecated
  public static ActivityMatchBasketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_match_basket_detail, and the explicit type
    // argument narrows the returned binding to this class.
    return ViewDataBinding.<ActivityMatchBasketDetailBinding>inflateInternal(inflater, R.layout.activity_match_basket_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (root null, attachToRoot false), so the caller must attach getRoot()
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityMatchBasketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchBasketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false here is what makes the returned tree parentless, with no layout
    // parameters taken from a container.
    return ViewDataBinding.<ActivityMatchBasketDetailBinding>inflateInternal(inflater, R.layout.activity_match_basket_detail, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_match_basket_detail tree; the default
   * component is used.
   */
  public static ActivityMatchBasketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchBasketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns a ViewDataBinding, which this
    // cast narrows to this type.
    return (ActivityMatchBasketDetailBinding)bind(component, view, R.layout.activity_match_basket_detail);
  }
}
