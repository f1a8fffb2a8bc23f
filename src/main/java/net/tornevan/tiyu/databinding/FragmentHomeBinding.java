/*
 * Declares the view fields for the fragment_home layout: two ImageViews, a SwipeRefreshLayout and
 * a RecyclerView. It also offers static inflate and bind entry points. Calls without a component
 * take DataBindingUtil's default and delegate to the deprecated overloads, which use the fixed
 * fragment_home layout id. The constructor sets each final field once, so a subclass must resolve
 * all four views before calling it.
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final android.widget.ImageView ivAdd;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * ivSearch and ivAdd share a type, so swapping them in a call would compile but bind the wrong
   * views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSearch,
      android.widget.ImageView ivAdd,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.ivAdd = ivAdd;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * When attachToRoot is false, root only shapes layout params; the caller adds the returned root
   * itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, leaving the root view detached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must be the root of a fragment_home layout; the fixed layout id in the overload below
   * depends on it.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type, so a view bound to another layout's class would
    // fail the cast.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
