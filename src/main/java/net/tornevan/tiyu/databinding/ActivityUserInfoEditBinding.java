/*
 * Declares a binding for activity_user_info_edit that holds a CircleImageView, five LinearLayout
 * fields and three TextView fields, plus the static inflate and bind entry points. The inflate
 * overloads end in inflateInternal with R.layout.activity_user_info_edit, and the bind overloads
 * pass that id to ViewDataBinding.bind. Omitted components become
 * DataBindingUtil.getDefaultComponent(). The public constructor fixes the observed-field count at
 * 0.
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

public abstract class ActivityUserInfoEditBinding extends ViewDataBinding {
  /**
   * Typed as the CircleImageView widget from lib_base, so callers get its own API without a cast.
   */
  @NonNull
  public final com.qcsport.lib_base.widgets.CircleImageView ivHead;

  /**
   * layoutHead through layoutProfile are LinearLayout fields, kept apart from the TextView fields
   * tvNick, tvPhone and tvProfile.
   */
  @NonNull
  public final android.widget.LinearLayout layoutHead;

  @NonNull
  public final android.widget.LinearLayout layoutNick;

  @NonNull
  public final android.widget.LinearLayout layoutPassword;

  @NonNull
  public final android.widget.LinearLayout layoutPhone;

  @NonNull
  public final android.widget.LinearLayout layoutProfile;

  @NonNull
  public final android.widget.TextView tvNick;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvProfile;

  /**
   * Five LinearLayout parameters come before three TextView parameters; neighbours of the same
   * type can be swapped without a compile error, so the order must match the field list.
   */
  public ActivityUserInfoEditBinding(Object _bindingComponent, View _root,
      com.qcsport.lib_base.widgets.CircleImageView ivHead,
      android.widget.LinearLayout layoutHead,
      android.widget.LinearLayout layoutNick,
      android.widget.LinearLayout layoutPassword,
      android.widget.LinearLayout layoutPhone,
      android.widget.LinearLayout layoutProfile,
      android.widget.TextView tvNick,
      android.widget.TextView tvPhone,
      android.widget.TextView tvProfile) {
    super(_bindingComponent, _root, 0);
    this.ivHead = ivHead;
    this.layoutHead = layoutHead;
    this.layoutNick = layoutNick;
    this.layoutPassword = layoutPassword;
    this.layoutPhone = layoutPhone;
    this.layoutProfile = layoutProfile;
    this.tvNick = tvNick;
    this.tvPhone = tvPhone;
    this.tvProfile = tvProfile;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoEditBinding>inflateInternal(inflater, R.layout.activity_user_info_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent through the default component, and the caller attaches the root.
   */
  @NonNull
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoEditBinding>inflateInternal(inflater, R.layout.activity_user_info_edit, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one.
   */
  public static ActivityUserInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoEditBinding)bind(component, view, R.layout.activity_user_info_edit);
  }
}
