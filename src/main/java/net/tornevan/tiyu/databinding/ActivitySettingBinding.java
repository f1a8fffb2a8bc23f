/*
 * Declares a binding for activity_setting that holds seven CheckBox fields and four TextView
 * fields, with the static inflate and bind entry points. The inflate overloads end in
 * inflateInternal with R.layout.activity_setting, and the bind overloads pass that id to
 * ViewDataBinding.bind. The public constructor takes no local field count and fixes it at 0, so no
 * observed-field slots are reserved.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Fields a to g are all CheckBox and h to k are all TextView; their order is the constructor's
   * parameter order.
   */
  @NonNull
  public final android.widget.CheckBox a;

  @NonNull
  public final android.widget.CheckBox b;

  @NonNull
  public final android.widget.CheckBox c;

  @NonNull
  public final android.widget.CheckBox d;

  @NonNull
  public final android.widget.CheckBox e;

  @NonNull
  public final android.widget.CheckBox f;

  @NonNull
  public final android.widget.CheckBox g;

  @NonNull
  public final android.widget.TextView h;

  @NonNull
  public final android.widget.TextView i;

  @NonNull
  public final android.widget.TextView j;

  @NonNull
  public final android.widget.TextView k;

  /**
   * Seven CheckBox parameters come in a row, then four TextView ones; swapping two of the same
   * type still compiles, so argument order is the only guard.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root,
      android.widget.CheckBox a,
      android.widget.CheckBox b,
      android.widget.CheckBox c,
      android.widget.CheckBox d,
      android.widget.CheckBox e,
      android.widget.CheckBox f,
      android.widget.CheckBox g,
      android.widget.TextView h,
      android.widget.TextView i,
      android.widget.TextView j,
      android.widget.TextView k) {
    super(_bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that passes the Object component to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Resolves an existing activity_setting view through the default component.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
