/*
 * Declares the typed views of a member layout: a container, a text view, a sliding tab strip, a
 * ViewPager2, and three nested bindings for included layouts. The concrete subclass supplies each
 * reference from its mapped view array, and the fields are final, so they stay fixed for the
 * binding's lifetime.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabExPageLayout;

public abstract class FragmentZqLiveMemberBinding extends ViewDataBinding {
  @NonNull
  public final ActivityUserMemberBinding activityUserMember;

  @NonNull
  public final LayoutUserDecisionProfileBinding layoutUserDecisionProfile;

  @NonNull
  public final LayoutUserMemberBinding layoutUserMember;

  @NonNull
  public final LinearLayout memberContainer;

  @NonNull
  public final TextView memberText;

  @NonNull
  public final SlidingTabExPageLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentZqLiveMemberBinding(Object _bindingComponent, View _root,
      LinearLayout memberContainer, LayoutUserMemberBinding layoutUserMember,
      LayoutUserDecisionProfileBinding layoutUserDecisionProfile,
      ActivityUserMemberBinding activityUserMember, SlidingTabExPageLayout tabLayout,
      TextView memberText, ViewPager2 viewPager) {
    // The 3 passed to the parent reserves three local field slots, one per nested binding, which
    // the subclass's onFieldChange handles as ids 0 to 2.
    super(_bindingComponent, _root, 3);
    this.memberContainer = memberContainer;
    this.layoutUserMember = layoutUserMember;
    this.layoutUserDecisionProfile = layoutUserDecisionProfile;
    this.activityUserMember = activityUserMember;
    this.tabLayout = tabLayout;
    this.memberText = memberText;
    this.viewPager = viewPager;
  }
}
