/*
 * Abstract data-binding base for layout_welfare_signin. It holds seven final view references: an
 * ImageView, a LinearLayout, a RecyclerView and four TextViews, with every type written fully
 * qualified instead of imported. The protected constructor sets these fields once, in a fixed
 * order shared with the concrete subclass. The static inflate and bind overloads pass
 * R.layout.layout_welfare_signin to ViewDataBinding; the ones without a component use
 * DataBindingUtil's default component.
 */
package net.tornevan.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.tornevan.tiyu.R;

public abstract class LayoutWelfareSigninBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSignIn;

  @NonNull
  public final android.widget.LinearLayout llBackground;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvCountdown;

  @NonNull
  public final android.widget.TextView tvLoginTip;

  @NonNull
  public final android.widget.TextView tvSignDays;

  /**
   * Typed as TextView, which matches the subclass cast for slot 7.
   */
  @NonNull
  public final android.widget.TextView btnSignIn;

  /**
   * The argument order must line up with bindings slots 1 to 7 in the subclass. Swapping two
   * TextView parameters would still compile but would put views in the wrong fields.
   */
  protected LayoutWelfareSigninBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSignIn, android.widget.LinearLayout llBackground, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvCountdown, android.widget.TextView tvLoginTip, android.widget.TextView tvSignDays, android.widget.TextView btnSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSignIn = ivSignIn;
    this.llBackground = llBackground;
    this.recyclerView = recyclerView;
    this.tvCountdown = tvCountdown;
    this.tvLoginTip = tvLoginTip;
    this.tvSignDays = tvSignDays;
    this.btnSignIn = btnSignIn;
  }

  /**
   * Default-component overload. With attachToRoot false, root only supplies layout params and the
   * view comes back detached.
   */
  @NonNull
  public static LayoutWelfareSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWelfareSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the sign-in layout and returns the binding the library creates for
    // it.
    return ViewDataBinding.<LayoutWelfareSigninBinding>inflateInternal(inflater, R.layout.layout_welfare_signin, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout params are taken from a container.
   */
  @NonNull
  public static LayoutWelfareSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWelfareSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutWelfareSigninBinding>inflateInternal(inflater, R.layout.layout_welfare_signin, null, false, component);
  }

  /**
   * Binds a root of layout_welfare_signin that already exists instead of inflating another.
   */
  public static LayoutWelfareSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWelfareSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by layout id and cast from the general ViewDataBinding type.
    return (LayoutWelfareSigninBinding)bind(component, view, R.layout.layout_welfare_signin);
  }
}
