/*
 * Declares the view fields of the fragment_member_zb layout, a RecyclerView and a
 * SwipeRefreshLayout, with static helpers to inflate or bind it. Overloads without a component use
 * DataBindingUtil's default component and delegate to deprecated overloads. Those pass the fixed
 * layout id to inflateInternal or bind and cast the result to this abstract type. Both fields are
 * final and set once by the constructor.
 */
package net.tornevan.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import net.tornevan.tiyu.R;

public abstract class FragmentMemberZbBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A subclass must pass both views already resolved; the fields are final and cannot be filled
   * later.
   */
  protected FragmentMemberZbBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; when false, root only
   * supplies layout params.
   */
  @NonNull
  public static FragmentMemberZbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberZbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberZbBinding>inflateInternal(inflater, R.layout.fragment_member_zb, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root is created unattached.
   */
  @NonNull
  public static FragmentMemberZbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberZbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberZbBinding>inflateInternal(inflater, R.layout.fragment_member_zb, null, false, component);
  }

  /**
   * Delegates with the default component, so callers need not supply one.
   */
  public static FragmentMemberZbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberZbBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_member_zb layout for the cast to succeed.
    return (FragmentMemberZbBinding)bind(component, view, R.layout.fragment_member_zb);
  }
}
