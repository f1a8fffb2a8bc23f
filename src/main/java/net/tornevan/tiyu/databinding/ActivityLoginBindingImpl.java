/*
 * Gathers the seventeen id-bearing views of the login hierarchy through mapBindings and passes
 * them, cast, to ActivityLoginBinding. mDirtyFlags, read and written under this instance's lock,
 * records whether a rebind is pending. The constructor sets it and requests a rebind.
 * executeBindings only clears it, because no variables or observed fields exist to push into the
 * views.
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

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to a slot from 1 to 17, and slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.agreement_check_box, 1);
    sViewsWithIds.put(R.id.btn_get_code, 2);
    sViewsWithIds.put(R.id.code_login, 3);
    sViewsWithIds.put(R.id.code_login_method_btn, 4);
    sViewsWithIds.put(R.id.consent, 5);
    sViewsWithIds.put(R.id.et_phone, 6);
    sViewsWithIds.put(R.id.header_left_view, 7);
    sViewsWithIds.put(R.id.id_card_use, 8);
    sViewsWithIds.put(R.id.login_with_code, 9);
    sViewsWithIds.put(R.id.login_with_pwd, 10);
    sViewsWithIds.put(R.id.login_with_tou_time, 11);
    sViewsWithIds.put(R.id.password_login, 12);
    sViewsWithIds.put(R.id.password_login_method_btn, 13);
    sViewsWithIds.put(R.id.password_use, 14);
    sViewsWithIds.put(R.id.phone_use, 15);
    sViewsWithIds.put(R.id.sina, 16);
    sViewsWithIds.put(R.id.title, 17);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 18: seventeen id slots plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are declared because nothing observable is tracked. A cast that no longer
    // matches a view's class in the layout throws ClassCastException during construction.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        );
    ((View) bindings[0]).setTag(null);
    // After the plain tag on the root is cleared above, this binding is attached so it can be
    // fetched from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Requests a later executeBindings call instead of binding inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means a rebind is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The method ends with false for every id, so no variable is ever stored.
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
      // Resetting to zero is all the rebind does, leaving the views as inflated.
      mDirtyFlags = 0;
    }
  }
}
