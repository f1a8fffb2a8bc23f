/*
 * Declares the nickname update screen binding. It holds the EditText, ImageView and RoundTextView
 * from the layout, plus a bindable UpdateUserNameModel whose userName field the implementation
 * keeps in step with the EditText in both directions.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import net.tornevan.tiyu.ui.main.mine.nick.UpdateUserNameModel;

public abstract class ActivityUpdateUsernameBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public UpdateUserNameModel mViewModel;

    public ActivityUpdateUsernameBinding(Object _bindingComponent, View _root
        , android.widget.EditText editText
        , android.widget.ImageView imageView
        , com.kproduce.roundcorners.RoundTextView roundTextView
        ) {
        // One observable slot, used at index 0 for the model's userName field.
        super(_bindingComponent, _root, 1);
        this.editText = editText;
        this.imageView = imageView;
        this.roundTextView = roundTextView;
    }

    @NonNull
    public final
    android.widget.EditText editText;
    @NonNull
    public final
    android.widget.ImageView imageView;
    @NonNull
    public final
    com.kproduce.roundcorners.RoundTextView roundTextView;
}
