/*
 * Declares the typed handle for the fragment_mine layout: it holds one final reference per
 * id-bearing view and offers static factories that either inflate that layout or attach to an
 * already inflated view. Each factory without a component argument fills in DataBindingUtil's
 * default component and forwards to the overload that takes one, and those overloads end in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_mine.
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

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned exactly once, in the constructor, from a view the subclass
   * located, and cannot be reassigned afterwards.
   */
  @NonNull
  public final android.widget.LinearLayout llUpdate;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final android.widget.TextView tvCoinCount;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvNick;

  @NonNull
  public final android.widget.TextView tvProfile;

  @NonNull
  public final android.widget.TextView tvVipAction;

  @NonNull
  public final android.widget.ImageView ivVipBadge;

  @NonNull
  public final android.widget.TextView tvVipExpire;

  @NonNull
  public final android.widget.ImageView ivSignInIcon;

  @NonNull
  public final android.widget.LinearLayout llLogin;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final android.widget.LinearLayout llCollect;

  @NonNull
  public final android.widget.LinearLayout llPlaceholder;

  @NonNull
  public final android.widget.LinearLayout llMember;

  @NonNull
  public final android.widget.LinearLayout llProtocol;

  @NonNull
  public final android.widget.LinearLayout llPrivacy;

  @NonNull
  public final android.widget.LinearLayout llSettings;

  @NonNull
  public final android.widget.LinearLayout llHelpCenter;

  @NonNull
  public final android.widget.LinearLayout llAttend;

  @NonNull
  public final android.widget.LinearLayout llFans;

  @NonNull
  public final android.widget.LinearLayout llService;

  /**
   * The twenty-two view arguments arrive in the same order as the fields and are stored one to
   * one, while _localFieldCount is passed up unchanged to the base constructor.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llUpdate, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.TextView tvCoinCount, android.widget.ImageView ivAvatar, android.widget.TextView tvNick, android.widget.TextView tvProfile, android.widget.TextView tvVipAction, android.widget.ImageView ivVipBadge, android.widget.TextView tvVipExpire, android.widget.ImageView ivSignInIcon, android.widget.LinearLayout llLogin, android.widget.LinearLayout llEmpty, android.widget.LinearLayout llCollect, android.widget.LinearLayout llPlaceholder, android.widget.LinearLayout llMember, android.widget.LinearLayout llProtocol, android.widget.LinearLayout llPrivacy, android.widget.LinearLayout llSettings, android.widget.LinearLayout llHelpCenter, android.widget.LinearLayout llAttend, android.widget.LinearLayout llFans, android.widget.LinearLayout llService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUpdate = llUpdate;
    this.swipeRefresh = swipeRefresh;
    this.tvCoinCount = tvCoinCount;
    this.ivAvatar = ivAvatar;
    this.tvNick = tvNick;
    this.tvProfile = tvProfile;
    this.tvVipAction = tvVipAction;
    this.ivVipBadge = ivVipBadge;
    this.tvVipExpire = tvVipExpire;
    this.ivSignInIcon = ivSignInIcon;
    this.llLogin = llLogin;
    this.llEmpty = llEmpty;
    this.llCollect = llCollect;
    this.llPlaceholder = llPlaceholder;
    this.llMember = llMember;
    this.llProtocol = llProtocol;
    this.llPrivacy = llPrivacy;
    this.llSettings = llSettings;
    this.llHelpCenter = llHelpCenter;
    this.llAttend = llAttend;
    this.llFans = llFans;
    this.llService = llService;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot true the inflated tree
    // is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_mine and returns the binding created for it, with the component
    // handed through to that binding.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from fragment_mine, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id: the base bind returns the binding class registered for
    // R.layout.fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
