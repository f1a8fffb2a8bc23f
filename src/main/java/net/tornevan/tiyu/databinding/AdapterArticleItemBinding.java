/*
 * Provides static factories that inflate the adapter_article_item layout or bind to a view
 * inflated from it. The binding holds no view fields, so callers reach the content only through
 * getRoot(). The inflate overloads end in ViewDataBinding.inflateInternal with this layout id. The
 * bind overloads end in the base lookup, and the result is cast to this type.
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

public abstract class AdapterArticleItemBinding extends ViewDataBinding {
  /**
   * No views are stored; only the root and the field count reach the base class.
   */
  protected AdapterArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the view is added to root, which is typical for list rows created
   * inside a parent.
   */
  @NonNull
  public static AdapterArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterArticleItemBinding>inflateInternal(inflater, R.layout.adapter_article_item, root, attachToRoot, component);
  }

  /**
   * Creates the row with no parent, so its layout_ attributes are not resolved against a
   * container.
   */
  @NonNull
  public static AdapterArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterArticleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterArticleItemBinding>inflateInternal(inflater, R.layout.adapter_article_item, null, false, component);
  }

  /**
   * Wraps an existing row view using DataBindingUtil.getDefaultComponent().
   */
  public static AdapterArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller passes the component explicitly.
   */
  @Deprecated
  public static AdapterArticleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterArticleItemBinding)bind(component, view, R.layout.adapter_article_item);
  }
}
