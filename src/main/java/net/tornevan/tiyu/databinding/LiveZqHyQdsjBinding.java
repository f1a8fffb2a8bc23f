/*
 * Declares the binding for the live_zq_hy_qdsj layout, which holds eight views plus the binding of
 * an included layout, each in a final field set once by the constructor. The static inflate
 * overloads all reach inflateInternal with R.layout.live_zq_hy_qdsj, and bind reaches the base
 * bind with the same id. A caller either inflates fresh views or wraps views already inflated from
 * that layout.
 */
package net.tornevan.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.flyco.tablayout.SegmentTabLayout;
import net.tornevan.tiyu.R;

public abstract class LiveZqHyQdsjBinding extends ViewDataBinding {
  @NonNull
  public final TextView defendStatement;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view, and the views of that
   * binding are reached through it.
   */
  @NonNull
  public final CustomEmptyView1Binding layoutEmpty;

  @NonNull
  public final LinearLayout llWinBar;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final SwipeRefreshLayout smartRefreshLayout;

  @NonNull
  public final SegmentTabLayout tabStrip;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvVsResult;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The arguments come in alphabetical field order, not in the order of the views in the layout,
   * so each value must go in the slot of its field name.
   */
  protected LiveZqHyQdsjBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView defendStatement, CustomEmptyView1Binding layoutEmpty, LinearLayout llWinBar, RecyclerView rvDetail, SwipeRefreshLayout smartRefreshLayout, SegmentTabLayout tabStrip, TextView tvRight, TextView tvVsResult, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defendStatement = defendStatement;
    this.layoutEmpty = layoutEmpty;
    this.llWinBar = llWinBar;
    this.rvDetail = rvDetail;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabStrip = tabStrip;
    this.tvRight = tvRight;
    this.tvVsResult = tvVsResult;
    this.viewpager = viewpager;
  }

  @NonNull
  public static LiveZqHyQdsjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyQdsjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated root to root, while false uses
    // root only for layout params.
    return ViewDataBinding.<LiveZqHyQdsjBinding>inflateInternal(inflater, R.layout.live_zq_hy_qdsj, root, attachToRoot, component);
  }

  @NonNull
  public static LiveZqHyQdsjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyQdsjBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<LiveZqHyQdsjBinding>inflateInternal(inflater, R.layout.live_zq_hy_qdsj, null, false, component);
  }

  public static LiveZqHyQdsjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveZqHyQdsjBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of view under this layout id and casts the result.
    return (LiveZqHyQdsjBinding)bind(component, view, R.layout.live_zq_hy_qdsj);
  }
}
