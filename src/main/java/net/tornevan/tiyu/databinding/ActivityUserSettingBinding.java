/*
 * Exposes the eight views of the activity_user_setting layout as final fields and provides static
 * factories that inflate that layout or bind to a view already inflated from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in
 * the base bind lookup, and its result is cast to this type. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), while the deprecated ones let the caller pass a
 * component.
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

public abstract class ActivityUserSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnLogout;

  @NonNull
  public final android.widget.LinearLayout lineInfo;

  @NonNull
  public final android.widget.LinearLayout llAboutUs;

  @NonNull
  public final android.widget.LinearLayout llClearCache;

  @NonNull
  public final android.widget.TextView loginProtocol;

  @NonNull
  public final android.widget.TextView privacyPolicy;

  /**
   * A CheckBox, so the push setting is read through its checked state rather than its text.
   */
  @NonNull
  public final android.widget.CheckBox switchPush;

  @NonNull
  public final android.widget.TextView tvCache;

  /**
   * Protected, so instances come from the factories below or from a subclass. _localFieldCount is
   * forwarded unchanged, which lets the subclass decide how many observable fields are tracked.
   */
  protected ActivityUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnLogout,
      android.widget.LinearLayout lineInfo,
      android.widget.LinearLayout llAboutUs,
      android.widget.LinearLayout llClearCache,
      android.widget.TextView loginProtocol,
      android.widget.TextView privacyPolicy,
      android.widget.CheckBox switchPush,
      android.widget.TextView tvCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.lineInfo = lineInfo;
    this.llAboutUs = llAboutUs;
    this.llClearCache = llClearCache;
    this.loginProtocol = loginProtocol;
    this.privacyPolicy = privacyPolicy;
    this.switchPush = switchPush;
    this.tvCache = tvCache;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the root's layout_ attributes are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_user_setting, using the default component.
   */
  public static ActivityUserSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserSettingBinding)bind(component, view, R.layout.activity_user_setting);
  }
}
