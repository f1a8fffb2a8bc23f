/*
 * Holds four included layout bindings for the member-jxtz layout. Two are of the same
 * LiveZqHyJxtzItem1Binding type, one is a LiveZqHyJxtzItem2Binding, and one is a bottom panel. The
 * constructor stores them as given.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMemberJxtzBinding extends ViewDataBinding {
    @NonNull
    public final LiveZqHyJxtzItem1Binding itemOne;
    @NonNull
    public final LiveZqHyJxtzItem1Binding itemTwo;

    @NonNull
    public final LiveZqHyJxtzItem2Binding itemThree;
    @NonNull
    public final LiveZqHyJctjBottomBinding bottomPanel;

    public FragmentMemberJxtzBinding(Object _bindingComponent, View _root
        , LiveZqHyJxtzItem1Binding itemOne, LiveZqHyJxtzItem1Binding itemTwo
        , LiveZqHyJxtzItem2Binding itemThree
        , LiveZqHyJctjBottomBinding bottomPanel
    ) {
        // 4 reserves four observed local fields, the same as the number of included bindings held.
        super(_bindingComponent, _root, 4);
        this.itemOne = itemOne;
        // itemOne and itemTwo share a type, so passing them in the wrong order still compiles but
        // swaps them.
        this.itemTwo = itemTwo;

        this.itemThree = itemThree;
        this.bottomPanel = bottomPanel;
    }
}
