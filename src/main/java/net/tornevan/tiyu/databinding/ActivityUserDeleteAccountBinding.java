/*
 * Holds the four views of the delete-account screen as non-null final fields, which a subclass
 * fills once through the constructor.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundTextView;

public abstract class ActivityUserDeleteAccountBinding extends ViewDataBinding {

    @NonNull
    public final RoundButton btSubmit;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final RoundTextView tipText;

    @NonNull
    public final TextView title;

    public ActivityUserDeleteAccountBinding(Object _bindingComponent, View _root,
            RoundButton btSubmit, FrameLayout contentLayout, RoundTextView tipText, TextView title) {
        // The 0 is the number of observable local fields, so no slots for observed fields are
        // reserved.
        super(_bindingComponent, _root, 0);
        this.btSubmit = btSubmit;
        this.contentLayout = contentLayout;
        this.tipText = tipText;
        this.title = title;
    }
}
