/*
 * Exposes the two views of activity_member_examples, a SegmentTabLayout and a ViewPager2, as final
 * fields, with static inflate and bind entry points. The overloads without a component forward to
 * the deprecated ones with DataBindingUtil.getDefaultComponent(), and the deprecated ones reach
 * ViewDataBinding for the actual work.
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

public abstract class ActivityMemberExamplesBinding extends ViewDataBinding {
  /**
   * A SegmentTabLayout, unlike the SlidingTabLayout2 held by the match detail bindings, so code
   * written for one tabLayout field does not fit the other.
   */
  @NonNull
  public final com.flyco.tablayout.SegmentTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * tabLayout comes before viewPager, matching the order the Impl passes bindings[1] and
   * bindings[2].
   */
  protected ActivityMemberExamplesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.flyco.tablayout.SegmentTabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the tree stays detached.
   */
  @NonNull
  public static ActivityMemberExamplesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberExamplesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberExamplesBinding>inflateInternal(inflater, R.layout.activity_member_examples, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with root null and attachToRoot false, leaving getRoot() unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberExamplesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberExamplesBinding>inflateInternal(inflater, R.layout.activity_member_examples, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_member_examples tree.
   */
  public static ActivityMemberExamplesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberExamplesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMemberExamplesBinding)bind(component, view, R.layout.activity_member_examples);
  }
}
