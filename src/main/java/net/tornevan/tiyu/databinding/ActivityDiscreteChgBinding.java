/*
 * Exposes four views of the activity_discrete_chg layout as final fields: a TitleLayout, a
 * RecyclerView, an ImageView and a SwipeRefreshLayout. Static inflate overloads build the
 * hierarchy through ViewDataBinding.inflateInternal. The bind overloads wrap an inflated root
 * through the protected bind helper, both with R.layout.activity_discrete_chg, so callers reach
 * each view directly from the returned binding.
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

/**
 * Fields are final and set once. The non-null annotations assume the layout keeps each id.
 */
public abstract class ActivityDiscreteChgBinding extends ViewDataBinding {
  @NonNull
  public final com.qcsport.lib_base.widgets.TitleLayout layoutTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView scrollTop;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout smartRefresh;

  /**
   * A subclass must pass the views in this order: title, list, image, refresh layout.
   */
  protected ActivityDiscreteChgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.qcsport.lib_base.widgets.TitleLayout layoutTitle,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.ImageView scrollTop,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.scrollTop = scrollTop;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static ActivityDiscreteChgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscreteChgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the hierarchy to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityDiscreteChgBinding>inflateInternal(inflater, R.layout.activity_discrete_chg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscreteChgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscreteChgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns an unattached root.
    return ViewDataBinding.<ActivityDiscreteChgBinding>inflateInternal(inflater, R.layout.activity_discrete_chg, null, false, component);
  }

  public static ActivityDiscreteChgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscreteChgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_discrete_chg layout; the cast narrows the result.
    return (ActivityDiscreteChgBinding)bind(component, view, R.layout.activity_discrete_chg);
  }
}
