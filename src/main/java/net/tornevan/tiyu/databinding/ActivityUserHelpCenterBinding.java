/*
 * Declares a binding for activity_user_help_center with four TextView fields and the static
 * inflate and bind entry points. Every path ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_user_help_center, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The constructor is public and always passes 0 observed
 * fields to ViewDataBinding.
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

public abstract class ActivityUserHelpCenterBinding extends ViewDataBinding {
  /**
   * These are plain view references set once by the constructor; the binding keeps no state about
   * their contents.
   */
  @NonNull
  public final android.widget.TextView deleteBtn;

  @NonNull
  public final android.widget.TextView feedBack;

  @NonNull
  public final android.widget.TextView serButton;

  @NonNull
  public final android.widget.TextView viewBar;

  /**
   * All four parameters are TextView, so only their order ties each argument to deleteBtn,
   * feedBack, serButton or viewBar.
   */
  public ActivityUserHelpCenterBinding(Object _bindingComponent, View _root,
      android.widget.TextView deleteBtn,
      android.widget.TextView feedBack,
      android.widget.TextView serButton,
      android.widget.TextView viewBar) {
    super(_bindingComponent, _root, 0);
    this.deleteBtn = deleteBtn;
    this.feedBack = feedBack;
    this.serButton = serButton;
    this.viewBar = viewBar;
  }

  @NonNull
  public static ActivityUserHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that passes attachToRoot and the Object component through unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityUserHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserHelpCenterBinding>inflateInternal(inflater, R.layout.activity_user_help_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and returns a detached root.
   */
  @NonNull
  @Deprecated
  public static ActivityUserHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserHelpCenterBinding>inflateInternal(inflater, R.layout.activity_user_help_center, null, false, component);
  }

  public static ActivityUserHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for this layout id is an ActivityUserHelpCenterBinding.
   */
  @Deprecated
  public static ActivityUserHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserHelpCenterBinding)bind(component, view, R.layout.activity_user_help_center);
  }
}
