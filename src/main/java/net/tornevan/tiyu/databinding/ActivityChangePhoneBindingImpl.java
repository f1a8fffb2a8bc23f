/*
 * Fills thirteen view fields from an id-to-slot map and keeps one dirty flag under the instance
 * lock. No variables or observed fields exist, so executeBindings writes nothing to the views and
 * only clears the flag. invalidateAll sets the flag and asks for a rebind, so hasPendingBindings
 * is true from construction until that pass runs.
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

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so the ids take slots 1 to 13 in name order. For example, ll_new_num at
    // 9 is cast to LinearLayout and becomes llNewNum.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_jump_login, 1);
    sViewsWithIds.put(R.id.btn_next, 2);
    sViewsWithIds.put(R.id.btn_submit, 3);
    sViewsWithIds.put(R.id.et_new_code, 4);
    sViewsWithIds.put(R.id.et_new_phone, 5);
    sViewsWithIds.put(R.id.et_old_code, 6);
    sViewsWithIds.put(R.id.et_old_phone, 7);
    sViewsWithIds.put(R.id.ll_jump_login, 8);
    sViewsWithIds.put(R.id.ll_new_num, 9);
    sViewsWithIds.put(R.id.ll_old_num, 10);
    sViewsWithIds.put(R.id.title_layout, 11);
    sViewsWithIds.put(R.id.tv_get_new_code, 12);
    sViewsWithIds.put(R.id.tv_get_old_code, 13);
  }

  /**
   * All bits are set at the start, so the binding is dirty even before invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: the root plus the thirteen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.kproduce.roundcorners.RoundButton) bindings[1]
        , (com.kproduce.roundcorners.RoundButton) bindings[2]
        , (com.kproduce.roundcorners.RoundButton) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (com.qcsport.lib_base.widgets.TitleLayout) bindings[11]
        , (com.kproduce.roundcorners.RoundTextView) bindings[12]
        , (com.kproduce.roundcorners.RoundTextView) bindings[13]
        );
    ((View) bindings[0]).setTag(null);
    // After the root's layout tag is cleared, this binding is stored on the root so it can be
    // recovered from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit suffices; there is nothing finer to track.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock as the writers, so a flag set on another thread is seen.
      if (mDirtyFlags != 0) {
        return true;
      }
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field change can concern this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
