/*
 * Exposes thirteen views of the activity_change_phone layout as final fields: three RoundButtons,
 * four EditTexts, three LinearLayouts, a TitleLayout and two RoundTextViews. Static inflate
 * overloads build the hierarchy through ViewDataBinding.inflateInternal. The bind overloads wrap
 * an existing root through the protected bind helper, each with R.layout.activity_change_phone.
 * The concrete subclass fills the fields, so callers read the views straight off the returned
 * binding without any lookup by id.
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

/**
 * Fields are final and assigned once. Their non-null annotations hold only while the layout keeps
 * every one of these ids.
 */
public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final com.kproduce.roundcorners.RoundButton btnJumpLogin;

  @NonNull
  public final com.kproduce.roundcorners.RoundButton btnNext;

  @NonNull
  public final com.kproduce.roundcorners.RoundButton btnSubmit;

  @NonNull
  public final android.widget.EditText etNewCode;

  @NonNull
  public final android.widget.EditText etNewPhone;

  @NonNull
  public final android.widget.EditText etOldCode;

  @NonNull
  public final android.widget.EditText etOldPhone;

  @NonNull
  public final android.widget.LinearLayout llJumpLogin;

  @NonNull
  public final android.widget.LinearLayout llNewNum;

  @NonNull
  public final android.widget.LinearLayout llOldNum;

  @NonNull
  public final com.qcsport.lib_base.widgets.TitleLayout titleLayout;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView tvGetNewCode;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView tvGetOldCode;

  /**
   * Parameters follow the ids sorted by name, btn_jump_login through tv_get_old_code, which is the
   * order in which the subclass casts bindings[1] to bindings[13]. Adding or moving a view means
   * changing both lists together.
   */
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.kproduce.roundcorners.RoundButton btnJumpLogin,
      com.kproduce.roundcorners.RoundButton btnNext,
      com.kproduce.roundcorners.RoundButton btnSubmit,
      android.widget.EditText etNewCode,
      android.widget.EditText etNewPhone,
      android.widget.EditText etOldCode,
      android.widget.EditText etOldPhone,
      android.widget.LinearLayout llJumpLogin,
      android.widget.LinearLayout llNewNum,
      android.widget.LinearLayout llOldNum,
      com.qcsport.lib_base.widgets.TitleLayout titleLayout,
      com.kproduce.roundcorners.RoundTextView tvGetNewCode,
      com.kproduce.roundcorners.RoundTextView tvGetOldCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJumpLogin = btnJumpLogin;
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.etNewCode = etNewCode;
    this.etNewPhone = etNewPhone;
    this.etOldCode = etOldCode;
    this.etOldPhone = etOldPhone;
    this.llJumpLogin = llJumpLogin;
    this.llNewNum = llNewNum;
    this.llOldNum = llOldNum;
    this.titleLayout = titleLayout;
    this.tvGetNewCode = tvGetNewCode;
    this.tvGetOldCode = tvGetOldCode;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the new view is returned
    // unattached.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
  }

  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_change_phone layout; the cast narrows the
    // library's result.
    return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
  }
}
