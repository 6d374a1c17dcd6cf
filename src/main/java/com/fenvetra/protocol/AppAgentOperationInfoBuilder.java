/*
 * Collects unknown fields for an AppAgentOperationInfo and emits the message on build or
 * buildPartial. Merging accepts an AppAgentOperationInfo, any other Message, or a stream. Stream
 * input is parsed by AppAgentOperationInfo.PARSER, and the result is merged, partial or complete.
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
 * Builder of AppAgentOperationInfo, a message without declared fields: it carries only the unknown fields merged
 * into it.
 */
public final class AppAgentOperationInfoBuilder extends GeneratedMessage.Builder<AppAgentOperationInfoBuilder> implements AppAgentOperationInfoOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
        return AppAgentOperationInfo.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AppAgentOperationInfo.getFieldAccessorTable().ensureFieldAccessorsInitialized(AppAgentOperationInfo.class, AppAgentOperationInfoBuilder.class);
    }

    private AppAgentOperationInfoBuilder() {
    }

    AppAgentOperationInfoBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static AppAgentOperationInfoBuilder create() {
        return new AppAgentOperationInfoBuilder();
    }

    /**
     * No declared fields exist, so clearing resets only the inherited unknown fields.
     */
    public AppAgentOperationInfoBuilder clear() {
        super.clear();
        return this;
    }

    /**
     * Clones by building the current content and merging it into a new builder that has no parent.
     */
    public AppAgentOperationInfoBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return AppAgentOperationInfo.getDescriptor();
    }

    public AppAgentOperationInfo getDefaultInstanceForType() {
        return AppAgentOperationInfo.getDefaultInstance();
    }

    /**
     * isInitialized on AppAgentOperationInfo always returns true, so this check does not throw.
     */
    public AppAgentOperationInfo build() {
        AppAgentOperationInfo result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * The message adopts the builder's unknown fields. onBuilt then marks the builder clean for
     * any parent builder.
     */
    public AppAgentOperationInfo buildPartial() {
        AppAgentOperationInfo result = new AppAgentOperationInfo(this);
        onBuilt();
        return result;
    }

    /**
     * Messages of another type fall through to the inherited merge, which copies their fields
     * reflectively.
     */
    public AppAgentOperationInfoBuilder mergeFrom(Message other) {
        if (other instanceof AppAgentOperationInfo) {
            return mergeFrom((AppAgentOperationInfo) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public AppAgentOperationInfoBuilder mergeFrom(AppAgentOperationInfo other) {
        // Merging the shared empty instance is skipped by an identity check.
        if (other == AppAgentOperationInfo.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public AppAgentOperationInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        AppAgentOperationInfo parsedMessage = null;
        try {
            parsedMessage = AppAgentOperationInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (AppAgentOperationInfo) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }
}
