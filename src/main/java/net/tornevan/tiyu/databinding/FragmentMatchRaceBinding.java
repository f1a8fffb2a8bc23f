/*
 * Holds the three views of the match-race layout, namely the root FrameLayout, a SegmentTabLayout
 * and a ViewPager2. FragmentMatchRaceBindingImpl fills them from its slot array.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class FragmentMatchRaceBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final SegmentTabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentMatchRaceBinding(Object _bindingComponent, View _root
        , FrameLayout frameLayout
        , SegmentTabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        // 0 means no observed local fields.
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
