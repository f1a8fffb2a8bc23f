/*
 * Concrete binding for activity_match_detail. mapBindings fills a 15-slot array from the view
 * tree, slot 0 being the root and slots 1 to 14 the views listed in sViewsWithIds, and the
 * constructor casts those slots into the parent's fields. With no variables or observed fields,
 * rebinding only clears a dirty bit.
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

public class ActivityMatchDetailBindingImpl extends ActivityMatchDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so no nested bindings are created.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot must agree with the cast at the same index in the constructor. For example,
    // R.id.tab_layout maps to slot 10, which is cast to SlidingTabLayout2 and becomes tabLayout.
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.iv_away_corner, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.iv_favorite, 4);
    sViewsWithIds.put(R.id.iv_home_corner, 5);
    sViewsWithIds.put(R.id.match_away_name, 6);
    sViewsWithIds.put(R.id.match_home_name, 7);
    sViewsWithIds.put(R.id.match_state_color, 8);
    sViewsWithIds.put(R.id.match_top_detail_bar, 9);
    sViewsWithIds.put(R.id.tab_layout, 10);
    sViewsWithIds.put(R.id.toolbar_layout, 11);
    sViewsWithIds.put(R.id.tv_match_time, 12);
    sViewsWithIds.put(R.id.tv_top_score, 13);
    sViewsWithIds.put(R.id.view_pager, 14);
  }

  /**
   * All bits start set, so the binding reads as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityMatchDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: the root at index 0 plus 14 views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityMatchDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.qcsport.lib_base.widgets.CheckedImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (com.flyco.tablayout.SlidingTabLayout2) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (androidx.viewpager2.widget.ViewPager2) bindings[14]
        );
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root so that a later lookup of that view finds this instance.
    setRootTag(root);
    // Sets the single dirty bit and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while any flag bit remains set, which happens between invalidateAll and the
      // next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always ends false, because the layout has no variables to accept.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags; nothing is bound to the views.
      mDirtyFlags = 0;
    }
  }
}
