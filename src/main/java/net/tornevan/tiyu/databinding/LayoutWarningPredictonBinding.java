/*
 * Abstract data-binding base for layout_warning_predicton. Its only field is the binding of an
 * included layout, typed LayoutRadioTabBinding, so callers reach the included views through a
 * nested binding. The static inflate and bind overloads pass R.layout.layout_warning_predicton to
 * ViewDataBinding, and the concrete subclass builds this base with the nested binding already
 * created.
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

public abstract class LayoutWarningPredictonBinding extends ViewDataBinding {
  /**
   * This is a complete ViewDataBinding of its own. The subclass forwards invalidation, lifecycle
   * and execution to it.
   */
  @NonNull
  public final LayoutRadioTabBinding includeTab;

  /**
   * includeTab is supplied by the subclass from its bindings array, so it is set before any code
   * in this class reads it.
   */
  protected LayoutWarningPredictonBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutRadioTabBinding includeTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTab = includeTab;
  }

  /**
   * Default-component overload. With attachToRoot false, root only contributes layout params.
   */
  @NonNull
  public static LayoutWarningPredictonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWarningPredictonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWarningPredictonBinding>inflateInternal(inflater, R.layout.layout_warning_predicton, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns an unattached root.
   */
  @NonNull
  public static LayoutWarningPredictonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWarningPredictonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutWarningPredictonBinding>inflateInternal(inflater, R.layout.layout_warning_predicton, null, false, component);
  }

  /**
   * Binds an existing root of layout_warning_predicton, including its included tab layout.
   */
  public static LayoutWarningPredictonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWarningPredictonBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by layout id, so the cast expects that id to produce this
    // type.
    return (LayoutWarningPredictonBinding)bind(component, view, R.layout.layout_warning_predicton);
  }
}
