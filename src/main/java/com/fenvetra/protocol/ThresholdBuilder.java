/*
 * Builds Threshold2 messages that have no fields of their own, so all a builder ever collects is
 * the unknown fields of merged messages or parsed input. mergeFrom(Message) sends Threshold2
 * values to the typed merge and any other message to the generic superclass merge. The stream
 * merge parses a whole Threshold2 first and then merges it in. build adds an initialization check
 * on top of buildPartial, and that check cannot fail because isInitialized is fixed at true. clone
 * copies the builder by building a partial message and merging it into a fresh builder.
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
 * Builder of Threshold2. Presence of each singular field is tracked in bitField0_ (no singular fields).
 */
public final class ThresholdBuilder extends GeneratedMessage.Builder<ThresholdBuilder> implements ThresholdOrBuilder {
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor() {
        return Threshold2.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Threshold2.getFieldAccessorTable().ensureFieldAccessorsInitialized(Threshold2.class, ThresholdBuilder.class);
    }

    private ThresholdBuilder() {
    }

    ThresholdBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static ThresholdBuilder create() {
        return new ThresholdBuilder();
    }

    public ThresholdBuilder clear() {
        super.clear();
        bitField0_ = 0;
        return this;
    }

    public ThresholdBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return Threshold2.getDescriptor();
    }

    public Threshold2 getDefaultInstanceForType() {
        return Threshold2.getDefaultInstance();
    }

    public Threshold2 build() {
        Threshold2 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public Threshold2 buildPartial() {
        Threshold2 result = new Threshold2(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public ThresholdBuilder mergeFrom(Message other) {
        if (other instanceof Threshold2) {
            return mergeFrom((Threshold2) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ThresholdBuilder mergeFrom(Threshold2 other) {
        // Returns early for the shared default instance and leaves the builder untouched.
        if (other == Threshold2.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public ThresholdBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Threshold2 parsedMessage = null;
        try {
            parsedMessage = Threshold2.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a malformed stream the partly read message is kept, so the finally block still
            // merges whatever was decoded before the error. The exception is then rethrown to the
            // caller.
            parsedMessage = (Threshold2) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

}
