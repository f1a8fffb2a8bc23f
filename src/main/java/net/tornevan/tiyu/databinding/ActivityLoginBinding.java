/*
 * Holds typed references to the seventeen id-bearing views of the activity_login layout, including
 * two CheckBoxes, an EditText and two LinearLayouts among TextViews. It also offers static inflate
 * and bind entry points for that layout. The constructor stores each view under the field of the
 * same name, in the order ActivityLoginBindingImpl reads them from slots 1 to 17. The short
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * call ViewDataBinding with R.layout.activity_login.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox agreementCheckBox;

  @NonNull
  public final android.widget.TextView btnGetCode;

  @NonNull
  public final android.widget.LinearLayout codeLogin;

  @NonNull
  public final android.widget.TextView codeLoginMethodBtn;

  @NonNull
  public final android.widget.CheckBox consent;

  /**
   * This is the only EditText among the fields; the rest are CheckBox, TextView, LinearLayout or
   * ImageView.
   */
  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.ImageView headerLeftView;

  @NonNull
  public final android.widget.TextView idCardUse;

  @NonNull
  public final android.widget.TextView loginWithCode;

  @NonNull
  public final android.widget.TextView loginWithPwd;

  @NonNull
  public final android.widget.TextView loginWithTouTime;

  @NonNull
  public final android.widget.LinearLayout passwordLogin;

  @NonNull
  public final android.widget.TextView passwordLoginMethodBtn;

  @NonNull
  public final android.widget.TextView passwordUse;

  @NonNull
  public final android.widget.TextView phoneUse;

  @NonNull
  public final android.widget.TextView sina;

  @NonNull
  public final android.widget.TextView title;

  /**
   * All seventeen views arrive positionally, so reordering these parameters without reordering the
   * subclass call would store views under the wrong fields. _localFieldCount is forwarded
   * unchanged.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox agreementCheckBox,
      android.widget.TextView btnGetCode,
      android.widget.LinearLayout codeLogin,
      android.widget.TextView codeLoginMethodBtn,
      android.widget.CheckBox consent,
      android.widget.EditText etPhone,
      android.widget.ImageView headerLeftView,
      android.widget.TextView idCardUse,
      android.widget.TextView loginWithCode,
      android.widget.TextView loginWithPwd,
      android.widget.TextView loginWithTouTime,
      android.widget.LinearLayout passwordLogin,
      android.widget.TextView passwordLoginMethodBtn,
      android.widget.TextView passwordUse,
      android.widget.TextView phoneUse,
      android.widget.TextView sina,
      android.widget.TextView title) {
    // The base constructor runs before any field is assigned, as Java requires for a super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckBox = agreementCheckBox;
    this.btnGetCode = btnGetCode;
    this.codeLogin = codeLogin;
    this.codeLoginMethodBtn = codeLoginMethodBtn;
    this.consent = consent;
    this.etPhone = etPhone;
    this.headerLeftView = headerLeftView;
    this.idCardUse = idCardUse;
    this.loginWithCode = loginWithCode;
    this.loginWithPwd = loginWithPwd;
    this.loginWithTouTime = loginWithTouTime;
    this.passwordLogin = passwordLogin;
    this.passwordLoginMethodBtn = passwordLoginMethodBtn;
    this.passwordUse = passwordUse;
    this.phoneUse = phoneUse;
    this.sina = sina;
    this.title = title;
  }

  /**
   * With attachToRoot false, root only contributes layout parameters; with true, the new hierarchy
   * becomes its child.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving placement to the caller.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false gives a standalone root without container layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
