/*
 * Gives typed, final access to one TextView of the live_zq_hy_lsfx_lszs layout. inflate creates
 * the tree from that layout, and bind wraps a tree already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, so every path ends
 * in inflateInternal or ViewDataBinding.bind with the same layout id.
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
import net.tornevan.tiyu.R;

public abstract class LiveZqHyLsfxLszsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAvgOddsChg;

  /**
   * Only subclasses call this, passing the view already located in the tree.
   */
  protected LiveZqHyLsfxLszsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAvgOddsChg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAvgOddsChg = tvAvgOddsChg;
  }

  @NonNull
  public static LiveZqHyLsfxLszsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyLsfxLszsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveZqHyLsfxLszsBinding>inflateInternal(inflater, R.layout.live_zq_hy_lsfx_lszs, root, attachToRoot, component);
  }

  @NonNull
  public static LiveZqHyLsfxLszsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyLsfxLszsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<LiveZqHyLsfxLszsBinding>inflateInternal(inflater, R.layout.live_zq_hy_lsfx_lszs, null, false, component);
  }

  public static LiveZqHyLsfxLszsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveZqHyLsfxLszsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a live_zq_hy_lsfx_lszs tree for the cast to this type to
    // hold.
    return (LiveZqHyLsfxLszsBinding)bind(component, view, R.layout.live_zq_hy_lsfx_lszs);
  }
}
