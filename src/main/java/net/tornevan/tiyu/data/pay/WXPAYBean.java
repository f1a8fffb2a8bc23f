/*
 * Holds the seven fields of a WeChat Pay order as strings, each with a getter and setter, so Gson
 * or fastjson can fill it from the server's JSON by field name.
 */
package net.tornevan.tiyu.data.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * The WeChat Pay order the server returns; "package" is a Java keyword, so it is held as packageX.
 */
public class WXPAYBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    @JSONField(name = "package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    /**
     * With the annotation on the getter, fastjson also writes the value out under "package", not
     * "packageX".
     */
    @JSONField(name = "package")
    public String getPackageX() {
        return packageX;
    }

    @JSONField(name = "package")
    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
