/*
 * Declares a binding for the popup_change_head_icon layout with no view fields, plus static
 * factories that inflate that layout or attach to a tree already inflated from it. Every inflate
 * overload ends in inflateInternal and each bind ends in the base bind, always with
 * R.layout.popup_change_head_icon.
 */
package net.tornevan.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.tornevan.tiyu.R;

public abstract class PopupChangeHeadIconBinding extends ViewDataBinding {
  /**
   * No view fields are set, so the root from getRoot is the only view reachable through this type.
   */
  protected PopupChangeHeadIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupChangeHeadIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChangeHeadIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root, while false uses root only for layout
    // params.
    return ViewDataBinding.<PopupChangeHeadIconBinding>inflateInternal(inflater, R.layout.popup_change_head_icon, root, attachToRoot, component);
  }

  @NonNull
  public static PopupChangeHeadIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChangeHeadIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<PopupChangeHeadIconBinding>inflateInternal(inflater, R.layout.popup_change_head_icon, null, false, component);
  }

  public static PopupChangeHeadIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupChangeHeadIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of view under this layout id and casts it to this type.
    return (PopupChangeHeadIconBinding)bind(component, view, R.layout.popup_change_head_icon);
  }
}
