package net.tornevan.tiyu.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import com.kproduce.roundcorners.RoundLinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLivescoreItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGoal;
    @NonNull
    public final ImageView ivTeam;
    @NonNull
    public final RoundLinearLayout rootLayout;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView teamText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView nameText;

    public LayoutLivescoreItemBinding(Object _bindingComponent, View _root
        , ImageView ivGoal
        , ImageView ivTeam
        , RoundLinearLayout rootLayout
        , TextView scoreText
        , TextView teamText
        , TextView timeText
        , TextView titleText
        , TextView typeText
        , TextView nameText
    ) {
        super(_bindingComponent, _root, 0);
        this.ivGoal = ivGoal;
        this.ivTeam = ivTeam;
        this.rootLayout = rootLayout;
        this.scoreText = scoreText;
        this.teamText = teamText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.typeText = typeText;
        this.nameText = nameText;
    }
}
