/*
 * Builds the paged message search packet, sent as service 0x07, command 0x1a. packRequest writes
 * the session id, time range, offset, limit and direction under tags 1 to 6. Sender ids, receiver
 * ids, keywords, message types and subtypes follow under tags 7 to 11, each only when the list
 * holds items. Each list is joined into one comma-separated string.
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

public final class SearchMessagesRequest extends Request {

    @NonNull
    private final String sessionId;
    private final long fromTime;
    private final long toTime;
    private final int offset;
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
     * Values are kept exactly as passed, and the lists are held by reference, so changing one
     * before packRequest changes what is sent.
     */
    public SearchMessagesRequest(@NonNull String sessionId, long fromTime, long toTime, int offset, int limit, int direction, @Nullable List<String> fromIds, @Nullable List<String> toIds, @Nullable List<String> keywords, @Nullable List<MsgTypeEnum> types, @Nullable List<Integer> subTypes) {
        this.sessionId = sessionId;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.offset = offset;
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
        // The offset sits at tag 4 between the time range and the limit, e.g. offset 20 with limit
        // 10 asks for the third page of ten.
        content.put(4, offset);
        content.put(5, limit);
        content.put(6, direction);

        // Filters that are null or empty are left out entirely, so the packet carries only tags 1
        // to 6 when no list has items.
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
            // Each MsgTypeEnum is replaced by its numeric value before joining, so the packet
            // holds numbers rather than enum names.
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
        return 0x1a;
    }

    private static String toTypeCode(MsgTypeEnum msgType) {
        // A null entry turns into the literal "null" because the Integer-typed conditional routes
        // it to String.valueOf(Object).
        return String.valueOf(msgType == null ? null : Integer.valueOf(msgType.getValue()));
    }

    /**
     * Public entry to the same mapping used when tag 10 is packed.
     */
    public static String typeCodeOf(MsgTypeEnum msgType) {
        return toTypeCode(msgType);
    }
}
