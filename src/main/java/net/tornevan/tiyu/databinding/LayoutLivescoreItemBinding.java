/*
 * Holds the views of one live-score row: two ImageViews, a RoundLinearLayout and six TextViews,
 * named for the two sides' names and scores, an event and a time. The public constructor assigns
 * each view once. The class declares no inflate or bind helpers, so the caller must locate the
 * views and pass them in.
 */
package net.tornevan.tiyu.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import com.kproduce.roundcorners.RoundLinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLivescoreItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView ivGoal;
    /**
     * Passed separately from _root, so this field need not be the binding's root view.
     */
    @NonNull
    public final RoundLinearLayout rootLayout;
    @NonNull
    public final TextView awayName;
    @NonNull
    public final TextView awayScore;
    @NonNull
    public final TextView eventText;
    @NonNull
    public final TextView homeName;
    @NonNull
    public final TextView homeScore;
    @NonNull
    public final TextView timeText;

    /**
     * Six parameters share the TextView type; a swapped argument compiles but shows, say, a score
     * in the name field.
     */
    public LayoutLivescoreItemBinding(Object _bindingComponent, View _root
        , ImageView icon
        , ImageView ivGoal
        , RoundLinearLayout rootLayout
        , TextView awayName
        , TextView awayScore
        , TextView eventText
        , TextView homeName
        , TextView homeScore
        , TextView timeText
    ) {
        // Zero local fields: the parent observes nothing for this binding.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.ivGoal = ivGoal;
        this.rootLayout = rootLayout;
        this.awayName = awayName;
        this.awayScore = awayScore;
        this.eventText = eventText;
        this.homeName = homeName;
        this.homeScore = homeScore;
        this.timeText = timeText;
    }
}
