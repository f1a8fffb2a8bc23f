/*
 * Gives typed access to the activity_add_article layout through final references to the title and
 * link EditTexts and the share Button, filled in once by a subclass constructor. The inflate and
 * bind overloads without a component argument use DataBindingUtil's default component and forward
 * to the deprecated variants. Those inflate or bind against this layout's resource id.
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

public abstract class ActivityAddArticleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etTitle;

  @NonNull
  public final android.widget.EditText etLink;

  @NonNull
  public final android.widget.Button btnShare;

  protected ActivityAddArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etTitle,
      android.widget.EditText etLink,
      android.widget.Button btnShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.etLink = etLink;
    this.btnShare = btnShare;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters for the inflated view, but the
   * view is not added to it.
   */
  @NonNull
  public static ActivityAddArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddArticleBinding>inflateInternal(inflater, R.layout.activity_add_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view
    // wherever it needs it.
    return ViewDataBinding.<ActivityAddArticleBinding>inflateInternal(inflater, R.layout.activity_add_article, null, false, component);
  }

  public static ActivityAddArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the matching binding type is created for the view, then narrows it
    // to this type.
    return (ActivityAddArticleBinding)bind(component, view, R.layout.activity_add_article);
  }
}
