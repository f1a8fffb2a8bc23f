/*
 * Entry points for the list_item_system layout. Each factory inflates R.layout.list_item_system or
 * binds an existing view from it, and returns a ListItemSystemBinding. The overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated overloads.
 * Every route calls ViewDataBinding.inflateInternal or bind with this one layout id.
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

public abstract class ListItemSystemBinding extends ViewDataBinding {
  /**
   * The subclass supplies its observable field count, which ViewDataBinding uses to size its
   * listener slots.
   */
  protected ListItemSystemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Attaches to the parent only if attachToRoot is true; otherwise the parent only provides layout
   * parameters.
   */
  @NonNull
  public static ListItemSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parented inflation funnels here, with the caller's component.
   */
  @NonNull
  @Deprecated
  public static ListItemSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSystemBinding>inflateInternal(inflater, R.layout.list_item_system, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ListItemSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same effect as the detached overload, with the root and attach flag fixed to null and false.
    return ViewDataBinding.<ListItemSystemBinding>inflateInternal(inflater, R.layout.list_item_system, null, false, component);
  }

  /**
   * Binds an existing list_item_system root view using the default component.
   */
  public static ListItemSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id drives the lookup, and the result is cast to ListItemSystemBinding.
    return (ListItemSystemBinding)bind(component, view, R.layout.list_item_system);
  }
}
