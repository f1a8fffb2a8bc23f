/*
 * Declares the profile update screen binding as a holder for an EditText and a TitleLayout, both
 * set once by the constructor, with zero observable slots and no bindable variable.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityUpdateUserProfileBinding extends androidx.databinding.ViewDataBinding {

    public ActivityUpdateUserProfileBinding(Object _bindingComponent, View _root
        , android.widget.EditText editText
        , com.qcsport.lib_base.widgets.TitleLayout titleLayout
        ) {
        super(_bindingComponent, _root, 0);
        this.editText = editText;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public final
    android.widget.EditText editText;
    @NonNull
    public final
    com.qcsport.lib_base.widgets.TitleLayout titleLayout;
}
