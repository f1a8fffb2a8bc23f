// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.protocol.handler;

import com.qiyukf.nimlib.protocol.response.Response;

public abstract class ResponseHandler {
    public abstract void processResponse(Response packet);

    /** Hands a handled response to its waiting caller; no caller waits in this build. */
    protected void dispatchResult(Response response, Object result, int code) {
    }
}
