/*
 * Accumulates unknown fields for a MetricDefinition and turns them into a message. Merging from a
 * MetricDefinition or from a coded stream ends in mergeUnknownFields; other Message types go to
 * the base merge. buildPartial hands the builder to the MetricDefinition constructor, which copies
 * the builder's unknown fields.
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
 * Builder of MetricDefinition, a message without declared fields: it carries only the unknown fields merged
 * into it.
 */
public final class MetricDefinitionBuilder extends GeneratedMessage.Builder<MetricDefinitionBuilder> implements MetricDefinitionOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
        return MetricDefinition.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return MetricDefinition.getFieldAccessorTable().ensureFieldAccessorsInitialized(MetricDefinition.class, MetricDefinitionBuilder.class);
    }

    private MetricDefinitionBuilder() {
    }

    /**
     * Child-builder constructor; the parent is wrapped by BuilderParents.of before it reaches the
     * base class.
     */
    MetricDefinitionBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static MetricDefinitionBuilder create() {
        return new MetricDefinitionBuilder();
    }

    public MetricDefinitionBuilder clear() {
        super.clear();
        return this;
    }

    public MetricDefinitionBuilder clone() {
        // Copies by building a message from the current unknown fields and merging that message
        // into a new builder.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return MetricDefinition.getDescriptor();
    }

    public MetricDefinition getDefaultInstanceForType() {
        return MetricDefinition.getDefaultInstance();
    }

    /**
     * isInitialized on MetricDefinition always returns true, so the exception branch is never
     * taken.
     */
    public MetricDefinition build() {
        MetricDefinition result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public MetricDefinition buildPartial() {
        MetricDefinition result = new MetricDefinition(this);
        // onBuilt lets the base builder record that a message was produced from its current state.
        onBuilt();
        return result;
    }

    public MetricDefinitionBuilder mergeFrom(Message other) {
        // Message types other than MetricDefinition go to the base merge.
        if (other instanceof MetricDefinition) {
            return mergeFrom((MetricDefinition) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public MetricDefinitionBuilder mergeFrom(MetricDefinition other) {
        // The identity check skips the default instance, whose empty unknown-field set would add
        // nothing.
        if (other == MetricDefinition.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public MetricDefinitionBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        MetricDefinition parsedMessage = null;
        try {
            parsedMessage = MetricDefinition.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, the partly read message is recovered so the finally block merges
            // its unknown fields before the exception propagates.
            parsedMessage = (MetricDefinition) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }
}
