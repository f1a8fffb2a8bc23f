/*
 * Groups sixteen MemberItem fields, one per member tab, each with a plain getter and setter and no
 * logic between them. Several fields are themselves named like getters, such as getJcSame and
 * getPoisson, so their accessors carry a doubled prefix.
 */
package member;

import java.io.Serializable;

/** The member tabs of a match, one item per tab. */
public class MemberBean implements Serializable {
    /**
     * No field is final or initialised, so a MemberBean built without data has every tab item set
     * to null.
     */
    private MemberItem kelly;
    private MemberItem getAllPrototype;
    private MemberItem getFeature;
    private MemberItem getJcSame;
    private MemberItem trade;
    private MemberItem getValreZa;
    private MemberItem getDiscrete;
    private MemberItem forecast;
    private MemberItem getRebound;
    private MemberItem getPoisson;
    private MemberItem getStaticPredict;
    private MemberItem getTeamTrend;
    private MemberItem betFa;
    private MemberItem warning;
    private MemberItem getBaccara;
    private MemberItem playerValue;

    /**
     * Each getter returns the stored item itself, not a copy, so changes made through the returned
     * item show in this bean.
     */
    public MemberItem getKelly() {
        return kelly;
    }

    /**
     * Setters accept null and store it as given; nothing here checks the item.
     */
    public void setKelly(MemberItem kelly) {
        this.kelly = kelly;
    }

    /**
     * The field getAllPrototype yields the getter getGetAllPrototype and the setter
     * setGetAllPrototype: one get prefix comes from the bean convention and the other from the
     * field name.
     */
    public MemberItem getGetAllPrototype() {
        return getAllPrototype;
    }

    public void setGetAllPrototype(MemberItem getAllPrototype) {
        this.getAllPrototype = getAllPrototype;
    }

    public MemberItem getGetFeature() {
        return getFeature;
    }

    public void setGetFeature(MemberItem getFeature) {
        this.getFeature = getFeature;
    }

    public MemberItem getGetJcSame() {
        return getJcSame;
    }

    public void setGetJcSame(MemberItem getJcSame) {
        this.getJcSame = getJcSame;
    }

    public MemberItem getTrade() {
        return trade;
    }

    public void setTrade(MemberItem trade) {
        this.trade = trade;
    }

    public MemberItem getGetValreZa() {
        return getValreZa;
    }

    public void setGetValreZa(MemberItem getValreZa) {
        this.getValreZa = getValreZa;
    }

    public MemberItem getGetDiscrete() {
        return getDiscrete;
    }

    public void setGetDiscrete(MemberItem getDiscrete) {
        this.getDiscrete = getDiscrete;
    }

    public MemberItem getForecast() {
        return forecast;
    }

    public void setForecast(MemberItem forecast) {
        this.forecast = forecast;
    }

    public MemberItem getGetRebound() {
        return getRebound;
    }

    public void setGetRebound(MemberItem getRebound) {
        this.getRebound = getRebound;
    }

    public MemberItem getGetPoisson() {
        return getPoisson;
    }

    public void setGetPoisson(MemberItem getPoisson) {
        this.getPoisson = getPoisson;
    }

    public MemberItem getGetStaticPredict() {
        return getStaticPredict;
    }

    public void setGetStaticPredict(MemberItem getStaticPredict) {
        this.getStaticPredict = getStaticPredict;
    }

    public MemberItem getGetTeamTrend() {
        return getTeamTrend;
    }

    public void setGetTeamTrend(MemberItem getTeamTrend) {
        this.getTeamTrend = getTeamTrend;
    }

    public MemberItem getBetFa() {
        return betFa;
    }

    public void setBetFa(MemberItem betFa) {
        this.betFa = betFa;
    }

    public MemberItem getWarning() {
        return warning;
    }

    public void setWarning(MemberItem warning) {
        this.warning = warning;
    }

    /**
     * getBaccara follows the same doubled pattern, so a call to getGetBaccara reaches this field.
     */
    public MemberItem getGetBaccara() {
        return getBaccara;
    }

    public void setGetBaccara(MemberItem getBaccara) {
        this.getBaccara = getBaccara;
    }

    public MemberItem getPlayerValue() {
        return playerValue;
    }

    public void setPlayerValue(MemberItem playerValue) {
        this.playerValue = playerValue;
    }
}
