/*
 * Accumulates unknown fields and turns them into an AnalyticsDynamicServiceConfig2 on build or
 * buildPartial. Input comes from merging an AnalyticsDynamicServiceConfig2 or any Message, or from
 * a stream. The stream path parses with AnalyticsDynamicServiceConfig2.PARSER and merges the
 * parsed message, including a partial one after an error.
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
 * Builder of AnalyticsDynamicServiceConfig2, a message without declared fields: it carries only the unknown fields merged
 * into it.
 */
public final class AnalyticsDynamicServiceConfigBuilder extends GeneratedMessage.Builder<AnalyticsDynamicServiceConfigBuilder> implements AnalyticsDynamicServiceConfigOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
        return AnalyticsDynamicServiceConfig2.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AnalyticsDynamicServiceConfig2.getFieldAccessorTable().ensureFieldAccessorsInitialized(AnalyticsDynamicServiceConfig2.class, AnalyticsDynamicServiceConfigBuilder.class);
    }

    private AnalyticsDynamicServiceConfigBuilder() {
    }

    AnalyticsDynamicServiceConfigBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static AnalyticsDynamicServiceConfigBuilder create() {
        return new AnalyticsDynamicServiceConfigBuilder();
    }

    /**
     * Only the inherited unknown fields need resetting, since no fields are declared.
     */
    public AnalyticsDynamicServiceConfigBuilder clear() {
        super.clear();
        return this;
    }

    /**
     * Snapshots the current content with buildPartial and merges it into a new parentless builder.
     */
    public AnalyticsDynamicServiceConfigBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return AnalyticsDynamicServiceConfig2.getDescriptor();
    }

    public AnalyticsDynamicServiceConfig2 getDefaultInstanceForType() {
        return AnalyticsDynamicServiceConfig2.getDefaultInstance();
    }

    /**
     * The check always passes, since AnalyticsDynamicServiceConfig2.isInitialized returns true on
     * every call.
     */
    public AnalyticsDynamicServiceConfig2 build() {
        AnalyticsDynamicServiceConfig2 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Hands the builder's unknown fields to the message. onBuilt then marks the builder clean for
     * its parent builder, if any.
     */
    public AnalyticsDynamicServiceConfig2 buildPartial() {
        AnalyticsDynamicServiceConfig2 result = new AnalyticsDynamicServiceConfig2(this);
        onBuilt();
        return result;
    }

    /**
     * A Message of another type goes to the inherited merge, which combines it by its reflective
     * fields and unknown fields.
     */
    public AnalyticsDynamicServiceConfigBuilder mergeFrom(Message other) {
        if (other instanceof AnalyticsDynamicServiceConfig2) {
            return mergeFrom((AnalyticsDynamicServiceConfig2) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public AnalyticsDynamicServiceConfigBuilder mergeFrom(AnalyticsDynamicServiceConfig2 other) {
        // The shared empty instance is recognised by identity and merging it is skipped.
        if (other == AnalyticsDynamicServiceConfig2.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public AnalyticsDynamicServiceConfigBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        AnalyticsDynamicServiceConfig2 parsedMessage = null;
        try {
            parsedMessage = AnalyticsDynamicServiceConfig2.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (AnalyticsDynamicServiceConfig2) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }
}
