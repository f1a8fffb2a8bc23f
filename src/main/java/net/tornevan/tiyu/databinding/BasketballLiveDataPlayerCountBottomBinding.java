/*
 * Provides static factories for the basketball_live_data_player_count_bottom layout, either
 * inflating it or binding to a view already inflated from it. The binding declares no view fields,
 * so only getRoot() gives access to the content. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in the base lookup,
 * and its result is cast to this type.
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

public abstract class BasketballLiveDataPlayerCountBottomBinding extends ViewDataBinding {
  /**
   * Only the root and the field count reach the base class; no views are stored.
   */
  protected BasketballLiveDataPlayerCountBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static BasketballLiveDataPlayerCountBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller picks the binding component.
   */
  @NonNull
  @Deprecated
  public static BasketballLiveDataPlayerCountBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasketballLiveDataPlayerCountBottomBinding>inflateInternal(inflater, R.layout.basketball_live_data_player_count_bottom, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved.
   */
  @NonNull
  public static BasketballLiveDataPlayerCountBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketballLiveDataPlayerCountBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BasketballLiveDataPlayerCountBottomBinding>inflateInternal(inflater, R.layout.basketball_live_data_player_count_bottom, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static BasketballLiveDataPlayerCountBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasketballLiveDataPlayerCountBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasketballLiveDataPlayerCountBottomBinding)bind(component, view, R.layout.basketball_live_data_player_count_bottom);
  }
}
