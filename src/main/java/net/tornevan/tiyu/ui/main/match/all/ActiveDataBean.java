/*
 * Tracks one odds value across updates. setNowValue moves the previous value into lastValue and
 * marks STATUS_CHANGED when a non-empty value differs from a non-empty earlier one. getValueColor
 * compares the two as numbers to pick a rise, fall or neutral colour. setNowValue never sets
 * status back to STATUS_NOMAL; only setStatus can do that.
 */
package net.tornevan.tiyu.ui.main.match.all;

import android.text.TextUtils;

import net.tornevan.tiyu.R;

import java.io.Serializable;

public class ActiveDataBean implements Serializable {

    public static String defaultValue = "-";//赔率默认值

    public static final int STATUS_NOMAL = 0;//常规
    public static final int STATUS_CHANGED = 1;//变盘
    public static final int STATUS_FINAL = 2;//盘临终

    private String lastValue, nowValue, finalValue;
    private boolean isFinalValid;
    private int status = STATUS_NOMAL;

    public String getNowValue() {
        // A null or empty value is shown as "-" but not stored, so a later setNowValue still
        // sees no previous value and does not count a change.
        if (TextUtils.isEmpty(nowValue)) {
            return "-";
        }
        return nowValue;
    }


    /**
     * Both values must be numeric unless they are empty or "-", because other text makes
     * Double.parseDouble throw NumberFormatException. Example: last "1.85" and now "1.90" gives
     * statusUp; equal values give color_212121.
     */
    public int getValueColor() {
        if (!TextUtils.isEmpty(nowValue) && !TextUtils.isEmpty(lastValue)) {
            if (!"-".equals(nowValue) && !"-".equals(lastValue)) {
                double nv = Double.parseDouble(nowValue);
                double lv = Double.parseDouble(lastValue);
                if (nv > lv) {
                    return R.color.statusUp;
                } else if (nv < lv) {
                    return R.color.statusDown;
                }
            }
        }
        return R.color.color_212121;
    }

    /**
     * The change test reads the raw argument, not the stored "-". Trace: "1.85" first leaves
     * status as it is and lastValue null. "1.90" next sets STATUS_CHANGED with lastValue "1.85".
     * Null after that stores "-", keeps the status and sets lastValue to "1.90", so the colour
     * becomes neutral.
     */
    public void setNowValue(String nowValue) {
        String valueBefore = this.nowValue;
        this.nowValue = TextUtils.isEmpty(nowValue) ? defaultValue : nowValue;//如果为空的话,赋值为默认值


        if (!TextUtils.isEmpty(valueBefore) && !TextUtils.isEmpty(nowValue)) {//如果之前没有赋过值，不算变盘
            if (!TextUtils.equals(nowValue, valueBefore))
                status = STATUS_CHANGED;
        }
        lastValue = valueBefore;

    }

    public static int getStatusNomal() {
        return STATUS_NOMAL;
    }

    public String getFinalValue() {
        return finalValue;
    }

    public String getLastValue() {
        return lastValue;
    }


    public int getStatus() {
        return status;
    }

    public boolean isFinalValid() {
        return isFinalValid;
    }

    public void setFinalValid(boolean finalValid) {
        isFinalValid = finalValid;
    }

    public void setFinalValue(String finalValue) {
        this.finalValue = finalValue;
    }

    public void setLastValue(String lastValue) {
        this.lastValue = lastValue;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
