/*
 * Gives typed, final access to three TextView fields of the live_zq_hy_jxtz_item_2 layout. inflate
 * creates the tree from that layout, and bind wraps a tree already inflated. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, so every path
 * ends in inflateInternal or ViewDataBinding.bind with the same layout id.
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

public abstract class LiveZqHyJxtzItem2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvOneApprovalRate;

  @NonNull
  public final TextView tvThreeApprovalRate;

  @NonNull
  public final TextView tvTwoApprovalRate;

  /**
   * Parameters follow the alphabetical order of the field names (One, Three, Two). All three share
   * a type, so passing them in layout order compiles but fills the wrong fields.
   */
  protected LiveZqHyJxtzItem2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOneApprovalRate, TextView tvThreeApprovalRate, TextView tvTwoApprovalRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOneApprovalRate = tvOneApprovalRate;
    this.tvThreeApprovalRate = tvThreeApprovalRate;
    this.tvTwoApprovalRate = tvTwoApprovalRate;
  }

  @NonNull
  public static LiveZqHyJxtzItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyJxtzItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveZqHyJxtzItem2Binding>inflateInternal(inflater, R.layout.live_zq_hy_jxtz_item_2, root, attachToRoot, component);
  }

  @NonNull
  public static LiveZqHyJxtzItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyJxtzItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<LiveZqHyJxtzItem2Binding>inflateInternal(inflater, R.layout.live_zq_hy_jxtz_item_2, null, false, component);
  }

  public static LiveZqHyJxtzItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveZqHyJxtzItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from live_zq_hy_jxtz_item_2, so that the binding
    // resolved for that layout id is this type.
    return (LiveZqHyJxtzItem2Binding)bind(component, view, R.layout.live_zq_hy_jxtz_item_2);
  }
}
