/*
 * Collects unknown fields through its mergeFrom overloads and turns them into a ThirdItem in
 * buildPartial. A typed merge copies the other message's unknown fields, and a stream merge parses
 * a ThirdItem first and then merges it, so content read before a parse error is still kept.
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
 * Builder of ThirdItem, a message without declared fields: it carries only the unknown fields merged
 * into it.
 */
public final class ThirdItemBuilder extends GeneratedMessage.Builder<ThirdItemBuilder> implements ThirdItemOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
        return ThirdItem.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ThirdItem.getFieldAccessorTable().ensureFieldAccessorsInitialized(ThirdItem.class, ThirdItemBuilder.class);
    }

    private ThirdItemBuilder() {
    }

    /**
     * Reached from ThirdItem.newBuilderForType(parent); the parent is wrapped by BuilderParents.of
     * for the superclass.
     */
    ThirdItemBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static ThirdItemBuilder create() {
        return new ThirdItemBuilder();
    }

    public ThirdItemBuilder clear() {
        super.clear();
        return this;
    }

    /**
     * Builds a snapshot and merges its unknown fields into a fresh builder, so the clone holds the
     * same fields.
     */
    public ThirdItemBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return ThirdItem.getDescriptor();
    }

    public ThirdItem getDefaultInstanceForType() {
        return ThirdItem.getDefaultInstance();
    }

    public ThirdItem build() {
        ThirdItem result = buildPartial();
        // Never throws in practice, since ThirdItem.isInitialized always returns true.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public ThirdItem buildPartial() {
        // The new message takes this builder's unknown fields as its whole content.
        ThirdItem result = new ThirdItem(this);
        onBuilt();
        return result;
    }

    public ThirdItemBuilder mergeFrom(Message other) {
        if (other instanceof ThirdItem) {
            return mergeFrom((ThirdItem) other);
        }
        // Any other message type falls to the superclass's generic merge, which works by
        // descriptor.
        super.mergeFrom(other);
        return this;
    }

    public ThirdItemBuilder mergeFrom(ThirdItem other) {
        // Identity check: the shared empty instance has nothing to merge.
        if (other == ThirdItem.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public ThirdItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ThirdItem parsedMessage = null;
        try {
            parsedMessage = ThirdItem.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Keeps the partial message so the finally block merges it before the exception
            // propagates.
            parsedMessage = (ThirdItem) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }
}
