/*
 * Concrete binding for activity_match_basket_detail that locates each view with an id once and
 * hands the views to the abstract parent. A static table maps each view id to an array slot.
 * mapBindings walks the inflated tree from root and fills a 35-slot array, with slot 0 holding the
 * root, and the private constructor casts slots 1 to 34 into the parent's fields. The layout
 * declares no variables or observed fields, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears one bit and never writes to a view.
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

public class ActivityMatchBasketDetailBindingImpl extends ActivityMatchBasketDetailBinding {

  /**
   * Null because mapBindings has no included layouts to turn into nested bindings for this tree.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must match the casts in the private constructor. For example, R.id.iv_back maps
    // to slot 4, so bindings[4] is cast to ImageView and becomes ivBack.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.frame_web_view, 2);
    sViewsWithIds.put(R.id.iv_away_corner, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.iv_favorite, 5);
    sViewsWithIds.put(R.id.iv_home_corner, 6);
    sViewsWithIds.put(R.id.live_video, 7);
    sViewsWithIds.put(R.id.ll_play_back_layout, 8);
    sViewsWithIds.put(R.id.ll_video, 9);
    sViewsWithIds.put(R.id.loading_circle, 10);
    sViewsWithIds.put(R.id.m_web_view, 11);
    sViewsWithIds.put(R.id.match_away_name, 12);
    sViewsWithIds.put(R.id.match_home_name, 13);
    sViewsWithIds.put(R.id.match_state_color, 14);
    sViewsWithIds.put(R.id.match_top_detail_bar, 15);
    sViewsWithIds.put(R.id.match_top_float_bar, 16);
    sViewsWithIds.put(R.id.plan_btn, 17);
    sViewsWithIds.put(R.id.play_back, 18);
    sViewsWithIds.put(R.id.player_top_layout, 19);
    sViewsWithIds.put(R.id.status_view, 20);
    sViewsWithIds.put(R.id.tab_layout, 21);
    sViewsWithIds.put(R.id.toolbar_layout, 22);
    sViewsWithIds.put(R.id.top_away_corner, 23);
    sViewsWithIds.put(R.id.top_away_score, 24);
    sViewsWithIds.put(R.id.top_home_corner, 25);
    sViewsWithIds.put(R.id.top_home_score, 26);
    sViewsWithIds.put(R.id.tv_match_time, 27);
    sViewsWithIds.put(R.id.tv_match_time_of_dh, 28);
    sViewsWithIds.put(R.id.tv_top_score, 29);
    sViewsWithIds.put(R.id.v_line, 30);
    sViewsWithIds.put(R.id.view_pager, 31);
    sViewsWithIds.put(R.id.vp_video, 32);
    sViewsWithIds.put(R.id.web_back, 33);
    sViewsWithIds.put(R.id.zjfx, 34);
  }

  /**
   * -1L sets all 64 bits, so the binding counts as pending from field initialisation until
   * executeBindings first clears it; the constructor narrows it to 0x1 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityMatchBasketDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 35 is the array size: slot 0 for the root plus 34 views with ids. The highest slot in
    // sViewsWithIds must stay below this count, or the mapping cannot fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private ActivityMatchBasketDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast assumes the view found at that id has this type; if the layout changes the widget
    // type, construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.qcsport.lib_base.widgets.CheckedImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (com.qcsport.lib_base.widgets.CollapsingWebView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (net.tornevan.tiyu.ui.main.match.detail.player.VideoPlayerControllerPanel) bindings[19]
        , (android.view.View) bindings[20]
        , (com.flyco.tablayout.SlidingTabLayout2) bindings[21]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.view.View) bindings[30]
        , (androidx.viewpager2.widget.ViewPager2) bindings[31]
        , (com.qcsport.lib_base.ijkplayer.VideoPlayer) bindings[32]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.TextView) bindings[34]
        );
    ((View) bindings[0]).setTag(null);
    // Runs after the root's own tag has been cleared, and stores this binding on the root view so
    // that a later lookup of that view returns this same instance.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
    // share and may reach from different threads.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it inline, so repeated
    // invalidations can fold into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind is still due; once executeBindings stores 0, this returns
      // false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every variableId is rejected and the method always
    // returns false.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags is the whole rebind: with no binding expressions, no view is written.
      mDirtyFlags = 0;
    }
  }
}
