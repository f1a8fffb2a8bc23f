/*
 * Exposes four views of activity_same_chg as final fields (backTop, recyclerView, swipeRefresh and
 * titleBar), with static inflate and bind entry points for that layout. The constructor stores
 * each view exactly once, and the overloads without a component forward to the deprecated ones
 * using DataBindingUtil.getDefaultComponent(), which then delegate to ViewDataBinding.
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
 * Callers get instances only through inflate or bind, since the constructor is protected.
 */
public abstract class ActivitySameChgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * TitleLayout comes from com.qcsport.lib_base.widgets and is held here as-is.
   */
  @NonNull
  public final com.qcsport.lib_base.widgets.TitleLayout titleBar;

  /**
   * Arguments must follow the field order: backTop, recyclerView, swipeRefresh, titleBar.
   */
  protected ActivitySameChgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backTop,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      com.qcsport.lib_base.widgets.TitleLayout titleBar) {
    // _localFieldCount sizes the base class's observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.backTop = backTop;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
  }

  /**
   * Uses the default component; attachToRoot true adds the tree to root.
   */
  @NonNull
  public static ActivitySameChgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySameChgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component may be null; inflateInternal creates R.layout.activity_same_chg and its binding.
    return ViewDataBinding.<ActivitySameChgBinding>inflateInternal(inflater, R.layout.activity_same_chg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySameChgBinding inflate(@NonNull LayoutInflater inflater) {
    // root null and attachToRoot false leave the tree unattached, so the caller must attach
    // getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySameChgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySameChgBinding>inflateInternal(inflater, R.layout.activity_same_chg, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_same_chg tree.
   */
  public static ActivitySameChgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySameChgBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding found by layout id; this cast narrows it to this
    // type.
    return (ActivitySameChgBinding)bind(component, view, R.layout.activity_same_chg);
  }
}
