/*
 * The builder's whole state lives in the GeneratedMessage.Builder base as an unknown-field set.
 * Merging from another IpConfig, from any other Message through the base's reflective path, or
 * from a wire stream all add to that set, and buildPartial wraps it in a new IpConfig.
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
 * Builder of IpConfig, a message without declared fields: it carries only the unknown fields merged
 * into it.
 */
public final class IpConfigBuilder extends GeneratedMessage.Builder<IpConfigBuilder> implements IpConfigOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
        return IpConfig.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return IpConfig.getFieldAccessorTable().ensureFieldAccessorsInitialized(IpConfig.class, IpConfigBuilder.class);
    }

    private IpConfigBuilder() {
    }

    /**
     * Creates a builder attached to a parent builder, converting the parent object through
     * BuilderParents.of first.
     */
    IpConfigBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static IpConfigBuilder create() {
        return new IpConfigBuilder();
    }

    public IpConfigBuilder clear() {
        super.clear();
        return this;
    }

    /**
     * Builds a message from the current state, then merges that message into a new builder that
     * has no parent.
     */
    public IpConfigBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return IpConfig.getDescriptor();
    }

    public IpConfig getDefaultInstanceForType() {
        return IpConfig.getDefaultInstance();
    }

    public IpConfig build() {
        IpConfig result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * onBuilt tells the base builder that a message was produced, which it uses when deciding
     * whether to notify a parent builder of later edits.
     */
    public IpConfig buildPartial() {
        IpConfig result = new IpConfig(this);
        onBuilt();
        return result;
    }

    public IpConfigBuilder mergeFrom(Message other) {
        if (other instanceof IpConfig) {
            return mergeFrom((IpConfig) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public IpConfigBuilder mergeFrom(IpConfig other) {
        // Returns early for the default instance, checked by identity, since merging its empty
        // unknown-field set would change nothing.
        if (other == IpConfig.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * If parsing fails, the unfinished message carried by the exception is merged in the finally
     * block before the exception is rethrown, so the builder keeps whatever fields were read.
     */
    public IpConfigBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        IpConfig parsedMessage = null;
        try {
            parsedMessage = IpConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (IpConfig) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }
}
