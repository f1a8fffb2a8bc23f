/*
 * Exposes three views of the activity_change_ip layout (a TextView, an EditText and a
 * RecyclerView) as final fields. Static factories inflate the layout or attach to an existing
 * root. All paths end in ViewDataBinding.inflateInternal or the protected bind helper with
 * R.layout.activity_change_ip, so the caller gets an instance whose fields are already set.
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

public abstract class ActivityChangeIpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.EditText etIpAndPort;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIp;

  /**
   * Parameter order matches the subclass casts of bindings[1] to bindings[3].
   */
  protected ActivityChangeIpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnConfirm,
      android.widget.EditText etIpAndPort,
      androidx.recyclerview.widget.RecyclerView rvIp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etIpAndPort = etIpAndPort;
    this.rvIp = rvIp;
  }

  @NonNull
  public static ActivityChangeIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeIpBinding>inflateInternal(inflater, R.layout.activity_change_ip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is not attached to anything.
    return ViewDataBinding.<ActivityChangeIpBinding>inflateInternal(inflater, R.layout.activity_change_ip, null, false, component);
  }

  public static ActivityChangeIpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeIpBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_change_ip layout; the cast narrows the generic
    // result.
    return (ActivityChangeIpBinding)bind(component, view, R.layout.activity_change_ip);
  }
}
