/*
 * Declares the view fields for the fragment_discreate layout: four TextView buttons, an ImageView,
 * a TabLayout, a SwipeRefreshLayout around a RecyclerView, and four more TextViews. It also
 * provides the static inflate and bind entry points. Overloads without a component look up
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass the
 * fixed layout id to inflateInternal or bind. A subclass must call the constructor with all twelve
 * views resolved, since each field is final and assigned only there.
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

public abstract class FragmentDiscreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCompany;

  @NonNull
  public final TextView btnDate;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvControlView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMatchCount;

  /**
   * Nine of the twelve arguments are TextViews. The compiler cannot catch two swapped TextViews,
   * so callers must keep this exact parameter order.
   */
  protected FragmentDiscreateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCompany, TextView btnDate, TextView btnFilter, TextView btnSearch, ImageView ivDate, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TabLayout tabLayout, TextView tvControlView, TextView tvCount, TextView tvLimit, TextView tvMatchCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompany = btnCompany;
    this.btnDate = btnDate;
    this.btnFilter = btnFilter;
    this.btnSearch = btnSearch;
    this.ivDate = ivDate;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvControlView = tvControlView;
    this.tvCount = tvCount;
    this.tvLimit = tvLimit;
    this.tvMatchCount = tvMatchCount;
  }

  /**
   * The root argument may be null; when attachToRoot is false it is used only to create layout
   * params.
   */
  @NonNull
  public static FragmentDiscreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fragment_discreate layout id, so the result always has this class's field set.
    return ViewDataBinding.<FragmentDiscreateBinding>inflateInternal(inflater, R.layout.fragment_discreate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, which suits a caller that adds the root view itself
    // later.
    return ViewDataBinding.<FragmentDiscreateBinding>inflateInternal(inflater, R.layout.fragment_discreate, null, false, component);
  }

  /**
   * Uses the default component, so both bind routes share the same binding component unless one is
   * passed explicitly.
   */
  public static FragmentDiscreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscreateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from the fragment_discreate layout for the cast to the abstract type to
    // succeed.
    return (FragmentDiscreateBinding)bind(component, view, R.layout.fragment_discreate);
  }
}
