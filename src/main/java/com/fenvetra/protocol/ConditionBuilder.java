/*
 * Builds Condition messages, which carry no fields of their own, so the builder only collects
 * unknown fields. Merging from another Condition, from a generic Message or from a byte stream all
 * end in mergeFrom(Condition), which copies those unknown fields. buildPartial makes a Condition
 * from the builder's state, and build runs the same step and then checks initialization.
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
 * Builder of Condition. Presence of each singular field is tracked in bitField0_ (no singular fields).
 */
public final class ConditionBuilder extends GeneratedMessage.Builder<ConditionBuilder> implements ConditionOrBuilder {
    /**
     * Presence bits for singular fields; clear resets it to 0, and buildPartial always gives the
     * result 0.
     */
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor() {
        return Condition.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Condition.getFieldAccessorTable().ensureFieldAccessorsInitialized(Condition.class, ConditionBuilder.class);
    }

    private ConditionBuilder() {
    }

    ConditionBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static ConditionBuilder create() {
        return new ConditionBuilder();
    }

    public ConditionBuilder clear() {
        super.clear();
        bitField0_ = 0;
        return this;
    }

    /**
     * Copies by building the current state and merging that message into a new builder.
     */
    public ConditionBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return Condition.getDescriptor();
    }

    public Condition getDefaultInstanceForType() {
        return Condition.getDefaultInstance();
    }

    public Condition build() {
        Condition result = buildPartial();
        // Throws the base class's uninitialized-message exception when the result is not
        // initialized; buildPartial skips this check.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public Condition buildPartial() {
        Condition result = new Condition(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public ConditionBuilder mergeFrom(Message other) {
        // Typed path for Condition; any other message goes through the base class's reflective
        // merge.
        if (other instanceof Condition) {
            return mergeFrom((Condition) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ConditionBuilder mergeFrom(Condition other) {
        // Identity check: the shared default instance has nothing to merge, so the builder is
        // returned unchanged.
        if (other == Condition.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public ConditionBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Condition parsedMessage = null;
        try {
            // Parses partially, so a missing required field does not throw here.
            parsedMessage = Condition.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, whatever was read before it is still merged by the finally block,
            // and then the exception propagates.
            parsedMessage = (Condition) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Same result as mergeFrom(Condition).
     */
    public ConditionBuilder mergeFromCondition(Condition other) {
        return mergeFrom(other);
    }
}
