/*
 * Builds RuleMessage, a message with no fields of its own, so building only carries over the
 * unknown fields held by the base builder. Merging from a RuleMessage copies its unknown fields,
 * unless it is the shared default instance. Merging from any other Message goes to the base
 * class's reflective merge. Stream input is parsed into a whole RuleMessage by RuleMessage.PARSER
 * and then merged, even when parsing fails partway. isInitialized always returns true, so build
 * can fail only if RuleMessage reports itself uninitialized.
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
 * Builder of RuleMessage. Presence of each singular field is tracked in bitField0_ (no singular fields).
 */
public final class RuleMessageBuilder extends GeneratedMessage.Builder<RuleMessageBuilder> implements RuleMessageOrBuilder {
    /**
     * Presence bits for the builder. clear() resets them to zero, and buildPartial always gives
     * the new message a zero mask.
     */
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor() {
        return RuleMessage.getDescriptor();
    }

    /**
     * Binds the reflection table to RuleMessage and this builder class. That table comes from
     * RuleMessage.getFieldAccessorTable.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RuleMessage.getFieldAccessorTable().ensureFieldAccessorsInitialized(RuleMessage.class, RuleMessageBuilder.class);
    }

    private RuleMessageBuilder() {
    }

    /**
     * The untyped parent is adapted by BuilderParents.of before the base builder receives it.
     */
    RuleMessageBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static RuleMessageBuilder create() {
        return new RuleMessageBuilder();
    }

    public RuleMessageBuilder clear() {
        super.clear();
        bitField0_ = 0;
        return this;
    }

    /**
     * Snapshots the current state with buildPartial and merges it into a fresh builder, so the
     * copy shares no builder state with this one.
     */
    public RuleMessageBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return RuleMessage.getDescriptor();
    }

    public RuleMessage getDefaultInstanceForType() {
        return RuleMessage.getDefaultInstance();
    }

    /**
     * buildPartial produces the message first. The initialization check then decides whether it is
     * returned or an uninitialized-message exception is thrown.
     */
    public RuleMessage build() {
        RuleMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public RuleMessage buildPartial() {
        // The message constructor takes the builder's unknown fields. onBuilt then marks the
        // builder clean, so the next change notifies any parent again.
        RuleMessage result = new RuleMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public RuleMessageBuilder mergeFrom(Message other) {
        if (other instanceof RuleMessage) {
            return mergeFrom((RuleMessage) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public RuleMessageBuilder mergeFrom(RuleMessage other) {
        // An identity check against the default instance: the default has nothing to merge, so the
        // method returns before touching unknown fields.
        if (other == RuleMessage.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * On failure, the partly read message is still merged in the finally block before the
     * exception propagates. The builder therefore keeps whatever was read up to the error.
     */
    public RuleMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        RuleMessage parsedMessage = null;
        try {
            parsedMessage = RuleMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // getUnfinishedMessage returns the message as far as the parser got. It is merged in
            // finally, and then the exception is rethrown.
            parsedMessage = (RuleMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

}
