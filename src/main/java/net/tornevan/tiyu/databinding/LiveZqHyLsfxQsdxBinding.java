/*
 * Declares the binding for the live_zq_hy_lsfx_qsdx layout, which exposes its LineChart and offers
 * static factories that inflate that layout or bind a view already inflated from it. Every inflate
 * overload ends in inflateInternal and both bind overloads end in the base bind, each with
 * R.layout.live_zq_hy_lsfx_qsdx, so the concrete object returned comes from the library's lookup
 * for that id.
 */
package net.tornevan.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.LineChart;
import net.tornevan.tiyu.R;

public abstract class LiveZqHyLsfxQsdxBinding extends ViewDataBinding {
  @NonNull
  public final LineChart linechart;

  protected LiveZqHyLsfxQsdxBinding(Object _bindingComponent, View _root, int _localFieldCount, LineChart linechart) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is the only place the field is set, since it is final, and the subclass supplies the
    // chart it found.
    this.linechart = linechart;
  }

  @NonNull
  public static LiveZqHyLsfxQsdxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyLsfxQsdxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated root to root, while false uses
    // root only for layout params.
    return ViewDataBinding.<LiveZqHyLsfxQsdxBinding>inflateInternal(inflater, R.layout.live_zq_hy_lsfx_qsdx, root, attachToRoot, component);
  }

  @NonNull
  public static LiveZqHyLsfxQsdxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyLsfxQsdxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the XML layout params are not resolved against a parent and the view
    // is not attached anywhere.
    return ViewDataBinding.<LiveZqHyLsfxQsdxBinding>inflateInternal(inflater, R.layout.live_zq_hy_lsfx_qsdx, null, false, component);
  }

  public static LiveZqHyLsfxQsdxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveZqHyLsfxQsdxBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of view under this layout id, then casts the result to this
    // type.
    return (LiveZqHyLsfxQsdxBinding)bind(component, view, R.layout.live_zq_hy_lsfx_qsdx);
  }
}
