/*
 * Declares a binding that holds four views, each set once by its constructor: an AdjustImageView,
 * a SwipeRefreshLayout, a UserMemberPriceView and a TitleLayout. It has no bindable variable, and
 * the zero passed to the superclass means no observable slots are tracked.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityUserDecisionProfileBinding extends androidx.databinding.ViewDataBinding {

    public ActivityUserDecisionProfileBinding(Object _bindingComponent, View _root
        , com.qcsport.lib_base.widgets.AdjustImageView adjustImageView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , net.tornevan.tiyu.ui.additionalDiscount.UserMemberPriceView userMemberPriceView
        , com.qcsport.lib_base.widgets.TitleLayout titleLayout
        ) {
        // No observable slots are reserved for this binding.
        super(_bindingComponent, _root, 0);
        this.adjustImageView = adjustImageView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.userMemberPriceView = userMemberPriceView;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public final
    com.qcsport.lib_base.widgets.AdjustImageView adjustImageView;
    @NonNull
    public final
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final
    net.tornevan.tiyu.ui.additionalDiscount.UserMemberPriceView userMemberPriceView;
    @NonNull
    public final
    com.qcsport.lib_base.widgets.TitleLayout titleLayout;

}
