/*
 * Builds ComponentInfo messages out of unknown fields alone. Each mergeFrom variant ends in
 * mergeFrom(ComponentInfo), which adds the other message's unknown fields to the builder.
 * buildPartial passes the builder to the message constructor, which copies those fields. Stream
 * input is parsed into a whole ComponentInfo through ComponentInfo.PARSER before it is merged.
 * Descriptor lookups delegate to ComponentInfo.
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
 * Builder of ComponentInfo, a message without declared fields: it carries only the unknown fields merged
 * into it.
 */
public final class ComponentInfoBuilder extends GeneratedMessage.Builder<ComponentInfoBuilder> implements ComponentInfoOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
        return ComponentInfo.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ComponentInfo.getFieldAccessorTable().ensureFieldAccessorsInitialized(ComponentInfo.class, ComponentInfoBuilder.class);
    }

    private ComponentInfoBuilder() {
    }

    /**
     * Wraps the given parent through BuilderParents.of before handing it to
     * GeneratedMessage.Builder; ComponentInfo.newBuilderForType(parent) calls this.
     */
    ComponentInfoBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static ComponentInfoBuilder create() {
        return new ComponentInfoBuilder();
    }

    public ComponentInfoBuilder clear() {
        super.clear();
        return this;
    }

    /**
     * Copies by building a partial message from this builder and merging its unknown fields into a
     * new builder, so later edits to either builder leave the other unchanged.
     */
    public ComponentInfoBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return ComponentInfo.getDescriptor();
    }

    public ComponentInfo getDefaultInstanceForType() {
        return ComponentInfo.getDefaultInstance();
    }

    /**
     * The check never throws, since ComponentInfo.isInitialized always returns true.
     */
    public ComponentInfo build() {
        ComponentInfo result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public ComponentInfo buildPartial() {
        ComponentInfo result = new ComponentInfo(this);
        // onBuilt is the GeneratedMessage.Builder hook run after each build.
        onBuilt();
        return result;
    }

    public ComponentInfoBuilder mergeFrom(Message other) {
        // Messages of other types fall through to the superclass merge, which works through
        // descriptors.
        if (other instanceof ComponentInfo) {
            return mergeFrom((ComponentInfo) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ComponentInfoBuilder mergeFrom(ComponentInfo other) {
        // Identity test only; the default instance has no unknown fields, so skipping it changes
        // nothing.
        if (other == ComponentInfo.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * If parsing fails part way, the catch takes the partial message from the exception and the
     * finally merges it before the exception leaves. The builder therefore keeps every field read
     * before the error.
     */
    public ComponentInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ComponentInfo parsedMessage = null;
        try {
            parsedMessage = ComponentInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ComponentInfo) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Another name for mergeFrom(ComponentInfo), as is mergeComponentInfo below; all three behave
     * the same.
     */
    public ComponentInfoBuilder mergeFromInfo(ComponentInfo other) {
        return mergeFrom(other);
    }

    public ComponentInfoBuilder mergeComponentInfo(ComponentInfo other) {
        return mergeFrom(other);
    }
}
