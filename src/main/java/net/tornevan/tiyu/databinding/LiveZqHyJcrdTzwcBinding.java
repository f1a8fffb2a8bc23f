/*
 * Typed wrapper for the live_zq_hy_jcrd_tzwc layout with no view fields or variables. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both with R.layout.live_zq_hy_jcrd_tzwc; the overloads without a component
 * supply DataBindingUtil's default. The returned object is the library's concrete subclass, seen
 * here through the abstract type.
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

public abstract class LiveZqHyJcrdTzwcBinding extends ViewDataBinding {
  /**
   * Takes the local field count from the subclass, which passes zero, and forwards it unchanged.
   */
  protected LiveZqHyJcrdTzwcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveZqHyJcrdTzwcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyJcrdTzwcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveZqHyJcrdTzwcBinding>inflateInternal(inflater, R.layout.live_zq_hy_jcrd_tzwc, root, attachToRoot, component);
  }

  @NonNull
  public static LiveZqHyJcrdTzwcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyJcrdTzwcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is detached and the parent's layout params are not
    // applied.
    return ViewDataBinding.<LiveZqHyJcrdTzwcBinding>inflateInternal(inflater, R.layout.live_zq_hy_jcrd_tzwc, null, false, component);
  }

  public static LiveZqHyJcrdTzwcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveZqHyJcrdTzwcBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveZqHyJcrdTzwcBinding)bind(component, view, R.layout.live_zq_hy_jcrd_tzwc);
  }
}
