/*
 * Declares the two view fields of the fragment_lq_md_zb layout, a RecyclerView and a
 * SwipeRefreshLayout. It also provides static inflate and bind helpers. Overloads without a
 * component use DataBindingUtil's default component and delegate to deprecated overloads that name
 * the layout id. A subclass supplies both views once through the constructor.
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

public abstract class FragmentLqMdZbBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The RecyclerView comes before the SwipeRefreshLayout here, which is the reverse of their slot
   * order in the subclass.
   */
  protected FragmentLqMdZbBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentLqMdZbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLqMdZbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLqMdZbBinding>inflateInternal(inflater, R.layout.fragment_lq_md_zb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLqMdZbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLqMdZbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attach, so the caller decides where the root goes.
    return ViewDataBinding.<FragmentLqMdZbBinding>inflateInternal(inflater, R.layout.fragment_lq_md_zb, null, false, component);
  }

  public static FragmentLqMdZbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLqMdZbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_lq_md_zb.
    return (FragmentLqMdZbBinding)bind(component, view, R.layout.fragment_lq_md_zb);
  }
}
