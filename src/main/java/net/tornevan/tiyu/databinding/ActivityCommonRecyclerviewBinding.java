/*
 * Exposes the activity_common_recyclerview layout's RecyclerView, SwipeRefreshLayout and
 * TitleLayout as final fields. Static factories inflate the layout or attach to an existing root.
 * All of them end in ViewDataBinding.inflateInternal or the protected bind helper keyed by
 * R.layout.activity_common_recyclerview, so the returned binding already holds the three views.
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

public abstract class ActivityCommonRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final com.qcsport.lib_base.widgets.TitleLayout titleBar;

  /**
   * Order must match the subclass casts of bindings[1] to bindings[3]: recycler view, refresh
   * layout, title bar.
   */
  protected ActivityCommonRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      com.qcsport.lib_base.widgets.TitleLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<ActivityCommonRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_common_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityCommonRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_common_recyclerview, null, false, component);
  }

  public static ActivityCommonRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_common_recyclerview layout; the cast narrows the
    // result.
    return (ActivityCommonRecyclerviewBinding)bind(component, view, R.layout.activity_common_recyclerview);
  }
}
