/*
 * Binds the activity_user_setting layout. Its eight id-tagged views are looked up by id and handed
 * to the parent in constructor order. The layout has no includes, variables or observable fields.
 * A new binding stays dirty until executeBindings runs, and that method only clears the flags
 * because nothing is bound by expression.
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

public class ActivityUserSettingBindingImpl extends ActivityUserSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings only needs the id table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 8 follow the parent constructor's parameter order. For example, switch_push goes
    // to slot 7 and is cast to CheckBox.
    sViewsWithIds.put(R.id.btn_logout, 1);
    sViewsWithIds.put(R.id.line_info, 2);
    sViewsWithIds.put(R.id.ll_about_us, 3);
    sViewsWithIds.put(R.id.ll_clear_cache, 4);
    sViewsWithIds.put(R.id.login_protocol, 5);
    sViewsWithIds.put(R.id.privacy_policy, 6);
    sViewsWithIds.put(R.id.switch_push, 7);
    sViewsWithIds.put(R.id.tv_cache, 8);
  }

  /**
   * -1L marks every bit dirty until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityUserSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 plus the eight id-tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityUserSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding, so a later bind() on the same view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, because the layout declares no variables.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count passed to the parent is 0, so no field is registered and this always returns
    // false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
