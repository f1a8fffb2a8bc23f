/*
 * Exposes an AdjustImageView and a UserMemberPriceView from a user decision profile layout, and
 * the Impl subclass provides both.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qcsport.lib_base.widgets.AdjustImageView;

import net.tornevan.tiyu.ui.additionalDiscount.UserMemberPriceView;

public abstract class LayoutUserDecisionProfileBinding extends ViewDataBinding {
    @NonNull
    public final AdjustImageView adjustImageView;
    @NonNull
    public final UserMemberPriceView memberPriceView;

    public LayoutUserDecisionProfileBinding(Object obj, View view, AdjustImageView adjustImageView, UserMemberPriceView userMemberPriceView) {
        super(obj, view, 0);
        this.adjustImageView = adjustImageView;
        // The parameter userMemberPriceView is stored under the shorter field name
        // memberPriceView.
        this.memberPriceView = userMemberPriceView;
    }
}
