/*
 * Gathers unknown fields for an AgentInfo and freezes them into a message on build or
 * buildPartial. Content arrives by merging an AgentInfo or another Message, or as raw bytes
 * through mergeFrom(CodedInputStream), which parses with AgentInfo.PARSER and merges the result.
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
 * Builder of AgentInfo. Presence of each singular field is tracked in bitField0_ (no singular fields).
 */
public final class AgentInfoBuilder extends GeneratedMessage.Builder<AgentInfoBuilder> implements AgentInfoOrBuilder {
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor() {
        return AgentInfo.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AgentInfo.getFieldAccessorTable().ensureFieldAccessorsInitialized(AgentInfo.class, AgentInfoBuilder.class);
    }

    private AgentInfoBuilder() {
    }

    AgentInfoBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static AgentInfoBuilder create() {
        return new AgentInfoBuilder();
    }

    /**
     * Resets the inherited unknown fields and the presence bits to the empty state.
     */
    public AgentInfoBuilder clear() {
        super.clear();
        bitField0_ = 0;
        return this;
    }

    /**
     * Copies by building a snapshot and merging it into a fresh builder created without a parent.
     */
    public AgentInfoBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return AgentInfo.getDescriptor();
    }

    public AgentInfo getDefaultInstanceForType() {
        return AgentInfo.getDefaultInstance();
    }

    /**
     * In practice this does not throw, since AgentInfo.isInitialized always returns true.
     */
    public AgentInfo build() {
        AgentInfo result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public AgentInfo buildPartial() {
        // The message takes this builder's unknown fields. onBuilt then marks the builder clean
        // for a parent builder, if it has one.
        AgentInfo result = new AgentInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public AgentInfoBuilder mergeFrom(Message other) {
        if (other instanceof AgentInfo) {
            return mergeFrom((AgentInfo) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public AgentInfoBuilder mergeFrom(AgentInfo other) {
        // Identity check: merging the shared empty instance changes nothing.
        if (other == AgentInfo.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public AgentInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        AgentInfo parsedMessage = null;
        try {
            parsedMessage = AgentInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (AgentInfo) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

}
