/*
 * Exposes five views of the live_zq_hy_lsfx layout as public final fields: two LinearLayout, two
 * TextView and one RecyclerView. inflate builds the tree from that layout, and bind wraps one
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones that take one, so every path uses the same layout id.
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
import net.tornevan.tiyu.R;

public abstract class LiveZqHyLsfxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accuracyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvResult;

  /**
   * Only subclasses call this. Views arrive in alphabetical order of field name, and the two
   * LinearLayout and two TextView pairs share types, so a swap still compiles.
   */
  protected LiveZqHyLsfxBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout accuracyLayout, RecyclerView recyclerView, LinearLayout resultLayout, TextView tvAccuracy, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accuracyLayout = accuracyLayout;
    this.recyclerView = recyclerView;
    this.resultLayout = resultLayout;
    this.tvAccuracy = tvAccuracy;
    this.tvResult = tvResult;
  }

  @NonNull
  public static LiveZqHyLsfxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyLsfxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveZqHyLsfxBinding>inflateInternal(inflater, R.layout.live_zq_hy_lsfx, root, attachToRoot, component);
  }

  @NonNull
  public static LiveZqHyLsfxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyLsfxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<LiveZqHyLsfxBinding>inflateInternal(inflater, R.layout.live_zq_hy_lsfx, null, false, component);
  }

  public static LiveZqHyLsfxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveZqHyLsfxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be a root inflated from live_zq_hy_lsfx so that the binding resolved for
    // that layout id is this type.
    return (LiveZqHyLsfxBinding)bind(component, view, R.layout.live_zq_hy_lsfx);
  }
}
