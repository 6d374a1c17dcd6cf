/*
 * Builds FirstItem messages from the unknown fields collected through the inherited builder
 * methods. buildPartial passes them to the message constructor, and mergeFrom adds those of
 * another message or of parsed bytes.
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
 * Builder of FirstItem, a message without declared fields: it carries only the unknown fields merged
 * into it.
 */
public final class FirstItemBuilder extends GeneratedMessage.Builder<FirstItemBuilder> implements FirstItemOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
        return FirstItem.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return FirstItem.getFieldAccessorTable().ensureFieldAccessorsInitialized(FirstItem.class, FirstItemBuilder.class);
    }

    private FirstItemBuilder() {
    }

    /**
     * The parent passes through BuilderParents.of before the superclass keeps it for change
     * notifications.
     */
    FirstItemBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static FirstItemBuilder create() {
        return new FirstItemBuilder();
    }

    /**
     * With no declared fields, the super.clear reset of the unknown fields is all there is to
     * clear.
     */
    public FirstItemBuilder clear() {
        super.clear();
        return this;
    }

    /**
     * Copies by building a partial message and merging its unknown fields into a fresh builder
     * that has no parent.
     */
    public FirstItemBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return FirstItem.getDescriptor();
    }

    public FirstItem getDefaultInstanceForType() {
        return FirstItem.getDefaultInstance();
    }

    /**
     * FirstItem.isInitialized always returns true, so build behaves like buildPartial.
     */
    public FirstItem build() {
        FirstItem result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public FirstItem buildPartial() {
        FirstItem result = new FirstItem(this);
        onBuilt();
        return result;
    }

    public FirstItemBuilder mergeFrom(Message other) {
        if (other instanceof FirstItem) {
            return mergeFrom((FirstItem) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * The shared default instance is skipped because its unknown set is empty; any other message's
     * unknown fields are merged with this builder's.
     */
    public FirstItemBuilder mergeFrom(FirstItem other) {
        if (other == FirstItem.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * A parse error still merges the unfinished message from the exception before it is rethrown,
     * so the fields read so far are kept.
     */
    public FirstItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        FirstItem parsedMessage = null;
        try {
            parsedMessage = FirstItem.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (FirstItem) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }
}
