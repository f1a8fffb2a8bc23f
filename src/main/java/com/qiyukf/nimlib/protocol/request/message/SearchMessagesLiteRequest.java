/*
 * Builds the packet for a message search that has no offset field, sent as service 0x07, command
 * 0x1b. packRequest always writes the session id, time range, limit and direction under tags 1, 2,
 * 3, 5 and 6. Each list filter is added only when it holds items, joined with commas. Tag 4 is
 * never written here.
 */
package com.qiyukf.nimlib.protocol.request.message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qiyukf.nimlib.protocol.request.Request;
import com.qiyukf.nimlib.push.packet.body.PacketBody;
import com.qiyukf.nimlib.push.packet.marshal.Property;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.util.CollectionUtil;

import java.util.List;

public final class SearchMessagesLiteRequest extends Request {

    @NonNull
    private final String sessionId;
    private final long fromTime;
    private final long toTime;
    private final int limit;
    private final int direction;
    @Nullable
    private final List<String> fromIds;
    @Nullable
    private final List<String> toIds;
    @Nullable
    private final List<String> keywords;
    @Nullable
    private final List<MsgTypeEnum> types;
    @Nullable
    private final List<Integer> subTypes;

    /**
     * The lists are stored as given without copying or validation, so later changes to them show
     * up when the packet is built.
     */
    public SearchMessagesLiteRequest(@NonNull String sessionId, long fromTime, long toTime, int limit, int direction, @Nullable List<String> fromIds, @Nullable List<String> toIds, @Nullable List<String> keywords, @Nullable List<MsgTypeEnum> types, @Nullable List<Integer> subTypes) {
        this.sessionId = sessionId;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.limit = limit;
        this.direction = direction;
        this.fromIds = fromIds;
        this.toIds = toIds;
        this.keywords = keywords;
        this.types = types;
        this.subTypes = subTypes;
    }

    @Override
    public final PacketBody packRequest() {
        Property content = new Property();
        content.put(1, sessionId);
        content.put(2, fromTime);
        content.put(3, toTime);
        content.put(5, limit);
        content.put(6, direction);
        // A null or empty filter leaves its tag out of the packet rather than sending an empty
        // value. For example, fromIds ["a","b"] becomes "a,b" under tag 7.
        if (!CollectionUtil.isEmpty(fromIds)) {
            content.put(7, CollectionUtil.join(fromIds, ","));
        }
        if (!CollectionUtil.isEmpty(toIds)) {
            content.put(8, CollectionUtil.join(toIds, ","));
        }
        if (!CollectionUtil.isEmpty(keywords)) {
            content.put(9, CollectionUtil.join(keywords, ","));
        }
        if (!CollectionUtil.isEmpty(types)) {
            // Message types are sent as their numeric values, e.g. two types with values 0 and 1
            // give "0,1".
            content.put(10, CollectionUtil.joinMapped(types, ",", value -> toTypeCode((MsgTypeEnum) value)));
        }
        if (!CollectionUtil.isEmpty(subTypes)) {
            content.put(11, CollectionUtil.join(subTypes, ","));
        }
        return new PacketBody().put(content);
    }

    @Override
    public final byte getServiceId() {
        return 0x07;
    }

    @Override
    public final byte getCommandId() {
        return 0x1b;
    }

    private static String toTypeCode(MsgTypeEnum msgType) {
        // The conditional has type Integer, so String.valueOf takes its Object form and a null
        // type becomes the text "null" rather than throwing.
        return String.valueOf(msgType == null ? null : Integer.valueOf(msgType.getValue()));
    }

    /**
     * Exposes the same conversion used for tag 10 to code outside this class.
     */
    public static String typeCodeOf(MsgTypeEnum msgType) {
        return toTypeCode(msgType);
    }
}
