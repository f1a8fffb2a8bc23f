/*
 * Holds the views of a match screen: a RelativeLayout root, a SegmentTabLayout, a
 * SlidingTabLayout2 with a ViewPager2, a title TextView and three ImageViews. It also holds a
 * bindable mVisible flag. The public constructor fixes the local field count at 0 and assigns each
 * final view field once.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMatchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.flyco.tablayout.SegmentTabLayout filterTabLayout;
    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    public final android.widget.ImageView rightImage;
    @NonNull
    public final android.widget.ImageView rightImage2;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout2 tabLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    public Boolean mVisible;

    /**
     * rightImage2 is the last parameter, after viewPager, even though its field sits next to
     * rightImage. Callers must pass it last.
     */
    public FragmentMatchBinding(Object _bindingComponent, View _root
        , android.widget.RelativeLayout rootLayout
        , com.flyco.tablayout.SegmentTabLayout filterTabLayout
        , android.widget.ImageView leftImage
        , android.widget.ImageView rightImage
        , com.flyco.tablayout.SlidingTabLayout2 tabLayout
        , android.widget.TextView titleText
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , android.widget.ImageView rightImage2
    ) {
        // A count of 0 means no observable fields are tracked, whatever the caller wants.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.filterTabLayout = filterTabLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.rightImage2 = rightImage2;
    }
}
