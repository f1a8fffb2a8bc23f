// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.push.packet.marshal;

import java.util.TreeMap;

/** Tagged values of a packet. */
public class Property {
    public final TreeMap<Integer, String> values = new TreeMap<>();

    public void put(int tag, String value) {
        values.put(tag, value);
    }

    public void put(int tag, long value) {
        values.put(tag, String.valueOf(value));
    }
}
