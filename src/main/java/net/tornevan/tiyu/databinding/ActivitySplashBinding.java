/*
 * Declares the splash screen binding. The constructor stores eight views of differing widget types
 * in public final fields, and mViewModel holds the SplashViewModel that the implementation reads
 * when it binds. The superclass is told to track one observable slot, which
 * ActivitySplashBindingImpl uses for the view model's firstUseFlag.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import net.tornevan.tiyu.ui.splash.SplashViewModel;

public abstract class ActivitySplashBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Written only through setVariable with id 9 in the implementation. It may be null, and in
     * that case the banner is hidden on the next binding.
     */
    @Bindable
    public SplashViewModel mViewModel;

    public ActivitySplashBinding(Object _bindingComponent, View _root
        , com.youth.banner.Banner banner
        , android.widget.Button button
        , com.kproduce.roundcorners.RoundButton roundButton
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.FrameLayout frameLayout
        , android.widget.TextView textView
        , com.kproduce.roundcorners.RoundTextView primaryRoundTextView
        , com.kproduce.roundcorners.RoundTextView secondaryRoundTextView
        ) {
        // The 1 reserves a single observable slot, used as index 0 in updateRegistration.
        super(_bindingComponent, _root, 1);
        this.banner = banner;
        this.button = button;
        this.roundButton = roundButton;
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.textView = textView;
        this.primaryRoundTextView = primaryRoundTextView;
        this.secondaryRoundTextView = secondaryRoundTextView;
    }

    @NonNull
    public final
    com.youth.banner.Banner banner;
    @NonNull
    public final
    android.widget.Button button;
    @NonNull
    public final
    com.kproduce.roundcorners.RoundButton roundButton;
    @NonNull
    public final
    androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final
    android.widget.FrameLayout frameLayout;
    @NonNull
    public final
    android.widget.TextView textView;
    @NonNull
    public final
    com.kproduce.roundcorners.RoundTextView primaryRoundTextView;
    @NonNull
    public final
    com.kproduce.roundcorners.RoundTextView secondaryRoundTextView;
}
