/*
 * Forwards each LiveData value, with the stored fragment, to one of two static ValreZaFragment
 * handlers.
 */
package valreza.observer;

import androidx.lifecycle.Observer;

import net.tornevan.tiyu.ui.main.match.detail.member.valreza.ValreZaFragment;

/**
 * Routes one LiveData to a static ValreZaFragment handler, selected by kind.
 */
public final class ValreZaObserver implements Observer{
    public final int kind; 
    public final ValreZaFragment fragment;

    public ValreZaObserver(ValreZaFragment fragment,int kind){
        this.kind=kind;
        this.fragment=fragment;
    }

    @Override
    public final void onChanged(Object object){
        switch(kind){
            case 0:
                ValreZaFragment.onErrInfoChanged(fragment, object);
                break;
            default:
                // Every kind other than 0 lands here, and the value is cast to Integer, so a
                // non-Integer value throws ClassCastException.
                ValreZaFragment.onLazyLoadTrigger(fragment, (Integer)object);
                break;
        }
    }
}
