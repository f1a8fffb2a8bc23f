// Stand-in for the Qiyu SDK's YSFUserInfo (the visitor shown to agents; service not rebuilt).
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    /** JSON array of {key, value, index, label} items */
    public String data;
}
