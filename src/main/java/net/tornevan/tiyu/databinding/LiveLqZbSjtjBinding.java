/*
 * Typed wrapper for the live_lq_zb_sjtj layout with no view fields or variables. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component and
 * delegate to deprecated forms, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.live_lq_zb_sjtj. The instance returned is the concrete subclass chosen by the
 * library.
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

public abstract class LiveLqZbSjtjBinding extends ViewDataBinding {
  protected LiveLqZbSjtjBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveLqZbSjtjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new root to the given parent as part of inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveLqZbSjtjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveLqZbSjtjBinding>inflateInternal(inflater, R.layout.live_lq_zb_sjtj, root, attachToRoot, component);
  }

  @NonNull
  public static LiveLqZbSjtjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveLqZbSjtjBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveLqZbSjtjBinding>inflateInternal(inflater, R.layout.live_lq_zb_sjtj, null, false, component);
  }

  public static LiveLqZbSjtjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveLqZbSjtjBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding type registered for this layout id.
    return (LiveLqZbSjtjBinding)bind(component, view, R.layout.live_lq_zb_sjtj);
  }
}
