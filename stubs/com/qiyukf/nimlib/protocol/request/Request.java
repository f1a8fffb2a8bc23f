// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.protocol.request;

import com.qiyukf.nimlib.push.packet.body.PacketBody;

public abstract class Request {
    public abstract PacketBody packRequest();

    public abstract byte getServiceId();

    public abstract byte getCommandId();
}
