/*
 * Binds the activity_user_point layout, which embeds an include_swiperefresh_recyclerview
 * sub-layout with its own binding. The constructor maps the view tree into a five-slot array. It
 * passes the include binding and three id-tagged views to the parent, then marks everything dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * included binding, so its refresh state follows this one.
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

public class ActivityUserPointBindingImpl extends ActivityUserPointBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: the root at 0, the include binding at 1, and the id-tagged views at 2 to 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The root (index 0) holds one include tagged include_swiperefresh_recyclerview, and that
    // include's binding lands in slot 1.
    sIncludes.setIncludes(0,
        new String[] {"include_swiperefresh_recyclerview"},
        new int[] {1},
        new int[] {R.layout.include_swiperefresh_recyclerview});
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slots. For example, tv_point goes to slot 3, which the constructor casts to
    // TextView for the parent.
    sViewsWithIds.put(R.id.title_layout, 2);
    sViewsWithIds.put(R.id.tv_point, 3);
    sViewsWithIds.put(R.id.tv_point_title, 4);
  }

  /**
   * -1L sets every bit; the constructor's invalidateAll then replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityUserPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityUserPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (IncludeSwiperefreshRecyclerviewBinding) bindings[1]
        , (com.qcsport.lib_base.widgets.TitleLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    // Makes this binding the container of the included binding, so the two are linked before
    // invalidateAll runs.
    setContainedBinding(this.swipeRecyclerInclude);
    // Stores this binding as the root's tag once the layout tag is cleared, so a later bind() on
    // the root returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 requests a full rebind. The include is invalidated as well, so both refresh on the
      // same scheduled pass.
      mDirtyFlags = 0x1L;
    }
    swipeRecyclerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still pending in the include counts as pending here, even when this binding's own flags
    // are 0.
    if (swipeRecyclerInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, because this layout takes no variables; the argument is ignored.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    swipeRecyclerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field slot 0 combined with BR._all sets bit 0x2 and reports a change; every other
    // callback returns false.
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
      // Flags are cleared before the include's bindings run, so any change flagged during that run
      // stays pending.
      mDirtyFlags = 0;
    }
    executeBindingsOn(swipeRecyclerInclude);
  }
}
