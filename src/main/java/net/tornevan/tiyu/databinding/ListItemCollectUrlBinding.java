/*
 * Factories for bindings of the list_item_collect_url layout. Callers can inflate the layout with
 * or without a parent, or bind a view that already exists. Both kinds of call end in
 * ViewDataBinding helpers keyed by R.layout.list_item_collect_url. The component-free overloads
 * supply DataBindingUtil's default component and then forward to the deprecated component-taking
 * overloads.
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

public abstract class ListItemCollectUrlBinding extends ViewDataBinding {
  /**
   * ViewDataBinding uses the local field count from the subclass to size its observable-listener
   * slots.
   */
  protected ListItemCollectUrlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates under the given parent, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ListItemCollectUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The four-argument form that every parented inflation reaches, with the component passed
   * straight through.
   */
  @NonNull
  @Deprecated
  public static ListItemCollectUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCollectUrlBinding>inflateInternal(inflater, R.layout.list_item_collect_url, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root itself.
   */
  @NonNull
  public static ListItemCollectUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCollectUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Using a null root and false here mirrors the detached single-argument overload.
    return ViewDataBinding.<ListItemCollectUrlBinding>inflateInternal(inflater, R.layout.list_item_collect_url, null, false, component);
  }

  /**
   * Builds a binding for an already inflated list_item_collect_url root, using the default
   * component.
   */
  public static ListItemCollectUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCollectUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup depends on the list_item_collect_url id, and its result is cast to this abstract
    // type.
    return (ListItemCollectUrlBinding)bind(component, view, R.layout.list_item_collect_url);
  }
}
