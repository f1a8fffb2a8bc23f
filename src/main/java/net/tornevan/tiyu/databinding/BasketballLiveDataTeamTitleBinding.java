/*
 * Creates or looks up the AndroidX data binding object for the basketball_live_data_team_title
 * layout, which exposes no view fields and no variables. Each inflate overload without a component
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload calls
 * inflateInternal with the fixed layout ID. The bind overloads attach to a view that was already
 * inflated from this layout, and every path returns a subclass instance that the data binding
 * runtime creates.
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

public abstract class BasketballLiveDataTeamTitleBinding extends ViewDataBinding {
  /**
   * Subclasses pass the local field count here; their constructors pass zero because the layout
   * observes no fields.
   */
  protected BasketballLiveDataTeamTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BasketballLiveDataTeamTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketballLiveDataTeamTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view; with
    // true, the view is also added to root.
    return ViewDataBinding.<BasketballLiveDataTeamTitleBinding>inflateInternal(inflater, R.layout.basketball_live_data_team_title, root, attachToRoot, component);
  }

  @NonNull
  public static BasketballLiveDataTeamTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketballLiveDataTeamTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BasketballLiveDataTeamTitleBinding>inflateInternal(inflater, R.layout.basketball_live_data_team_title, null, false, component);
  }

  public static BasketballLiveDataTeamTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasketballLiveDataTeamTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasketballLiveDataTeamTitleBinding)bind(component, view, R.layout.basketball_live_data_team_title);
  }
}
