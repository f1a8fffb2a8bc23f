/*
 * Factory methods for the list_item_ip layout. Callers can inflate R.layout.list_item_ip or bind a
 * view already built from it, and get the result as ListItemIpBinding. The overloads without a
 * component fetch DataBindingUtil's default component and pass it to the deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or bind with the layout id.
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

public abstract class ListItemIpBinding extends ViewDataBinding {
  /**
   * ViewDataBinding receives the subclass's observable field count here.
   */
  protected ListItemIpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Attaches the root to the parent only when attachToRoot is true; otherwise the parent provides
   * layout parameters only.
   */
  @NonNull
  public static ListItemIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared path for parented inflation, with the component chosen by the caller.
   */
  @NonNull
  @Deprecated
  public static ListItemIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemIpBinding>inflateInternal(inflater, R.layout.list_item_ip, root, attachToRoot, component);
  }

  /**
   * Produces a parentless, unattached view tree.
   */
  @NonNull
  public static ListItemIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the detached overload, with the root and attach flag fixed to null and false.
    return ViewDataBinding.<ListItemIpBinding>inflateInternal(inflater, R.layout.list_item_ip, null, false, component);
  }

  /**
   * Binds an existing root view of list_item_ip using the default component.
   */
  public static ListItemIpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemIpBinding bind(@NonNull View view, @Nullable Object component) {
    // The list_item_ip id selects the binding, which is then cast to this abstract type.
    return (ListItemIpBinding)bind(component, view, R.layout.list_item_ip);
  }
}
