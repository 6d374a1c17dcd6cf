/*
 * Builds RuleBody messages whose only content is the unknown fields gathered by merging other
 * RuleBody messages or parsed input. buildPartial passes the builder to the RuleBody constructor,
 * which takes over those fields, and build adds an initialization check that RuleBody always
 * passes. Parsing into the builder merges what was read even when parsing fails partway, and then
 * rethrows.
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
 * Builder of RuleBody. Presence of each singular field is tracked in bitField0_ (no singular fields).
 */
public final class RuleBodyBuilder extends GeneratedMessage.Builder<RuleBodyBuilder> implements RuleBodyOrBuilder {
    /**
     * Reset by clear; with no declared fields, no bit carries a meaning.
     */
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor() {
        return RuleBody.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RuleBody.getFieldAccessorTable().ensureFieldAccessorsInitialized(RuleBody.class, RuleBodyBuilder.class);
    }

    private RuleBodyBuilder() {
    }

    /**
     * Constructor for a builder nested in a parent; the parent object is adapted by
     * BuilderParents.of before the library receives it.
     */
    RuleBodyBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static RuleBodyBuilder create() {
        return new RuleBodyBuilder();
    }

    public RuleBodyBuilder clear() {
        super.clear();
        bitField0_ = 0;
        return this;
    }

    public RuleBodyBuilder clone() {
        // Copies through a built snapshot: buildPartial, then a merge into a fresh builder, which
        // duplicates the unknown fields.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return RuleBody.getDescriptor();
    }

    public RuleBody getDefaultInstanceForType() {
        return RuleBody.getDefaultInstance();
    }

    /**
     * Throws if the result is not initialized; RuleBody always reports true, so the result matches
     * buildPartial.
     */
    public RuleBody build() {
        RuleBody result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Moves this builder's unknown fields into a new RuleBody; onBuilt updates the library's
     * change tracking for any parent builder.
     */
    public RuleBody buildPartial() {
        RuleBody result = new RuleBody(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    /**
     * A RuleBody goes through the typed overload; any other message goes through the library's
     * generic merge.
     */
    public RuleBodyBuilder mergeFrom(Message other) {
        if (other instanceof RuleBody) {
            return mergeFrom((RuleBody) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public RuleBodyBuilder mergeFrom(RuleBody other) {
        // Identity check against the shared default: there is nothing to add, so it returns at
        // once.
        if (other == RuleBody.getDefaultInstance()) {
            return this;
        }
        // Appends the other message's unknown fields to those already held.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * Parses a whole message and then merges it. On a parse error the partial message is merged in
     * the finally block before the exception propagates, so fields read before the error are kept.
     */
    public RuleBodyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        RuleBody parsedMessage = null;
        try {
            parsedMessage = RuleBody.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Null when the error carried no partial message; the null check below then skips the
            // merge.
            parsedMessage = (RuleBody) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

}
