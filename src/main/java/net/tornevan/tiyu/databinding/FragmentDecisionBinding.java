/*
 * Declares the typed view fields for the fragment_decision layout and the static ways to get such
 * a binding. Each inflate overload without a component fetches DataBindingUtil's default component
 * and forwards to a deprecated overload. That overload calls inflateInternal with the fixed layout
 * id. bind works the same way for views already inflated and casts the result. The fields are
 * final and set once by the constructor, which a subclass calls with views it has already looked
 * up.
 */
package net.tornevan.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.flyco.tablayout.SlidingTabLayout2;
import com.youth.banner.Banner;
import net.tornevan.tiyu.R;

public abstract class FragmentDecisionBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final View bannerPlaceholder;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View vipEntry23;

  @NonNull
  public final View vipEntry25;

  @NonNull
  public final View vipEntry30;

  @NonNull
  public final View vipEntry31;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * must arrive in this exact order, because several share the plain View type and a swap would
   * not fail to compile.
   */
  protected FragmentDecisionBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, View bannerPlaceholder, SlidingTabLayout2 tabLayout, ViewPager2 viewPager, View vipEntry23, View vipEntry25, View vipEntry30, View vipEntry31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerPlaceholder = bannerPlaceholder;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.vipEntry23 = vipEntry23;
    this.vipEntry25 = vipEntry25;
    this.vipEntry30 = vipEntry30;
    this.vipEntry31 = vipEntry31;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned views are not added
   * to it.
   */
  @NonNull
  public static FragmentDecisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDecisionBinding>inflateInternal(inflater, R.layout.fragment_decision, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDecisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDecisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the inflated root gets no layout params from a container and
    // stays unattached.
    return ViewDataBinding.<FragmentDecisionBinding>inflateInternal(inflater, R.layout.fragment_decision, null, false, component);
  }

  public static FragmentDecisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDecisionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so view must be the root of a fragment_decision layout for the cast
    // to hold.
    return (FragmentDecisionBinding)bind(component, view, R.layout.fragment_decision);
  }
}
