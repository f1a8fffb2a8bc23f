/*
 * Provides typed factories for the list_item_article layout. Each one either inflates
 * R.layout.list_item_article or attaches to a view already inflated from it, and returns the
 * result as ListItemArticleBinding. The overloads without a component argument take
 * DataBindingUtil's default component and forward to the deprecated overloads that accept one.
 * Every path therefore reaches ViewDataBinding.inflateInternal or bind with this same layout id.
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

public abstract class ListItemArticleBinding extends ViewDataBinding {
  /**
   * Subclasses pass the number of observable fields they track, and ViewDataBinding sizes its
   * listener storage from that count.
   */
  protected ListItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates under the given parent; when attachToRoot is false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ListItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All four-argument inflation lands here, using the layout id fixed to list_item_article.
   */
  @NonNull
  @Deprecated
  public static ListItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemArticleBinding>inflateInternal(inflater, R.layout.list_item_article, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ListItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false matches the single-argument inflate overload.
    return ViewDataBinding.<ListItemArticleBinding>inflateInternal(inflater, R.layout.list_item_article, null, false, component);
  }

  /**
   * Binds a view inflated earlier, which should be the root of list_item_article, using the
   * default component.
   */
  public static ListItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the list_item_article layout id, and its result is cast to this
    // abstract type.
    return (ListItemArticleBinding)bind(component, view, R.layout.list_item_article);
  }
}
