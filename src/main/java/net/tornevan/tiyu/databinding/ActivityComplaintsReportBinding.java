/*
 * Exposes two EditTexts and a Button of the activity_complaints_report layout as final fields.
 * Static factories inflate the layout or attach to an existing root. Each one ends in
 * ViewDataBinding.inflateInternal or the protected bind helper with
 * R.layout.activity_complaints_report, so callers get the views already set.
 */
package net.tornevan.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.tornevan.tiyu.R;

public abstract class ActivityComplaintsReportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edContent;

  @NonNull
  public final android.widget.EditText edContact;

  @NonNull
  public final android.widget.Button btnSubmit;

  /**
   * Arguments come as content field, contact field, button, matching bindings[1] to bindings[3] in
   * the subclass.
   */
  protected ActivityComplaintsReportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edContent, android.widget.EditText edContact, android.widget.Button btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.edContact = edContact;
    this.btnSubmit = btnSubmit;
  }

  @NonNull
  public static ActivityComplaintsReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintsReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the new view is returned
    // unattached.
    return ViewDataBinding.<ActivityComplaintsReportBinding>inflateInternal(inflater, R.layout.activity_complaints_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintsReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root for the caller to place.
    return ViewDataBinding.<ActivityComplaintsReportBinding>inflateInternal(inflater, R.layout.activity_complaints_report, null, false, component);
  }

  public static ActivityComplaintsReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintsReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_complaints_report layout; the cast narrows the
    // result.
    return (ActivityComplaintsReportBinding)bind(component, view, R.layout.activity_complaints_report);
  }
}
