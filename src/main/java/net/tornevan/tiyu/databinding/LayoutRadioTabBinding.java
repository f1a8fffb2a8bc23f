/*
 * Binds the layout_radio_tab layout and exposes its RadioGroup and an extra TextView as final
 * fields, which the concrete subclass sets once. Inflate overloads route to
 * ViewDataBinding.inflateInternal and bind overloads route to ViewDataBinding.bind, both keyed on
 * R.layout.layout_radio_tab. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package net.tornevan.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.tornevan.tiyu.R;

public abstract class LayoutRadioTabBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final TextView tabExtra;

  /**
   * Receives views the subclass has already found in the inflated tree; the fields are final, so
   * they stay tied to that tree.
   */
  protected LayoutRadioTabBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup rgTab, TextView tabExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgTab = rgTab;
    this.tabExtra = tabExtra;
  }

  @NonNull
  public static LayoutRadioTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the returned binding's root stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRadioTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRadioTabBinding>inflateInternal(inflater, R.layout.layout_radio_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRadioTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRadioTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout params until it is added.
    return ViewDataBinding.<LayoutRadioTabBinding>inflateInternal(inflater, R.layout.layout_radio_tab, null, false, component);
  }

  public static LayoutRadioTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRadioTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_radio_tab instead of inflating a new one.
    return (LayoutRadioTabBinding)bind(component, view, R.layout.layout_radio_tab);
  }
}
