/*
 * Mutable counterpart of ApplicationDiagnosticDataInfo: setters and merges record a value plus a
 * presence bit, and buildPartial copies values and bits into a new message. Stream input is parsed
 * into a whole message by the message's PARSER and then merged in, so parsed and in-memory sources
 * follow the same merge rules. A present timestamp replaces the current one, while a payload is
 * merged into an existing payload that is present and not the default.
 */
package com.fenvetra.protocol;

import com.fenvetra.ee.rest.controller.ConfigBuilder;
import com.fenvetra.ee.rest.controller.ItemListOrBuilder;
import com.fenvetra.ee.rest.controller.PageList;
import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import java.io.IOException;

/**
 * Builder of ApplicationDiagnosticDataInfo. Presence of each singular field is tracked in bitField0_ (0x1 timestamp, 0x2 payload).
 */
public final class ApplicationDiagnosticDataInfoBuilder extends GeneratedMessage.Builder<ApplicationDiagnosticDataInfoBuilder> implements ApplicationDiagnosticDataInfoOrBuilder {
    private int bitField0_;
    /**
     * These defaults match the message's initFields, so a fresh builder and a cleared one both
     * build a message with the same values as the default instance.
     */
    private long timestamp_ = 0L;
    private PageList payload_ = PageList.getDefaultInstance();

    public static final Descriptors.Descriptor getDescriptor() {
        return ApplicationDiagnosticDataInfo.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ApplicationDiagnosticDataInfo.getFieldAccessorTable().ensureFieldAccessorsInitialized(ApplicationDiagnosticDataInfo.class, ApplicationDiagnosticDataInfoBuilder.class);
    }

    private ApplicationDiagnosticDataInfoBuilder() {
    }

    ApplicationDiagnosticDataInfoBuilder(Object parent) {
        // The parent goes through BuilderParents.of before the base builder receives it.
        super(BuilderParents.of(parent));
    }

    static ApplicationDiagnosticDataInfoBuilder create() {
        return new ApplicationDiagnosticDataInfoBuilder();
    }

    public ApplicationDiagnosticDataInfoBuilder clear() {
        // super.clear() resets the base builder's state, unknown fields included, before the
        // fields and bits are reset here.
        super.clear();
        timestamp_ = 0L;
        payload_ = PageList.getDefaultInstance();
        bitField0_ = 0;
        return this;
    }

    public ApplicationDiagnosticDataInfoBuilder clone() {
        // Copies by building a partial message and merging it into a fresh builder; the payload
        // object is shared, because mergePayload on an empty builder stores the value as given.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return ApplicationDiagnosticDataInfo.getDescriptor();
    }

    public ApplicationDiagnosticDataInfo getDefaultInstanceForType() {
        return ApplicationDiagnosticDataInfo.getDefaultInstance();
    }

    /**
     * Differs from buildPartial only by the isInitialized check, which this message always passes.
     */
    public ApplicationDiagnosticDataInfo build() {
        ApplicationDiagnosticDataInfo result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Values are copied whether or not their bit is set, and only the bits decide presence.
     * Example: after setTimestamp(7) alone, to_bitField0_ is 0x1, so the built message writes
     * field 2 and no payload.
     */
    public ApplicationDiagnosticDataInfo buildPartial() {
        ApplicationDiagnosticDataInfo result = new ApplicationDiagnosticDataInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 0x1) {
            to_bitField0_ |= 0x1;
        }
        result.timestamp_ = timestamp_;
        if ((from_bitField0_ & 0x2) == 0x2) {
            to_bitField0_ |= 0x2;
        }
        result.payload_ = payload_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    /**
     * A message of any other type goes to GeneratedMessage.Builder's descriptor-driven merge.
     */
    public ApplicationDiagnosticDataInfoBuilder mergeFrom(Message other) {
        if (other instanceof ApplicationDiagnosticDataInfo) {
            return mergeFrom((ApplicationDiagnosticDataInfo) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Skips the default instance by identity. A present timestamp overwrites, a present payload
     * goes through mergePayload, and unknown fields are merged in.
     */
    public ApplicationDiagnosticDataInfoBuilder mergeFrom(ApplicationDiagnosticDataInfo other) {
        if (other == ApplicationDiagnosticDataInfo.getDefaultInstance()) {
            return this;
        }
        if (other.hasTimestamp()) {
            setTimestamp(other.getTimestamp());
        }
        if (other.hasPayload()) {
            mergePayload(other.getPayload());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * If parsing fails, the finally block still merges the unfinished message carried by the
     * exception, and then the exception propagates.
     */
    public ApplicationDiagnosticDataInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ApplicationDiagnosticDataInfo parsedMessage = null;
        try {
            parsedMessage = ApplicationDiagnosticDataInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ApplicationDiagnosticDataInfo) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasTimestamp() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getTimestamp() {
        return timestamp_;
    }

    /**
     * Any value, 0 included, marks the field present; onChanged reports the edit to the base
     * builder.
     */
    public ApplicationDiagnosticDataInfoBuilder setTimestamp(long value) {
        bitField0_ |= 0x1;
        timestamp_ = value;
        onChanged();
        return this;
    }

    public ApplicationDiagnosticDataInfoBuilder clearTimestamp() {
        bitField0_ &= ~0x1;
        timestamp_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasPayload() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public PageList getPayload() {
        return payload_;
    }

    public ItemListOrBuilder getPayloadOrBuilder() {
        return (ItemListOrBuilder) (Object) payload_;
    }

    /**
     * Replaces the payload outright, unlike mergePayload; null is rejected before any state
     * changes.
     */
    public ApplicationDiagnosticDataInfoBuilder setPayload(PageList value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x2;
        payload_ = value;
        onChanged();
        return this;
    }

    /**
     * Merges only when a payload is present and is not the shared default; otherwise the value is
     * stored as given. Example: after clearPayload, mergePayload(p) stores p itself.
     */
    public ApplicationDiagnosticDataInfoBuilder mergePayload(PageList value) {
        if ((bitField0_ & 0x2) == 0x2 && payload_ != PageList.getDefaultInstance()) {
            payload_ = PageList.newBuilder(payload_).mergeFrom(value).buildPartial();
        } else {
            payload_ = value;
        }
        bitField0_ |= 0x2;
        onChanged();
        return this;
    }

    public ApplicationDiagnosticDataInfoBuilder clearPayload() {
        bitField0_ &= ~0x2;
        payload_ = PageList.getDefaultInstance();
        onChanged();
        return this;
    }

}
