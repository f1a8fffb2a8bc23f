/*
 * Holds typed references to the ten id-bearing views of the activity_filter layout, including two
 * RecyclerViews, a SideBar and a SegmentTabLayout. It also offers static inflate and bind entry
 * points for that layout. The constructor only stores the views, in the order
 * ActivityFilterBindingImpl passes them from its bindings array. The short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_filter.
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

public abstract class ActivityFilterBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is final and filled once. It is non-null only while the
   * layout keeps the matching id.
   */
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.TextView btnSelectAll;

  @NonNull
  public final android.widget.TextView btnSelectNone;

  @NonNull
  public final android.widget.LinearLayout layoutFilterAll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFilter;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFilterAll;

  /**
   * The type comes from com.qcsport.lib_base.widgets, so the layout must declare that same class
   * for the subclass cast to succeed.
   */
  @NonNull
  public final com.qcsport.lib_base.widgets.SideBar sideBar;

  @NonNull
  public final com.flyco.tablayout.SegmentTabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvLetterDialog;

  @NonNull
  public final android.widget.TextView tvSelectCount;

  /**
   * Parameter order is positional and must match the bindings slots 1 to 10 that the subclass
   * supplies. Each parameter lands in the field of the same name.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnConfirm,
      android.widget.TextView btnSelectAll,
      android.widget.TextView btnSelectNone,
      android.widget.LinearLayout layoutFilterAll,
      androidx.recyclerview.widget.RecyclerView rvFilter,
      androidx.recyclerview.widget.RecyclerView rvFilterAll,
      com.qcsport.lib_base.widgets.SideBar sideBar,
      com.flyco.tablayout.SegmentTabLayout tabLayout,
      android.widget.TextView tvLetterDialog,
      android.widget.TextView tvSelectCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnSelectAll = btnSelectAll;
    this.btnSelectNone = btnSelectNone;
    this.layoutFilterAll = layoutFilterAll;
    this.rvFilter = rvFilter;
    this.rvFilterAll = rvFilterAll;
    this.sideBar = sideBar;
    this.tabLayout = tabLayout;
    this.tvLetterDialog = tvLetterDialog;
    this.tvSelectCount = tvSelectCount;
  }

  /**
   * attachToRoot decides whether the inflated root joins root or only takes layout parameters from
   * it.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach mean the root view is created standalone.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_filter rather than inflating anew.
   */
  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_filter.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
