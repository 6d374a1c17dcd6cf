/*
 * Builds a LimitsMessage that declares no fields, so its only content is unknown fields gathered
 * by merging another LimitsMessage, a generic Message or bytes parsed from a stream. buildPartial
 * creates the message from this builder, whose unknown fields the message constructor takes, and
 * sets no presence bits. isInitialized is always true, so build never throws for a missing field.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import java.io.IOException;

/**
 * Builder of LimitsMessage. Presence of each singular field is tracked in bitField0_ (no singular fields).
 */
public final class LimitsBuilder extends GeneratedMessage.Builder<LimitsBuilder> implements LimitsMessageOrBuilder {
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor() {
        return LimitsMessage.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LimitsMessage.getFieldAccessorTable().ensureFieldAccessorsInitialized(LimitsMessage.class, LimitsBuilder.class);
    }

    private LimitsBuilder() {
    }

    LimitsBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static LimitsBuilder create() {
        return new LimitsBuilder();
    }

    public LimitsBuilder clear() {
        super.clear();
        bitField0_ = 0;
        return this;
    }

    /**
     * Round-trips through buildPartial, so the clone starts with the same unknown fields.
     */
    public LimitsBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return LimitsMessage.getDescriptor();
    }

    public LimitsMessage getDefaultInstanceForType() {
        return LimitsMessage.getDefaultInstance();
    }

    public LimitsMessage build() {
        LimitsMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public LimitsMessage buildPartial() {
        LimitsMessage result = new LimitsMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public LimitsBuilder mergeFrom(Message other) {
        if (other instanceof LimitsMessage) {
            return mergeFrom((LimitsMessage) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Only unknown fields carry over; merging the default instance returns at once.
     */
    public LimitsBuilder mergeFrom(LimitsMessage other) {
        if (other == LimitsMessage.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * A partial message from a failed parse is still merged in the finally block before the
     * exception is rethrown, so fields read before the error are kept.
     */
    public LimitsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        LimitsMessage parsedMessage = null;
        try {
            parsedMessage = LimitsMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (LimitsMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public LimitsBuilder mergeLimitsMessage(LimitsMessage other) {
        return mergeFrom(other);
    }
}
