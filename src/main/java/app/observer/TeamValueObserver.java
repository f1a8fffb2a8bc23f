/*
 * Forwards LiveData changes to a TeamValueFragment static handler chosen by kind. Kind 0 passes
 * the raw value, and any other kind treats the value as an Integer.
 */
package app.observer;

import androidx.lifecycle.Observer;

import net.tornevan.tiyu.ui.main.match.detail.member.value.TeamValueFragment;

public final class TeamValueObserver implements Observer {
    public final int kind;
    public final TeamValueFragment fragment;

    public TeamValueObserver(TeamValueFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged( Object object) {
        switch(kind){
            case 0:
                TeamValueFragment.onTeamValueChanged(fragment,object);
            break;
            default:
                // The Integer cast throws ClassCastException if a non-Integer value arrives.
                TeamValueFragment.onResumeRefresh(fragment,(Integer)object);
        }
    }

}
