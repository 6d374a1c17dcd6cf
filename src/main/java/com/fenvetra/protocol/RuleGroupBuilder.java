/*
 * Accumulates content for a Header message. Header declares no fields here, so a builder carries
 * only unknown fields taken from other Header instances or from parsed input. Parsing goes through
 * Header.PARSER and feeds mergeFrom(Header); the base class merges any other Message type
 * reflectively. build checks the result with isInitialized and throws when the check fails, while
 * buildPartial skips that check. Descriptor and accessor tables come from Header's static ones.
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
 * Builder of Header. Presence of each singular field is tracked in bitField0_ (no singular fields).
 */
public final class RuleGroupBuilder extends GeneratedMessage.Builder<RuleGroupBuilder> implements HeaderOrBuilder {
    /**
     * Presence bits. clear() zeroes them, and buildPartial always writes 0 into the Header it
     * builds.
     */
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor() {
        return Header.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds Header's shared table to Header and this builder
        // class on first use; later calls reuse that table.
        return Header.getFieldAccessorTable().ensureFieldAccessorsInitialized(Header.class, RuleGroupBuilder.class);
    }

    private RuleGroupBuilder() {
    }

    RuleGroupBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static RuleGroupBuilder create() {
        return new RuleGroupBuilder();
    }

    public RuleGroupBuilder clear() {
        super.clear();
        // The base clear() handles unknown fields; the presence bits are reset separately here.
        bitField0_ = 0;
        return this;
    }

    public RuleGroupBuilder clone() {
        // Goes through buildPartial, so a clone can be taken even when build would throw.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return Header.getDescriptor();
    }

    public Header getDefaultInstanceForType() {
        return Header.getDefaultInstance();
    }

    public Header build() {
        Header result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public Header buildPartial() {
        // The Header's presence bits are set to 0 below because there are no singular fields to
        // carry over.
        Header result = new Header(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.bitField0_ = to_bitField0_;
        // Marks the builder clean, so a later change notifies a parent builder, if any.
        onBuilt();
        return result;
    }

    public RuleGroupBuilder mergeFrom(Message other) {
        if (other instanceof Header) {
            return mergeFrom((Header) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public RuleGroupBuilder mergeFrom(Header other) {
        // The identity check against the shared default skips the merge for the common empty case.
        if (other == Header.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public RuleGroupBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Header parsedMessage = null;
        try {
            parsedMessage = Header.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed Header is kept so the finally block merges what was read before
            // the exception is rethrown.
            parsedMessage = (Header) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

}
