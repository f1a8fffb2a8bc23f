/*
 * Locates the thirteen id-bearing views of the feedback hierarchy, casts each to its widget type,
 * and passes them to ActivityFeedbackBinding. A one-bit dirty flag records whether a rebind is
 * pending. The constructor sets the flag and requests a rebind. executeBindings clears it without
 * touching any view, because no variables or observed fields exist.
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

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id gets a slot from 1 to 13. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ed_content, 1);
    sViewsWithIds.put(R.id.ed_email, 2);
    sViewsWithIds.put(R.id.iv_submit, 3);
    sViewsWithIds.put(R.id.ll_next, 4);
    sViewsWithIds.put(R.id.rb_other, 5);
    sViewsWithIds.put(R.id.rb_tz, 6);
    sViewsWithIds.put(R.id.rb_zh, 7);
    sViewsWithIds.put(R.id.rg_sel, 8);
    sViewsWithIds.put(R.id.rl_rend, 9);
    sViewsWithIds.put(R.id.rv_image, 10);
    sViewsWithIds.put(R.id.sv_first, 11);
    sViewsWithIds.put(R.id.time_label, 12);
    sViewsWithIds.put(R.id.tv_cancel, 13);
  }

  /**
   * All bits are set at first, so a pending rebind is reported even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 14: thirteen id slots plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed because nothing observable is watched. Each cast fixes a slot
    // to the type the base field expects, so a view whose type changes in the layout makes
    // construction fail with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioGroup) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.ScrollView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to the root so it can be retrieved from the view; the plain tag was
    // cleared just above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Runs outside the lock and only schedules the later executeBindings call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock that invalidateAll and executeBindings write under, so a check
      // from another thread sees the latest flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The method always ends false, signalling that no variable id belongs to this binding.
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
      // Clearing to zero is the whole rebind, since no view receives bound data.
      mDirtyFlags = 0;
    }
  }
}
