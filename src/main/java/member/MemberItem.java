package member;

import java.io.Serializable;
import shop.MemberSingleInfo;

/** One member tab: showBuyVip 1 when it must be bought on its own (shopsingle is its price list); winAndDefeat its summary text. */
public class MemberItem implements Serializable {
    private int showBuyVip;
    private MemberSingleInfo shopsingle;
    private String winAndDefeat;

    public int getShowBuyVip() {
        return showBuyVip;
    }

    public void setShowBuyVip(int showBuyVip) {
        this.showBuyVip = showBuyVip;
    }

    public MemberSingleInfo getShopsingle() {
        return shopsingle;
    }

    public void setShopsingle(MemberSingleInfo shopsingle) {
        this.shopsingle = shopsingle;
    }

    public String getWinAndDefeat() {
        return winAndDefeat;
    }

    public void setWinAndDefeat(String winAndDefeat) {
        this.winAndDefeat = winAndDefeat;
    }
}
