/*
 * Binds the dialog_recharge_type layout and exposes five TextViews from it: tvAlipay, tvCoilpay,
 * tvDiamopay, tvPayNum and tvWechatpay. A subclass finds these views in the inflated tree and
 * passes them to the protected constructor, which stores them in final fields. The static inflate
 * and bind overloads are how callers get an instance, and those without a component delegate with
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

public abstract class DialogRechargeTypeBinding extends ViewDataBinding {
  /**
   * Each field refers to a view inside this binding's root and is assigned once, in the
   * constructor, from the subclass's mapped views.
   */
  @NonNull
  public final android.widget.TextView tvAlipay;

  @NonNull
  public final android.widget.TextView tvCoilpay;

  @NonNull
  public final android.widget.TextView tvDiamopay;

  @NonNull
  public final android.widget.TextView tvPayNum;

  @NonNull
  public final android.widget.TextView tvWechatpay;

  /**
   * The five TextViews must arrive in the same order as the parameters, because the subclass
   * passes them by array slot.
   */
  protected DialogRechargeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAlipay,
      android.widget.TextView tvCoilpay,
      android.widget.TextView tvDiamopay,
      android.widget.TextView tvPayNum,
      android.widget.TextView tvWechatpay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlipay = tvAlipay;
    this.tvCoilpay = tvCoilpay;
    this.tvDiamopay = tvDiamopay;
    this.tvPayNum = tvPayNum;
    this.tvWechatpay = tvWechatpay;
  }

  @NonNull
  public static DialogRechargeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_recharge_type and lets the data binding runtime build the subclass, which
    // fills the five fields.
    return ViewDataBinding.<DialogRechargeTypeBinding>inflateInternal(inflater, R.layout.dialog_recharge_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view without a parent or layout parameters, leaving its placement to the caller.
    return ViewDataBinding.<DialogRechargeTypeBinding>inflateInternal(inflater, R.layout.dialog_recharge_type, null, false, component);
  }

  public static DialogRechargeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_recharge_type layout for the returned binding to have
    // these fields.
    return (DialogRechargeTypeBinding)bind(component, view, R.layout.dialog_recharge_type);
  }
}
