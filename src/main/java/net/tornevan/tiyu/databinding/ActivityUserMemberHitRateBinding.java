/*
 * Gives typed, non-null references to the seventeen views of the activity_user_member_hit_rate
 * layout, plus static factories that produce a binding for that layout. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in the
 * base-class bind lookup, and its result is cast to this type. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The views are fixed at construction and
 * the class declares no variables, so it only exposes views.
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

public abstract class ActivityUserMemberHitRateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivRight;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * Typed as a RoundLinearLayout container rather than a text view; tvOrder is a separate TextView
   * field.
   */
  @NonNull
  public final com.kproduce.roundcorners.RoundLinearLayout btnOrder;

  /**
   * recyclerView and rvLeague are two independent lists, so an adapter and a layout manager must
   * be set on each one separately.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLeague;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final com.flyco.tablayout.SegmentTabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvAccuracy;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvDescription;

  /**
   * Declared as a plain TextView even though its name has a btn prefix.
   */
  @NonNull
  public final android.widget.TextView btnFilter;

  @NonNull
  public final android.widget.TextView tvFinished;

  @NonNull
  public final android.widget.TextView tvNum30;

  @NonNull
  public final android.widget.TextView tvOrder;

  @NonNull
  public final android.widget.TextView tvPer30;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Passes a local field count of 0 to the base class, so this binding watches no observable
   * fields. Each view argument is stored unchanged into the field of the same name, so callers
   * must supply the views in parameter order.
   */
  public ActivityUserMemberHitRateBinding(Object _bindingComponent, View _root,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivRight,
      android.widget.LinearLayout rootLayout,
      com.kproduce.roundcorners.RoundLinearLayout btnOrder,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.recyclerview.widget.RecyclerView rvLeague,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      com.flyco.tablayout.SegmentTabLayout tabLayout,
      android.widget.TextView tvAccuracy,
      android.widget.TextView tvCount,
      android.widget.TextView tvDescription,
      android.widget.TextView btnFilter,
      android.widget.TextView tvFinished,
      android.widget.TextView tvNum30,
      android.widget.TextView tvOrder,
      android.widget.TextView tvPer30,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.rootLayout = rootLayout;
    this.btnOrder = btnOrder;
    this.recyclerView = recyclerView;
    this.rvLeague = rvLeague;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.tvAccuracy = tvAccuracy;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.btnFilter = btnFilter;
    this.tvFinished = tvFinished;
    this.tvNum30 = tvNum30;
    this.tvOrder = tvOrder;
    this.tvPer30 = tvPer30;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout params and the caller adds the view itself.
   */
  @NonNull
  public static ActivityUserMemberHitRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller chooses the binding component instead of using the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ActivityUserMemberHitRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserMemberHitRateBinding>inflateInternal(inflater, R.layout.activity_user_member_hit_rate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The root view's layout_ attributes are
   * therefore not resolved against any container.
   */
  @NonNull
  public static ActivityUserMemberHitRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMemberHitRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserMemberHitRateBinding>inflateInternal(inflater, R.layout.activity_user_member_hit_rate, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_user_member_hit_rate, using the default
   * component.
   */
  public static ActivityUserMemberHitRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserMemberHitRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserMemberHitRateBinding)bind(component, view, R.layout.activity_user_member_hit_rate);
  }
}
