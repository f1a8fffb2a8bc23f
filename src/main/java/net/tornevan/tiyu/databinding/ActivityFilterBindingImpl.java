/*
 * Collects the ten id-bearing views of the filter hierarchy via mapBindings, casts them, and
 * passes them to ActivityFilterBinding. mDirtyFlags, guarded by this instance's lock, records
 * whether a rebind is pending. The constructor marks it dirty and requests a rebind.
 * executeBindings only resets the flag, since no variable or observed field feeds any view.
 */
package net.tornevan.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.tornevan.tiyu.BR;
import net.tornevan.tiyu.R;

public class ActivityFilterBindingImpl extends ActivityFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The ids map to slots 1 through 10, leaving slot 0 for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_confirm, 1);
    sViewsWithIds.put(R.id.btn_select_all, 2);
    sViewsWithIds.put(R.id.btn_select_none, 3);
    sViewsWithIds.put(R.id.layout_filter_all, 4);
    sViewsWithIds.put(R.id.rv_filter, 5);
    sViewsWithIds.put(R.id.rv_filter_all, 6);
    sViewsWithIds.put(R.id.side_bar, 7);
    sViewsWithIds.put(R.id.tab_layout, 8);
    sViewsWithIds.put(R.id.tv_letter_dialog, 9);
    sViewsWithIds.put(R.id.tv_select_count, 10);
  }

  /**
   * Begins with all bits set, so a rebind shows as pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 11: ten id slots plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A mismatch between a slot's cast and the actual view class throws ClassCastException here.
    // Zero local fields means no observable is tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.qcsport.lib_base.widgets.SideBar) bindings[7]
        , (com.flyco.tablayout.SegmentTabLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    ((View) bindings[0]).setTag(null);
    // Makes this binding retrievable from the root view after its plain tag was cleared above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Asks for executeBindings to run later instead of calling it directly.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts as pending; only executeBindings returns the flag to zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // false is returned for every id, so callers learn that no variable was set.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is all a rebind does here.
      mDirtyFlags = 0;
    }
  }
}
