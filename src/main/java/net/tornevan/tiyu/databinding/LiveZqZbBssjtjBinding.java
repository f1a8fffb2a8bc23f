/*
 * Declares the binding for the live_zq_zb_bssjtj layout, which exposes the TextViews loseTeamName
 * and winTeamName in final fields set by the constructor. The static factories either inflate that
 * layout through inflateInternal or attach to a tree already inflated from it through the base
 * bind, both with R.layout.live_zq_zb_bssjtj.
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

public abstract class LiveZqZbBssjtjBinding extends ViewDataBinding {
  @NonNull
  public final TextView loseTeamName;

  @NonNull
  public final TextView winTeamName;

  /**
   * loseTeamName comes before winTeamName here in alphabetical order, which is the reverse of
   * their slots in the subclass.
   */
  protected LiveZqZbBssjtjBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView loseTeamName, TextView winTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loseTeamName = loseTeamName;
    this.winTeamName = winTeamName;
  }

  @NonNull
  public static LiveZqZbBssjtjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqZbBssjtjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root, while false uses root only for layout
    // params.
    return ViewDataBinding.<LiveZqZbBssjtjBinding>inflateInternal(inflater, R.layout.live_zq_zb_bssjtj, root, attachToRoot, component);
  }

  @NonNull
  public static LiveZqZbBssjtjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveZqZbBssjtjBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root itself.
    return ViewDataBinding.<LiveZqZbBssjtjBinding>inflateInternal(inflater, R.layout.live_zq_zb_bssjtj, null, false, component);
  }

  public static LiveZqZbBssjtjBinding bind(@NonNull View view) {
    // Binds an existing view with the default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveZqZbBssjtjBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveZqZbBssjtjBinding)bind(component, view, R.layout.live_zq_zb_bssjtj);
  }
}
