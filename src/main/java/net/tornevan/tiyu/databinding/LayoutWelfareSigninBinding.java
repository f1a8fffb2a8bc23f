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
import androidx.recyclerview.widget.RecyclerView;
import net.tornevan.tiyu.R;

public abstract class LayoutWelfareSigninBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvSignDays;

  protected LayoutWelfareSigninBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSignIn, LinearLayout llBackground, RecyclerView recyclerView, TextView tvCountdown, TextView tvLoginTip, TextView tvSignDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSignIn = ivSignIn;
    this.llBackground = llBackground;
    this.recyclerView = recyclerView;
    this.tvCountdown = tvCountdown;
    this.tvLoginTip = tvLoginTip;
    this.tvSignDays = tvSignDays;
  }

  @NonNull
  public static LayoutWelfareSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWelfareSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWelfareSigninBinding>inflateInternal(inflater, R.layout.layout_welfare_signin, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWelfareSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWelfareSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutWelfareSigninBinding>inflateInternal(inflater, R.layout.layout_welfare_signin, null, false, component);
  }

  public static LayoutWelfareSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWelfareSigninBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWelfareSigninBinding)bind(component, view, R.layout.layout_welfare_signin);
  }
}
