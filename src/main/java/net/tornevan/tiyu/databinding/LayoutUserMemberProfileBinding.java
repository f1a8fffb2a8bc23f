/*
 * Abstract data-binding base for the layout_user_member_profile layout. It holds final references
 * to nine LinearLayout views and offers static factories that either inflate that layout or bind a
 * root view that is already inflated. Every factory ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.layout_user_member_profile, and the concrete subclass then fills the fields
 * through the protected constructor. The fields are set once there and only read afterwards.
 */
package net.tornevan.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.tornevan.tiyu.R;

public abstract class LayoutUserMemberProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vipPowerFirst;

  @NonNull
  public final LinearLayout vipPowerSecond;

  @NonNull
  public final LinearLayout vipPowerThird;

  @NonNull
  public final LinearLayout vipPowerFourth;

  @NonNull
  public final LinearLayout vipPowerFifth;

  @NonNull
  public final LinearLayout powerLayoutFirst;

  @NonNull
  public final LinearLayout powerLayoutSecond;

  @NonNull
  public final LinearLayout powerLayoutThird;

  @NonNull
  public final LinearLayout powerLayoutFourth;

  /**
   * The views arrive in a fixed order that the subclass must keep. _localFieldCount is the number
   * of observable fields the subclass tracks, and the base class sizes its observer slots from it.
   */
  protected LayoutUserMemberProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vipPowerFirst, LinearLayout vipPowerSecond, LinearLayout vipPowerThird, LinearLayout vipPowerFourth, LinearLayout vipPowerFifth, LinearLayout powerLayoutFirst, LinearLayout powerLayoutSecond, LinearLayout powerLayoutThird, LinearLayout powerLayoutFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipPowerFirst = vipPowerFirst;
    this.vipPowerSecond = vipPowerSecond;
    this.vipPowerThird = vipPowerThird;
    this.vipPowerFourth = vipPowerFourth;
    this.vipPowerFifth = vipPowerFifth;
    this.powerLayoutFirst = powerLayoutFirst;
    this.powerLayoutSecond = powerLayoutSecond;
    this.powerLayoutThird = powerLayoutThird;
    this.powerLayoutFourth = powerLayoutFourth;
  }

  /**
   * Supplies the default binding component, so callers use this overload rather than the
   * deprecated one below. When attachToRoot is false, root only provides layout parameters for the
   * inflated view.
   */
  @NonNull
  public static LayoutUserMemberProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserMemberProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the library creates for it,
    // typed as this class.
    return ViewDataBinding.<LayoutUserMemberProfileBinding>inflateInternal(inflater, R.layout.layout_user_member_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result is detached and gets no layout
   * params from a container.
   */
  @NonNull
  public static LayoutUserMemberProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserMemberProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserMemberProfileBinding>inflateInternal(inflater, R.layout.layout_user_member_profile, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an inflated layout_user_member_profile instead of
   * inflating a new one.
   */
  public static LayoutUserMemberProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserMemberProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind resolves the binding by layout id and returns the general ViewDataBinding
    // type, hence the cast.
    return (LayoutUserMemberProfileBinding)bind(component, view, R.layout.layout_user_member_profile);
  }
}
