/*
 * Gives typed, final access to four views of the live_zq_hy_jctj_bottom layout. Instances come
 * from inflate, which builds the tree from that layout, or from bind, which wraps a tree that
 * already exists. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take one, so every path uses the same layout id.
 */
package net.tornevan.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.tornevan.tiyu.R;

public abstract class LiveZqHyJctjBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llWinresult;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvRightPer;

  /**
   * Only subclasses call this, passing views already located in the tree. _localFieldCount is the
   * number of observed fields the subclass tracks, and LiveZqHyJctjBottomBindingImpl passes 0.
   */
  protected LiveZqHyJctjBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, LinearLayout llWinresult, TextView tvResult, TextView tvRightPer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.llWinresult = llWinresult;
    this.tvResult = tvResult;
    this.tvRightPer = tvRightPer;
  }

  @NonNull
  public static LiveZqHyJctjBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyJctjBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveZqHyJctjBottomBinding>inflateInternal(inflater, R.layout.live_zq_hy_jctj_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LiveZqHyJctjBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqHyJctjBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LiveZqHyJctjBottomBinding>inflateInternal(inflater, R.layout.live_zq_hy_jctj_bottom, null, false, component);
  }

  public static LiveZqHyJctjBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveZqHyJctjBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from this layout id and the view, so the view
    // should be the root inflated from live_zq_hy_jctj_bottom for the cast to hold.
    return (LiveZqHyJctjBottomBinding)bind(component, view, R.layout.live_zq_hy_jctj_bottom);
  }
}
