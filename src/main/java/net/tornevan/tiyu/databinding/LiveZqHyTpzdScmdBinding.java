/*
 * Declares the binding for the live_zq_hy_tpzd_scmd layout, which holds three CheckBoxes, a
 * LineChart, a plain View and a RadioGroup in final fields set by the constructor. The inflate
 * overloads all reach inflateInternal with R.layout.live_zq_hy_tpzd_scmd, and the bind overloads
 * reach the base bind with the same id. So the type is either built from fresh views or attached
 * to an existing tree.
 */
package net.tornevan.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.LineChart;
import net.tornevan.tiyu.R;

public abstract class LiveZqHyTpzdScmdBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLineOne;

  @NonNull
  public final CheckBox cbLineThree;

  @NonNull
  public final CheckBox cbLineTwo;

  @NonNull
  public final LineChart linechart;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View revertView;

  @NonNull
  public final RadioGroup rgOddsType;

  /**
   * Parameters follow alphabetical field order, so cbLineThree comes before cbLineTwo, and passing
   * them in layout order would swap those two boxes.
   */
  protected LiveZqHyTpzdScmdBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbLineOne, CheckBox cbLineThree, CheckBox cbLineTwo, LineChart linechart, View revertView, RadioGroup rgOddsType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLineOne = cbLineOne;
    this.cbLineThree = cbLineThree;
    this.cbLineTwo = cbLineTwo;
    this.linechart = linechart;
    this.revertView = revertView;
    this.rgOddsType = rgOddsType;
  }

  @NonNull
  public static LiveZqHyTpzdScmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyTpzdScmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root, while false uses root only for layout
    // params.
    return ViewDataBinding.<LiveZqHyTpzdScmdBinding>inflateInternal(inflater, R.layout.live_zq_hy_tpzd_scmd, root, attachToRoot, component);
  }

  @NonNull
  public static LiveZqHyTpzdScmdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyTpzdScmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root itself.
    return ViewDataBinding.<LiveZqHyTpzdScmdBinding>inflateInternal(inflater, R.layout.live_zq_hy_tpzd_scmd, null, false, component);
  }

  public static LiveZqHyTpzdScmdBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set app-wide.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveZqHyTpzdScmdBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveZqHyTpzdScmdBinding)bind(component, view, R.layout.live_zq_hy_tpzd_scmd);
  }
}
