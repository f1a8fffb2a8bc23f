/*
 * Holds direct references to eight views of a value-item layout: an image, a container, a list, a
 * segment tab bar, two rounded text views, a text view and a ViewPager2. The concrete subclass
 * finds these views and passes them in.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundTextView;

public abstract class ItemValueItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SegmentTabLayout segmentTabLayout;
    @NonNull
    public final RoundTextView leftRoundTextView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final RoundTextView rightRoundTextView;
    @NonNull
    public final ViewPager2 viewPager;

    public ItemValueItemBinding(Object obj, View view, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, SegmentTabLayout segmentTabLayout, RoundTextView leftRoundTextView, TextView textView, RoundTextView rightRoundTextView, ViewPager2 viewPager) {
        // Zero tells the base class that no observable fields are tracked, which matches the
        // subclass, whose onFieldChange returns false for every input.
        super(obj, view, 0);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.segmentTabLayout = segmentTabLayout;
        this.leftRoundTextView = leftRoundTextView;
        this.textView = textView;
        this.rightRoundTextView = rightRoundTextView;
        this.viewPager = viewPager;
    }
}
