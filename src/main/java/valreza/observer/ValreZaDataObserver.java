package valreza.observer;

import androidx.lifecycle.Observer;

import net.tornevan.tiyu.ui.main.match.detail.member.valreza.ValreZaFragment;

/**
 * Routes one LiveData to a static ValreZaFragment handler. kind 0 is same-odds info, 1 is super
 * info, and any other kind is the filter.
 */
public final class ValreZaDataObserver implements Observer{
    public final int kind; 
    public final ValreZaFragment fragment;

    public ValreZaDataObserver(ValreZaFragment fragment,int kind){
        this.kind=kind;
        this.fragment=fragment;
    }

    @Override
    public final void onChanged(Object object){
        switch(kind){
            case 0:
                ValreZaFragment.onValreZaInfoChanged(fragment, object);
                break;
            case 1:
                ValreZaFragment.onSuperInfoChanged(fragment,object);
                break;
            default:
                // The filter branch expects String values; anything else fails the cast.
                ValreZaFragment.onFilterChanged(fragment,(String)object);
                break;
        }
    }
}
