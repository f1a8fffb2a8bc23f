/*
 * Binds the fenxi_lq_cjdb layout and exposes eleven of its views: three CircleProgressBars, a
 * RecyclerView, a SegmentTabLayout and six TextViews. The six TextViews pair a Home and an Away
 * view for each of Win, Draw and Lose. A subclass locates these views and passes them to the
 * protected constructor, which stores each in a final field. Callers get an instance from the
 * inflate or bind overloads, and those without a component delegate using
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
import com.flyco.tablayout.SegmentTabLayout;
import com.qcsport.lib_base.widgets.CircleProgressBar;
import net.tornevan.tiyu.R;

public abstract class FenxiLqCjdbBinding extends ViewDataBinding {
  /**
   * The three CircleProgressBar fields line up with the three pairs of TextViews by prefix: Draw,
   * Lose and Win.
   */
  @NonNull
  public final CircleProgressBar pbDrawCirecle;

  @NonNull
  public final CircleProgressBar pbLoseCirecle;

  @NonNull
  public final CircleProgressBar pbWinCirecle;

  /**
   * Only the view reference is stored here; the adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SegmentTabLayout comes from the com.flyco.tablayout library and is exposed as is, with no
   * listener attached in this class.
   */
  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final TextView tvDrawAway;

  @NonNull
  public final TextView tvDrawHome;

  @NonNull
  public final TextView tvLoseAway;

  @NonNull
  public final TextView tvLoseHome;

  @NonNull
  public final TextView tvWinAway;

  @NonNull
  public final TextView tvWinHome;

  /**
   * All eleven view arguments are positional, so a subclass must pass them in exactly this order.
   * Two views of the same type in swapped positions would compile but end up in the wrong fields.
   */
  protected FenxiLqCjdbBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleProgressBar pbDrawCirecle, CircleProgressBar pbLoseCirecle, CircleProgressBar pbWinCirecle, RecyclerView recyclerView, SegmentTabLayout tabLayout, TextView tvDrawAway, TextView tvDrawHome, TextView tvLoseAway, TextView tvLoseHome, TextView tvWinAway, TextView tvWinHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbDrawCirecle = pbDrawCirecle;
    this.pbLoseCirecle = pbLoseCirecle;
    this.pbWinCirecle = pbWinCirecle;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvDrawAway = tvDrawAway;
    this.tvDrawHome = tvDrawHome;
    this.tvLoseAway = tvLoseAway;
    this.tvLoseHome = tvLoseHome;
    this.tvWinAway = tvWinAway;
    this.tvWinHome = tvWinHome;
  }

  @NonNull
  public static FenxiLqCjdbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenxiLqCjdbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fenxi_lq_cjdb and returns the binding the runtime creates for it.
    return ViewDataBinding.<FenxiLqCjdbBinding>inflateInternal(inflater, R.layout.fenxi_lq_cjdb, root, attachToRoot, component);
  }

  @NonNull
  public static FenxiLqCjdbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenxiLqCjdbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FenxiLqCjdbBinding>inflateInternal(inflater, R.layout.fenxi_lq_cjdb, null, false, component);
  }

  public static FenxiLqCjdbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenxiLqCjdbBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fenxi_lq_cjdb, or the binding that is found will not match this
    // class.
    return (FenxiLqCjdbBinding)bind(component, view, R.layout.fenxi_lq_cjdb);
  }
}
