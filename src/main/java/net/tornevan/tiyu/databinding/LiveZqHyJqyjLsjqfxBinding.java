/*
 * Exposes eleven views of the live_zq_hy_jqyj_lsjqfx layout as public final fields: two ImageView,
 * three TextView, two CircleProgressBar, two RecyclerView, one RadioGroup and one LinearLayout.
 * Callers get an instance from inflate, which creates the tree from the layout, or from bind,
 * which wraps a tree already inflated. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, and every path uses
 * the same layout id.
 */
package net.tornevan.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.qcsport.lib_base.widgets.CircleProgressBar;
import net.tornevan.tiyu.R;

public abstract class LiveZqHyJqyjLsjqfxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAwayTeamIcon;

  @NonNull
  public final ImageView ivHomeTeamIcon;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final CircleProgressBar pbAwayCirecle;

  @NonNull
  public final CircleProgressBar pbHomeCirecle;

  @NonNull
  public final RecyclerView rcvNode;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RadioGroup ryRadio;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvHomeCon;

  @NonNull
  public final TextView tvHomeName;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. tvAwayName, tvHomeCon and tvHomeName share a type, so swapping two of them still
   * compiles but puts text in the wrong view.
   */
  protected LiveZqHyJqyjLsjqfxBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAwayTeamIcon, ImageView ivHomeTeamIcon, LinearLayout listContainer, CircleProgressBar pbAwayCirecle, CircleProgressBar pbHomeCirecle, RecyclerView rcvNode, RecyclerView rvList, RadioGroup ryRadio, TextView tvAwayName, TextView tvHomeCon, TextView tvHomeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAwayTeamIcon = ivAwayTeamIcon;
    this.ivHomeTeamIcon = ivHomeTeamIcon;
    this.listContainer = listContainer;
    this.pbAwayCirecle = pbAwayCirecle;
    this.pbHomeCirecle = pbHomeCirecle;
    this.rcvNode = rcvNode;
    this.rvList = rvList;
    this.ryRadio = ryRadio;
    this.tvAwayName = tvAwayName;
    this.tvHomeCon = tvHomeCon;
    this.tvHomeName = tvHomeName;
  }

  @NonNull
  public static LiveZqHyJqyjLsjqfxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyJqyjLsjqfxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveZqHyJqyjLsjqfxBinding>inflateInternal(inflater, R.layout.live_zq_hy_jqyj_lsjqfx, root, attachToRoot, component);
  }

  @NonNull
  public static LiveZqHyJqyjLsjqfxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyJqyjLsjqfxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not resolved until the view is
    // added to a parent.
    return ViewDataBinding.<LiveZqHyJqyjLsjqfxBinding>inflateInternal(inflater, R.layout.live_zq_hy_jqyj_lsjqfx, null, false, component);
  }

  public static LiveZqHyJqyjLsjqfxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveZqHyJqyjLsjqfxBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a root already inflated from live_zq_hy_jqyj_lsjqfx; the cast relies
    // on that layout id mapping to this class.
    return (LiveZqHyJqyjLsjqfxBinding)bind(component, view, R.layout.live_zq_hy_jqyj_lsjqfx);
  }
}
