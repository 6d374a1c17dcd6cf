/*
 * Builds RuleConfig3 messages, which declare no fields of their own, so the only content a builder
 * holds is unknown fields merged from other RuleConfig3 instances or read from parsed bytes.
 * Parsing goes through RuleConfig3.PARSER, and the result is passed to mergeFrom(RuleConfig3),
 * which copies its unknown fields. build and buildPartial then create a RuleConfig3 from this
 * builder's state. Descriptor and accessor-table lookups use RuleConfig3's static tables.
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
 * Builder of RuleConfig3. Presence of each singular field is tracked in bitField0_ (no singular fields).
 */
public final class RuleConfigBuilder3 extends GeneratedMessage.Builder<RuleConfigBuilder3> implements RuleConfigOrBuilder2 {
    /**
     * Presence bits for singular fields. clear() resets them to 0, and buildPartial always gives
     * the built message 0.
     */
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor() {
        return RuleConfig3.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RuleConfig3.getFieldAccessorTable().ensureFieldAccessorsInitialized(RuleConfig3.class, RuleConfigBuilder3.class);
    }

    private RuleConfigBuilder3() {
    }

    RuleConfigBuilder3(Object parent) {
        super(BuilderParents.of(parent));
    }

    static RuleConfigBuilder3 create() {
        return new RuleConfigBuilder3();
    }

    public RuleConfigBuilder3 clear() {
        // super.clear() empties the base builder's unknown fields; the presence bits live here and
        // need their own reset.
        super.clear();
        bitField0_ = 0;
        return this;
    }

    public RuleConfigBuilder3 clone() {
        // Copies through buildPartial, so cloning works even when build would throw. The new
        // builder is created without a parent.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return RuleConfig3.getDescriptor();
    }

    public RuleConfig3 getDefaultInstanceForType() {
        return RuleConfig3.getDefaultInstance();
    }

    public RuleConfig3 build() {
        RuleConfig3 result = buildPartial();
        // The isInitialized check is the only difference from buildPartial; a failing result turns
        // into an UninitializedMessageException.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public RuleConfig3 buildPartial() {
        RuleConfig3 result = new RuleConfig3(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.bitField0_ = to_bitField0_;
        // onBuilt lets the base builder mark itself clean, so a later change is reported to a
        // parent builder.
        onBuilt();
        return result;
    }

    public RuleConfigBuilder3 mergeFrom(Message other) {
        // A message of any other type falls back to the base class's reflective, descriptor-driven
        // merge.
        if (other instanceof RuleConfig3) {
            return mergeFrom((RuleConfig3) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public RuleConfigBuilder3 mergeFrom(RuleConfig3 other) {
        // The comparison is by identity, so merging the shared default instance returns at once.
        // An equal but distinct empty message still goes through the unknown-field merge.
        if (other == RuleConfig3.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        // There are no required fields to check, so the answer is always true.
        return true;
    }

    public RuleConfigBuilder3 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        RuleConfig3 parsedMessage = null;
        try {
            parsedMessage = RuleConfig3.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, the partly read message is recovered so the finally block merges
            // it before the exception propagates. Content read before the failure stays in this
            // builder.
            parsedMessage = (RuleConfig3) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

}
