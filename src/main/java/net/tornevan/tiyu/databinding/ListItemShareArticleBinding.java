/*
 * Typed factories for the list_item_share_article layout. They inflate
 * R.layout.list_item_share_article with or without a parent, or attach to a view already inflated
 * from it. The component-free overloads pick DataBindingUtil's default component and forward to
 * the deprecated component-taking overloads. Those overloads reach ViewDataBinding.inflateInternal
 * or bind and cast the result to ListItemShareArticleBinding.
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

public abstract class ListItemShareArticleBinding extends ViewDataBinding {
  /**
   * Passes the subclass's count of observable fields up to ViewDataBinding, which uses it to size
   * its listener storage.
   */
  protected ListItemShareArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the new root is added to the parent; otherwise the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ListItemShareArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parented inflation ends here, with the layout id fixed to list_item_share_article.
   */
  @NonNull
  @Deprecated
  public static ListItemShareArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemShareArticleBinding>inflateInternal(inflater, R.layout.list_item_share_article, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving attachment to the caller.
   */
  @NonNull
  public static ListItemShareArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShareArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attachment match the detached single-argument form.
    return ViewDataBinding.<ListItemShareArticleBinding>inflateInternal(inflater, R.layout.list_item_share_article, null, false, component);
  }

  /**
   * Wraps an already inflated list_item_share_article root, using the default component.
   */
  public static ListItemShareArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemShareArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the binding and narrows it to this abstract type.
    return (ListItemShareArticleBinding)bind(component, view, R.layout.list_item_share_article);
  }
}
