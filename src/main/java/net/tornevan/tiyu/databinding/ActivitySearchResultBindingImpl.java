/*
 * Wires a root view and its included include_swiperefresh_recyclerview layout into one binding
 * tree. mapBindings uses the include table to create the child binding in slot 1. The constructor
 * registers that binding as contained, so invalidation, pending checks, the lifecycle owner and
 * execution all reach the child through this object. A change reported for local field 0 sets bit
 * 0x2 of mDirtyFlags.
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

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // The include sits inside slot 0, the root; its tag name, target slot 1 and layout id line up
    // by array position.
    sIncludes.setIncludes(0,
        new String[] {"include_swiperefresh_recyclerview"},
        new int[] {1},
        new int[] {R.layout.include_swiperefresh_recyclerview});
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ActivitySearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the slot that onFieldChange checks as localFieldId 0.
    super(bindingComponent, root, 1
        , (IncludeSwiperefreshRecyclerviewBinding) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    setContainedBinding(this.layoutContent);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidates the child as well, so its bindings run again along with this one.
    layoutContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Example: the flags are 0x1 after construction, and a child change makes them 0x3;
    // executeBindings then clears both bits. Returning true asks for a rebind.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings after this binding's own flags are cleared.
    executeBindingsOn(layoutContent);
  }
}
