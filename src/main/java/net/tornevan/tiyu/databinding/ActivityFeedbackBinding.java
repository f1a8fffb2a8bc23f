/*
 * Holds typed references to thirteen views of the activity_feedback layout and offers static entry
 * points that either inflate that layout or wrap a view already inflated from it. The constructor
 * only stores the views it receives. ActivityFeedbackBindingImpl locates them and passes them in
 * field order. The overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those hand R.layout.activity_feedback to
 * ViewDataBinding.inflateInternal or to bind.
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

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edContent;

  @NonNull
  public final android.widget.EditText edEmail;

  @NonNull
  public final android.widget.ImageView ivSubmit;

  @NonNull
  public final android.widget.LinearLayout llNext;

  @NonNull
  public final android.widget.RadioButton rbOther;

  @NonNull
  public final android.widget.RadioButton rbTz;

  @NonNull
  public final android.widget.RadioButton rbZh;

  @NonNull
  public final android.widget.RadioGroup rgSel;

  @NonNull
  public final android.widget.RelativeLayout rlRend;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImage;

  @NonNull
  public final android.widget.ScrollView svFirst;

  @NonNull
  public final android.widget.TextView timeLabel;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Views arrive positionally and are stored under the field of the same name. The subclass must
   * pass its bindings slots in exactly this argument order. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText edContent,
      android.widget.EditText edEmail,
      android.widget.ImageView ivSubmit,
      android.widget.LinearLayout llNext,
      android.widget.RadioButton rbOther,
      android.widget.RadioButton rbTz,
      android.widget.RadioButton rbZh,
      android.widget.RadioGroup rgSel,
      android.widget.RelativeLayout rlRend,
      androidx.recyclerview.widget.RecyclerView rvImage,
      android.widget.ScrollView svFirst,
      android.widget.TextView timeLabel,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.edEmail = edEmail;
    this.ivSubmit = ivSubmit;
    this.llNext = llNext;
    this.rbOther = rbOther;
    this.rbTz = rbTz;
    this.rbZh = rbZh;
    this.rgSel = rgSel;
    this.rlRend = rlRend;
    this.rvImage = rvImage;
    this.svFirst = svFirst;
    this.timeLabel = timeLabel;
    this.tvCancel = tvCancel;
  }

  /**
   * Follows the usual LayoutInflater rule: with attachToRoot true the new hierarchy is added to
   * root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component, which may be null, is handed through untouched together with the fixed layout
    // resource.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means no parent is involved at all, so the root gets no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * Wraps an existing activity_feedback view instead of inflating a new one.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_feedback.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
