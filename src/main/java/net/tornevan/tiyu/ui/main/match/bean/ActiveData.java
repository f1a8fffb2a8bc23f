/*
 * Tracks one odds value across updates in the same way as ActiveDataBean: setNowValue shifts the
 * old value into lastValue and flags STATUS_CHANGED when a non-empty update differs. getValueColor
 * then picks a rise, fall or neutral colour. It differs in two ways: getNowValue writes "-" back
 * into the field, and non-numeric values give the neutral colour instead of throwing.
 */
package net.tornevan.tiyu.ui.main.match.bean;

import android.text.TextUtils;

import net.tornevan.tiyu.R;

import java.io.Serializable;

public class ActiveData implements Serializable {

    public static String defaultValue = "-";//赔率默认值

    public static final int STATUS_NOMAL = 0;//常规
    public static final int STATUS_CHANGED = 1;//变盘
    public static final int STATUS_FINAL = 2;//盘临终

    private String lastValue, nowValue, finalValue;
    private boolean isFinalValid;
    private int status = STATUS_NOMAL;

    /**
     * Because "-" is written back, a read before the first set makes that set count as a change.
     * For example, getNowValue on a new object followed by setNowValue("1.85") gives
     * STATUS_CHANGED with lastValue "-", and the colour stays neutral because lastValue is "-".
     */
    public String getNowValue() {
        if (TextUtils.isEmpty(nowValue)) {
            nowValue = "-";
        }
        return nowValue;
    }


    /**
     * Example: with last "1.85" and now "abc", parsing throws, the exception is caught and
     * color_212121 is returned.
     */
    public int getValueColor() {
        if (!TextUtils.isEmpty(nowValue) && !TextUtils.isEmpty(lastValue)) {
            if (!"-".equals(nowValue) && !"-".equals(lastValue)) {
                double nv, lv;
                try {
                    nv = Double.parseDouble(nowValue);
                    lv = Double.parseDouble(lastValue);
                } catch (NumberFormatException e) {
                    return R.color.color_212121;
                }
                if (nv > lv) {
                    // The rise and fall colours are returned for a rise and for a fall. Equal
                    // values use color_212121.
                    return R.color.color_value_rise;
                } else if (nv < lv) {
                    return R.color.color_value_fall;
                }
            }
        }
        return R.color.color_212121;
    }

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
