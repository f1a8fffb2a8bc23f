// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.protocol.response;

public class Response {
    public short resCode = 200;

    public boolean isSuccess() {
        return resCode == 200;
    }

    public short getResCode() {
        return resCode;
    }
}
