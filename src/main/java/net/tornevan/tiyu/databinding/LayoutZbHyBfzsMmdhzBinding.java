/*
 * Abstract data-binding base for layout_zb_hy_bfzs_mmdhz, whose single field is a RecyclerView.
 * The static inflate and bind overloads pass R.layout.layout_zb_hy_bfzs_mmdhz to ViewDataBinding,
 * which builds a concrete subclass that sets the field through the protected constructor. The
 * overloads without a component argument forward to the deprecated ones using DataBindingUtil's
 * default component.
 */
package net.tornevan.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import net.tornevan.tiyu.R;

public abstract class LayoutZbHyBfzsMmdhzBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never null for a binding built from this layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers.
   */
  protected LayoutZbHyBfzsMmdhzBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, root is used only for layout params and the result stays detached.
   */
  @NonNull
  public static LayoutZbHyBfzsMmdhzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZbHyBfzsMmdhzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the library-created binding cast to this
    // class.
    return ViewDataBinding.<LayoutZbHyBfzsMmdhzBinding>inflateInternal(inflater, R.layout.layout_zb_hy_bfzs_mmdhz, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so the root has no container-derived layout params.
   */
  @NonNull
  public static LayoutZbHyBfzsMmdhzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZbHyBfzsMmdhzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutZbHyBfzsMmdhzBinding>inflateInternal(inflater, R.layout.layout_zb_hy_bfzs_mmdhz, null, false, component);
  }

  /**
   * Binds a view that is already the root of this layout instead of inflating it again.
   */
  public static LayoutZbHyBfzsMmdhzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutZbHyBfzsMmdhzBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by layout id; the cast narrows the general ViewDataBinding result.
    return (LayoutZbHyBfzsMmdhzBinding)bind(component, view, R.layout.layout_zb_hy_bfzs_mmdhz);
  }
}
