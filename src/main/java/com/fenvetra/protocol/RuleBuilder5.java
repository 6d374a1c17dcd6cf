/*
 * Builds Rule4 messages from a builder that holds no field values of its own, only a bit word that
 * it resets and passes on. Merging, whether from another Rule4 or from parsed stream input,
 * carries over just the unknown fields of the source. build and buildPartial create the message
 * from the builder itself, and clone copies the builder by building a snapshot and merging it into
 * a fresh instance.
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
 * Builder of Rule4. Presence of each singular field is tracked in bitField0_ (no singular fields).
 */
public final class RuleBuilder5 extends GeneratedMessage.Builder<RuleBuilder5> implements RuleOrBuilder2 {
    /**
     * Holds no presence bits, since the message has no singular fields; clear zeroes it and
     * buildPartial always passes 0 on.
     */
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor() {
        return Rule4.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Rule4.getFieldAccessorTable().ensureFieldAccessorsInitialized(Rule4.class, RuleBuilder5.class);
    }

    private RuleBuilder5() {
    }

    /**
     * Used when this builder is nested in another; the parent is wrapped by BuilderParents before
     * it reaches the base builder.
     */
    RuleBuilder5(Object parent) {
        super(BuilderParents.of(parent));
    }

    static RuleBuilder5 create() {
        return new RuleBuilder5();
    }

    public RuleBuilder5 clear() {
        super.clear();
        bitField0_ = 0;
        return this;
    }

    public RuleBuilder5 clone() {
        // A snapshot is built and merged into a new builder, so the copy carries the unknown
        // fields and nothing else.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return Rule4.getDescriptor();
    }

    public Rule4 getDefaultInstanceForType() {
        return Rule4.getDefaultInstance();
    }

    public Rule4 build() {
        Rule4 result = buildPartial();
        // Fails only if the built message reports itself uninitialized; buildPartial skips this
        // check.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public Rule4 buildPartial() {
        Rule4 result = new Rule4(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public RuleBuilder5 mergeFrom(Message other) {
        if (other instanceof Rule4) {
            return mergeFrom((Rule4) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public RuleBuilder5 mergeFrom(Rule4 other) {
        // Merging the shared default instance is a no-op, so it is caught by an identity check
        // before any work is done.
        if (other == Rule4.getDefaultInstance()) {
            return this;
        }
        // Unknown fields are the only state a Rule4 can contribute to this builder.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public RuleBuilder5 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Rule4 parsedMessage = null;
        try {
            parsedMessage = Rule4.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The finally block merges whatever was read before the parse error, then the
            // exception propagates.
            parsedMessage = (Rule4) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

}
