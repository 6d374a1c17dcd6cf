/*
 * Mutable builder for Target3 that gathers unknown fields and hands them to a new Target3 in
 * buildPartial. Content only enters by merging: a typed merge copies the other message's unknown
 * fields, while a stream merge parses a Target3 first and then merges it, keeping partial data
 * when parsing fails.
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
 * Builder of Target3. Presence of each singular field is tracked in bitField0_ (no singular fields).
 */
public final class TargetBuilder extends GeneratedMessage.Builder<TargetBuilder> implements TargetOrBuilder2 {
    /**
     * Always 0: clear resets it and no method sets a bit.
     */
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor() {
        return Target3.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Target3.getFieldAccessorTable().ensureFieldAccessorsInitialized(Target3.class, TargetBuilder.class);
    }

    private TargetBuilder() {
    }

    /**
     * Reached from Target3.newBuilderForType(parent); the parent object is wrapped by
     * BuilderParents.of for the superclass.
     */
    TargetBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static TargetBuilder create() {
        return new TargetBuilder();
    }

    public TargetBuilder clear() {
        super.clear();
        bitField0_ = 0;
        return this;
    }

    /**
     * Copies by building a snapshot and merging its unknown fields into a fresh builder.
     */
    public TargetBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return Target3.getDescriptor();
    }

    public Target3 getDefaultInstanceForType() {
        return Target3.getDefaultInstance();
    }

    public Target3 build() {
        Target3 result = buildPartial();
        // Never throws in practice, because Target3.isInitialized always returns true.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public Target3 buildPartial() {
        Target3 result = new Target3(this);
        // No bits to carry over, so the result always gets 0.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public TargetBuilder mergeFrom(Message other) {
        if (other instanceof Target3) {
            return mergeFrom((Target3) other);
        }
        // Other message types go to the superclass's generic merge, which works by descriptor.
        super.mergeFrom(other);
        return this;
    }

    public TargetBuilder mergeFrom(Target3 other) {
        // Identity check: merging the shared empty instance would add nothing.
        if (other == Target3.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public TargetBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Target3 parsedMessage = null;
        try {
            parsedMessage = Target3.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Keeps the partly parsed message so the finally block merges the fields read before
            // the error; the exception is still rethrown.
            parsedMessage = (Target3) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

}
