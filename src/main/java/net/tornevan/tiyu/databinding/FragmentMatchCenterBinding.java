/*
 * Holds typed references to the views of the match-center layout, plus a nullable Boolean that
 * controls its progress bar. FragmentMatchCenterBindingImpl fills the view fields through the
 * constructor, and its setVariable and executeBindings write and read mVisible.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class FragmentMatchCenterBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final ImageView rightImage2;

    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final SegmentTabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * FragmentMatchCenterBindingImpl writes this under variable id 7. Null is treated as false,
     * which hides the progress bar.
     */
    @Bindable
    public Boolean mVisible;

    public FragmentMatchCenterBinding(Object _bindingComponent, View _root
        , RelativeLayout rootLayout, ImageView leftImage, ImageView rightImage
        , RadioGroup radioGroup
        , SegmentTabLayout tabLayout, TextView titleText
        , ViewPager2 viewPager, ImageView rightImage2
    ) {
        // 0 means this binding observes no local fields, which is why its Impl's onFieldChange
        // always returns false.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;

        this.radioGroup = radioGroup;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
        // rightImage2 is the last constructor parameter, so callers must pass it after viewPager.
        this.rightImage2 = rightImage2;
    }
}
