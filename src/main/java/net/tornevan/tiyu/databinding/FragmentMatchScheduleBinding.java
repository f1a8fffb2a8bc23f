/*
 * Holds the views of the match-schedule layout, namely a rounded root layout, two images and a
 * divider. FragmentMatchScheduleBindingImpl passes them in from its slot array.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundLinearLayout;

public abstract class FragmentMatchScheduleBinding extends ViewDataBinding {
    @NonNull
    public final RoundLinearLayout roundLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;

    public FragmentMatchScheduleBinding(Object _bindingComponent, View _root
        , RoundLinearLayout roundLayout
        , ImageView imageLeft, ImageView imageRight
        , View divider
    ) {
        // 0 means no observed local fields.
        super(_bindingComponent, _root, 0);
        this.roundLayout = roundLayout;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;

        // divider is the last constructor parameter, even though it is declared second.
        this.divider = divider;
    }
}
