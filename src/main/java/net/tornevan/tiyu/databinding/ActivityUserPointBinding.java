/*
 * Holds the views of the user point screen as final fields set once by the constructor, including
 * an IncludeSwiperefreshRecyclerviewBinding for an included layout.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qcsport.lib_base.widgets.TitleLayout;

public abstract class ActivityUserPointBinding extends ViewDataBinding {

    @NonNull
    public final IncludeSwiperefreshRecyclerviewBinding swipeRecyclerInclude;

    @NonNull
    public final TitleLayout titleLayout;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvPointTitle;

    public ActivityUserPointBinding(Object _bindingComponent, View _root,
            IncludeSwiperefreshRecyclerviewBinding swipeRecyclerInclude, TitleLayout titleLayout,
            TextView tvPoint, TextView tvPointTitle) {
        // The 1 reserves one observable local field, the slot a subclass can use to watch
        // swipeRecyclerInclude for changes.
        super(_bindingComponent, _root, 1);
        this.swipeRecyclerInclude = swipeRecyclerInclude;
        this.titleLayout = titleLayout;
        this.tvPoint = tvPoint;
        this.tvPointTitle = tvPointTitle;
    }
}
