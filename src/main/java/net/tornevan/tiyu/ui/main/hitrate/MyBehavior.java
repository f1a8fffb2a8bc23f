/*
 * Refreshes the attached RecyclerView's adapter during nested scrolling while keeping the usual
 * scrolling-view behaviour under an AppBarLayout. Each of the three callbacks first checks that
 * the nested-scrolling target is a RecyclerView with an adapter. It then calls
 * notifyDataSetChanged to rebind every item and hands the same arguments to ScrollingViewBehavior,
 * so the app bar offset and consumed values are worked out as normal.
 */
package net.tornevan.tiyu.ui.main.hitrate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 自定义behaviour
 *
 */
public class MyBehavior extends AppBarLayout.ScrollingViewBehavior {
    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        if (target instanceof RecyclerView) {
            // 刷新数据
            RecyclerView recyclerView = (RecyclerView) target;
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
        // The returned flag says whether the fling was consumed, and it comes only from the
        // superclass; the refresh above has no effect on it.
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, float velocityX, float velocityY) {
        if (target instanceof RecyclerView) {
            // 刷新数据
            RecyclerView recyclerView = (RecyclerView) target;
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    /**
     * This runs on every step of a drag, so a full rebind happens many times per gesture; the
     * superclass fills the consumed array after the refresh.
     */
    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        if (target instanceof RecyclerView) {
            // 刷新数据
            RecyclerView recyclerView = (RecyclerView) target;
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    }

    /**
     * CoordinatorLayout needs this two-argument constructor to create the behaviour when a layout
     * attribute names it.
     */
    public MyBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
