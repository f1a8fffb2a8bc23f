/*
 * Binds the dialog_expond_company_select layout through AndroidX data binding; it exposes no view
 * fields or variables. The static inflate methods create the view tree and its binding, and the
 * bind methods wrap an existing view. In each pair, the overload without a component fills in
 * DataBindingUtil.getDefaultComponent() before delegating to the overload that takes one.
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

public abstract class DialogExpondCompanySelectBinding extends ViewDataBinding {
  /**
   * Only subclasses can call this, passing a local field count of zero since the layout observes
   * nothing.
   */
  protected DialogExpondCompanySelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogExpondCompanySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExpondCompanySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses the fixed layout ID, so the runtime always builds the binding class registered for
    // dialog_expond_company_select.
    return ViewDataBinding.<DialogExpondCompanySelectBinding>inflateInternal(inflater, R.layout.dialog_expond_company_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExpondCompanySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExpondCompanySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogExpondCompanySelectBinding>inflateInternal(inflater, R.layout.dialog_expond_company_select, null, false, component);
  }

  public static DialogExpondCompanySelectBinding bind(@NonNull View view) {
    // The default component may be null when none was set, which is fine because the layout uses
    // no binding adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExpondCompanySelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExpondCompanySelectBinding)bind(component, view, R.layout.dialog_expond_company_select);
  }
}
