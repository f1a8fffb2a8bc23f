/*
 * Holds fifteen views of the live_zq_hy_jxtz_item_1 layout as public final fields: nine TextView
 * and six ProgressBar. Instances come from inflate, which creates the tree from that layout, or
 * from bind, which wraps a tree already inflated. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so every path uses the same layout
 * id.
 */
package net.tornevan.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.tornevan.tiyu.R;

public abstract class LiveZqHyJxtzItem1Binding extends ViewDataBinding {
  @NonNull
  public final TextView awayDraw;

  @NonNull
  public final ProgressBar awayDrawBar;

  @NonNull
  public final TextView awayGoal;

  @NonNull
  public final TextView awayLoss;

  @NonNull
  public final ProgressBar awayLossBar;

  @NonNull
  public final TextView awayWin;

  @NonNull
  public final ProgressBar awayWinBar;

  @NonNull
  public final TextView homeDraw;

  @NonNull
  public final ProgressBar homeDrawBar;

  @NonNull
  public final TextView homeGoal;

  @NonNull
  public final TextView homeLoss;

  @NonNull
  public final ProgressBar homeLossBar;

  @NonNull
  public final TextView homeWin;

  @NonNull
  public final ProgressBar homeWinBar;

  @NonNull
  public final TextView title;

  /**
   * Takes the fifteen views in alphabetical order of field name. Many parameters share the
   * TextView or ProgressBar type, so a swapped argument still compiles but binds the wrong view to
   * a field.
   */
  protected LiveZqHyJxtzItem1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView awayDraw, ProgressBar awayDrawBar, TextView awayGoal, TextView awayLoss, ProgressBar awayLossBar, TextView awayWin, ProgressBar awayWinBar, TextView homeDraw, ProgressBar homeDrawBar, TextView homeGoal, TextView homeLoss, ProgressBar homeLossBar, TextView homeWin, ProgressBar homeWinBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayDraw = awayDraw;
    this.awayDrawBar = awayDrawBar;
    this.awayGoal = awayGoal;
    this.awayLoss = awayLoss;
    this.awayLossBar = awayLossBar;
    this.awayWin = awayWin;
    this.awayWinBar = awayWinBar;
    this.homeDraw = homeDraw;
    this.homeDrawBar = homeDrawBar;
    this.homeGoal = homeGoal;
    this.homeLoss = homeLoss;
    this.homeLossBar = homeLossBar;
    this.homeWin = homeWin;
    this.homeWinBar = homeWinBar;
    this.title = title;
  }

  @NonNull
  public static LiveZqHyJxtzItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root is only used to
    // build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyJxtzItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveZqHyJxtzItem1Binding>inflateInternal(inflater, R.layout.live_zq_hy_jxtz_item_1, root, attachToRoot, component);
  }

  @NonNull
  public static LiveZqHyJxtzItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the returned root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyJxtzItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveZqHyJxtzItem1Binding>inflateInternal(inflater, R.layout.live_zq_hy_jxtz_item_1, null, false, component);
  }

  public static LiveZqHyJxtzItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveZqHyJxtzItem1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from live_zq_hy_jxtz_item_1 so that the binding
    // found or created for it is this type.
    return (LiveZqHyJxtzItem1Binding)bind(component, view, R.layout.live_zq_hy_jxtz_item_1);
  }
}
