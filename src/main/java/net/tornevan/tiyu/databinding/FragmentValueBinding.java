/*
 * Exposes the views of the fragment_value layout as final fields: four TextViews, a RecyclerView,
 * a SwipeRefreshLayout and a TabLayout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, both keyed
 * on R.layout.fragment_value, so the concrete subclass for that layout creates the object and
 * fills the fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package net.tornevan.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import net.tornevan.tiyu.R;

public abstract class FragmentValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDate;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLimit;

  /**
   * Receives views the subclass already found in the inflated tree, and the final fields keep them
   * tied to that hierarchy. Four parameters share the TextView type, so an argument in the wrong
   * position still compiles but wires the wrong view.
   */
  protected FragmentValueBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDate, TextView btnFilter, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout, TextView tvCount, TextView tvLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDate = btnDate;
    this.btnFilter = btnFilter;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvCount = tvCount;
    this.tvLimit = tvLimit;
  }

  @NonNull
  public static FragmentValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater's rules: with attachToRoot true the new tree is added to root, and
    // with false root only lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentValueBinding>inflateInternal(inflater, R.layout.fragment_value, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<FragmentValueBinding>inflateInternal(inflater, R.layout.fragment_value, null, false, component);
  }

  public static FragmentValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of building a new tree.
    return (FragmentValueBinding)bind(component, view, R.layout.fragment_value);
  }
}
