/*
 * Holds six string fields for one odds entry and can be written to and rebuilt from an Android
 * Parcel.
 */
package net.tornevan.tiyu.ui.main.match.detail.member.index.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BetFaComOddsBean implements Parcelable{


    /**
     * Reads the fields in exactly the order writeToParcel writes them (type, prop, volume, price,
     * time, per); changing the order on one side only would shift values into the wrong fields.
     */
    public BetFaComOddsBean(Parcel in) {
        oddsType = in.readString();
        oddsProp = in.readString();
        oddsVolume = in.readString();
        oddsPrice = in.readString();
        oddsTime = in.readString();
        oddsPer = in.readString();
    }

    /**
     * CREATOR is the static field the Parcelable mechanism looks up to rebuild instances; newArray
     * only allocates an array of the given size, filled with nulls.
     */
    public static final Creator<BetFaComOddsBean> CREATOR = new Creator<BetFaComOddsBean>() {
        @Override
        public BetFaComOddsBean createFromParcel(Parcel in) {
            return new BetFaComOddsBean(in);
        }

        @Override
        public BetFaComOddsBean[] newArray(int size) {
            return new BetFaComOddsBean[size];
        }
    };

    private String oddsType;
    private String oddsProp;
    private String oddsVolume;
    private String oddsPrice;
    private String oddsTime;
    private String oddsPer;

    public String getOddsPer() {
        return oddsPer;
    }

    public void setOddsPer(String oddsPer) {
        this.oddsPer = oddsPer;
    }

    public String getOddsPrice() {
        return oddsPrice;
    }

    public void setOddsPrice(String oddsPrice) {
        this.oddsPrice = oddsPrice;
    }

    public String getOddsProp() {
        return oddsProp;
    }

    public void setOddsProp(String oddsProp) {
        this.oddsProp = oddsProp;
    }

    public String getOddsTime() {
        return oddsTime;
    }

    public void setOddsTime(String oddsTime) {
        this.oddsTime = oddsTime;
    }

    public String getOddsType() {
        return oddsType;
    }

    public void setOddsType(String oddsType) {
        this.oddsType = oddsType;
    }

    public String getOddsVolume() {
        return oddsVolume;
    }

    public void setOddsVolume(String oddsVolume) {
        this.oddsVolume = oddsVolume;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must stay in step with the Parcel constructor; a null string is written and
     * read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oddsType);
        dest.writeString(oddsProp);
        dest.writeString(oddsVolume);
        dest.writeString(oddsPrice);
        dest.writeString(oddsTime);
        dest.writeString(oddsPer);
    }
}
