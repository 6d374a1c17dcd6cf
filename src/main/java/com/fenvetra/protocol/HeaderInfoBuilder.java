/*
 * Mutable builder for HeaderInfo whose whole state is the unknown-field set kept by the
 * GeneratedMessage.Builder base. Content arrives in three ways: by merging another HeaderInfo, by
 * merging any other Message through the reflective base path, or by parsing a wire stream with
 * HeaderInfo.PARSER. buildPartial then wraps the collected unknown fields in a new message. Since
 * nothing is required, build never fails for missing fields.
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
 * Builder of HeaderInfo. Presence of each singular field is tracked in bitField0_ (no singular fields).
 */
public final class HeaderInfoBuilder extends GeneratedMessage.Builder<HeaderInfoBuilder> implements HeaderInfoOrBuilder {
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor() {
        return HeaderInfo.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return HeaderInfo.getFieldAccessorTable().ensureFieldAccessorsInitialized(HeaderInfo.class, HeaderInfoBuilder.class);
    }

    private HeaderInfoBuilder() {
    }

    /**
     * Creates a builder owned by a parent builder; the parent object is converted by
     * BuilderParents.of before it reaches the base constructor.
     */
    HeaderInfoBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static HeaderInfoBuilder create() {
        return new HeaderInfoBuilder();
    }

    public HeaderInfoBuilder clear() {
        super.clear();
        bitField0_ = 0;
        return this;
    }

    /**
     * Copies by building a message from the current state and merging it into a new builder that
     * has no parent.
     */
    public HeaderInfoBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return HeaderInfo.getDescriptor();
    }

    public HeaderInfo getDefaultInstanceForType() {
        return HeaderInfo.getDefaultInstance();
    }

    public HeaderInfo build() {
        HeaderInfo result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * The result's bitField0_ is always 0 because there are no singular fields. onBuilt tells the
     * base builder that a message was produced, which it uses when deciding whether to notify a
     * parent of later edits.
     */
    public HeaderInfo buildPartial() {
        HeaderInfo result = new HeaderInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public HeaderInfoBuilder mergeFrom(Message other) {
        if (other instanceof HeaderInfo) {
            return mergeFrom((HeaderInfo) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public HeaderInfoBuilder mergeFrom(HeaderInfo other) {
        // The identity check skips the default instance, whose empty unknown-field set would add
        // nothing.
        if (other == HeaderInfo.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * On a parse error, the partial message taken from the exception is still merged in the
     * finally block before the exception propagates, so fields read so far stay in this builder.
     */
    public HeaderInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        HeaderInfo parsedMessage = null;
        try {
            parsedMessage = HeaderInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (HeaderInfo) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

}
