/*
 * Exposes the refresh layout, title bar and WelfareSignInView of the
 * activity_welfare_center_signin layout as final fields. It offers static factories to inflate
 * that layout or bind to an existing view. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads end in the base lookup,
 * and the result is cast to this type. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package net.tornevan.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.tornevan.tiyu.R;

public abstract class ActivityWelfareCenterSigninBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final com.qcsport.lib_base.widgets.TitleLayout toolbar;

  /**
   * Typed as WelfareSignInView, so callers can reach that view's own methods without a cast.
   */
  @NonNull
  public final cn.belrotec.score.module.mine.model.signin.WelfareSignInView vSignin;

  /**
   * Stores the three views as given and forwards _localFieldCount to the base class.
   */
  protected ActivityWelfareCenterSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
      com.qcsport.lib_base.widgets.TitleLayout toolbar,
      cn.belrotec.score.module.mine.model.signin.WelfareSignInView vSignin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.vSignin = vSignin;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only provides
   * layout params.
   */
  @NonNull
  public static ActivityWelfareCenterSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller picks the binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityWelfareCenterSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelfareCenterSigninBinding>inflateInternal(inflater, R.layout.activity_welfare_center_signin, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout_ attributes go
   * unresolved.
   */
  @NonNull
  public static ActivityWelfareCenterSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelfareCenterSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelfareCenterSigninBinding>inflateInternal(inflater, R.layout.activity_welfare_center_signin, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_welfare_center_signin, using the default
   * component.
   */
  public static ActivityWelfareCenterSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelfareCenterSigninBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelfareCenterSigninBinding)bind(component, view, R.layout.activity_welfare_center_signin);
  }
}
