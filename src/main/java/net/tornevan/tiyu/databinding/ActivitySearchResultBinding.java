/*
 * Declares a binding for activity_search_result whose only field is the binding of an included
 * layout, plus the static inflate and bind entry points. The inflate overloads end in
 * inflateInternal with R.layout.activity_search_result, and the bind overloads pass the same id to
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  /**
   * Holds a child binding, not a view, so its widgets are reached through this object.
   */
  @NonNull
  public final IncludeSwiperefreshRecyclerviewBinding layoutContent;

  /**
   * _localFieldCount is passed straight up and sets how many observed-field slots ViewDataBinding
   * keeps for this binding.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSwiperefreshRecyclerviewBinding layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root comes back detached.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding ViewDataBinding.bind returns for this layout id.
   */
  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
