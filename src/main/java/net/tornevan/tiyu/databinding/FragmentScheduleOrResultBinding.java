/*
 * Typed handle for the fragment_schedule_or_result layout: it keeps final references to five
 * views, an ImageView, a RecyclerView, a SwipeRefreshLayout, a TabLayout and a TextView, and
 * provides static factories that inflate the layout or bind an existing view. Factories without a
 * component add DataBindingUtil's default component and forward to those with one, which call
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_schedule_or_result.
 */
package net.tornevan.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import net.tornevan.tiyu.R;

public abstract class FragmentScheduleOrResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMore;

  /**
   * Views are stored one to one in parameter order; the subclass decides which mapped slot feeds
   * each parameter, so this order need not match the order of the ids in the layout.
   */
  protected FragmentScheduleOrResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTime, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TabLayout tabLayout, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTime = ivTime;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvMore = tvMore;
  }

  @NonNull
  public static FragmentScheduleOrResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when root is null, attachToRoot has nothing to attach
    // to and is ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleOrResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleOrResultBinding>inflateInternal(inflater, R.layout.fragment_schedule_or_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleOrResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleOrResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleOrResultBinding>inflateInternal(inflater, R.layout.fragment_schedule_or_result, null, false, component);
  }

  public static FragmentScheduleOrResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleOrResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScheduleOrResultBinding)bind(component, view, R.layout.fragment_schedule_or_result);
  }
}
