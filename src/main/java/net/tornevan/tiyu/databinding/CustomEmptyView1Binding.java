/*
 * Binds the custom_empty_view1 layout with AndroidX data binding, exposing neither views nor
 * variables. Callers use one of the inflate overloads to create the layout and its binding, or
 * bind to wrap a view that was already inflated. Every overload without a component supplies
 * DataBindingUtil.getDefaultComponent(), which may be null if none was set, before delegating.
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

public abstract class CustomEmptyView1Binding extends ViewDataBinding {
  protected CustomEmptyView1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomEmptyView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEmptyView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomEmptyView1Binding>inflateInternal(inflater, R.layout.custom_empty_view1, root, attachToRoot, component);
  }

  @NonNull
  public static CustomEmptyView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEmptyView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Here root is null and attachToRoot is false, so the view is created without parent layout
    // parameters and is left detached.
    return ViewDataBinding.<CustomEmptyView1Binding>inflateInternal(inflater, R.layout.custom_empty_view1, null, false, component);
  }

  public static CustomEmptyView1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomEmptyView1Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the fixed layout ID, so view must come from custom_empty_view1 for
    // the cast to succeed.
    return (CustomEmptyView1Binding)bind(component, view, R.layout.custom_empty_view1);
  }
}
