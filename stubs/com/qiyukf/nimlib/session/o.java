// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.session;

public class o {
    private final String account;
    private final String ext;
    private final long createTime;
    private final long updateTime;

    public o(String account, String ext, long createTime, long updateTime) {
        this.account = account;
        this.ext = ext;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public String getExt() {
        return ext;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
