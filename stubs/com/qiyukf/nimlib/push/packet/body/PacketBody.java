// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.push.packet.body;

import com.qiyukf.nimlib.push.packet.marshal.Property;

import java.util.ArrayList;
import java.util.List;

public class PacketBody {
    public final List<Property> properties = new ArrayList<>();

    public PacketBody put(Property property) {
        properties.add(property);
        return this;
    }
}
