/*
 * Abstract data-binding base for layout_video_player_controller. It holds fifteen final references
 * to the layout's id-tagged views: six LinearLayouts, four TextViews, three ImageViews, a
 * RecyclerView and a CheckBox. The protected constructor is the only place these fields are set.
 * The static inflate and bind overloads pass R.layout.layout_video_player_controller to
 * ViewDataBinding so that a concrete subclass performs that construction. The overloads without a
 * component argument forward to the deprecated ones using DataBindingUtil's default component.
 */
package net.tornevan.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import net.tornevan.tiyu.R;

public abstract class LayoutVideoPlayerControllerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout a;

  @NonNull
  public final TextView b;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout controllerBottom;

  @NonNull
  public final LinearLayout controllerTop;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final LinearLayout h;

  @NonNull
  public final RecyclerView i;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final TextView l;

  /**
   * Typed as CheckBox, so code reading it gets a checked state rather than a plain button.
   */
  @NonNull
  public final CheckBox playPause;

  /**
   * Typed as LinearLayout, which matches the cast the subclass applies to slot 12.
   */
  @NonNull
  public final LinearLayout titleTv;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final TextView topfloatbar;

  @NonNull
  public final TextView topfloattitle;

  /**
   * Parameter order is a contract with the subclass, which passes bindings slots 1 to 15 in
   * exactly this sequence. Reordering either side would put views into the wrong fields or make a
   * cast fail at construction.
   */
  protected LayoutVideoPlayerControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout a,
      TextView b,
      ImageView back,
      LinearLayout controllerBottom,
      LinearLayout controllerTop,
      ImageView exit,
      LinearLayout h,
      RecyclerView i,
      ImageView ivFullScreen,
      TextView l,
      CheckBox playPause,
      LinearLayout titleTv,
      LinearLayout topBarLayout,
      TextView topfloatbar,
      TextView topfloattitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.back = back;
    this.controllerBottom = controllerBottom;
    this.controllerTop = controllerTop;
    this.exit = exit;
    this.h = h;
    this.i = i;
    this.ivFullScreen = ivFullScreen;
    this.l = l;
    this.playPause = playPause;
    this.titleTv = titleTv;
    this.topBarLayout = topBarLayout;
    this.topfloatbar = topfloatbar;
    this.topfloattitle = topfloattitle;
  }

  /**
   * Uses the default component. When attachToRoot is false, the inflated view is returned detached
   * and root only supplies layout params.
   */
  @NonNull
  public static LayoutVideoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the controller layout and returns the binding the library creates
    // for it.
    return ViewDataBinding.<LayoutVideoPlayerControllerBinding>inflateInternal(inflater, R.layout.layout_video_player_controller, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no container-derived layout
   * params.
   */
  @NonNull
  public static LayoutVideoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoPlayerControllerBinding>inflateInternal(inflater, R.layout.layout_video_player_controller, null, false, component);
  }

  /**
   * Binds an already-inflated root of layout_video_player_controller instead of inflating a new
   * copy.
   */
  public static LayoutVideoPlayerControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoPlayerControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is by layout id and returns the general type, so the result is cast to this binding.
    return (LayoutVideoPlayerControllerBinding)bind(component, view, R.layout.layout_video_player_controller);
  }
}
