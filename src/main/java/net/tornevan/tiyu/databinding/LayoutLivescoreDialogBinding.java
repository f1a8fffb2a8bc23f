/*
 * Exposes the LinearLayout at the root of a live-score dialog layout; the Impl subclass passes in
 * the root view itself.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLivescoreDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;

    public LayoutLivescoreDialogBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.linearLayout = linearLayout;
    }
}
