/*
 * Builds Detail messages, which declare no fields, so every merge path ends in merging unknown
 * fields. Stream parsing goes through Detail.PARSER and then the message merge, and buildPartial
 * passes the builder itself to the Detail constructor.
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
 * Builder of Detail, a message without declared fields: it carries only the unknown fields merged
 * into it.
 */
public final class DetailBuilder extends GeneratedMessage.Builder<DetailBuilder> implements DetailOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
        return Detail.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Detail.getFieldAccessorTable().ensureFieldAccessorsInitialized(Detail.class, DetailBuilder.class);
    }

    private DetailBuilder() {
    }

    /**
     * The parent object is adapted through BuilderParents.of before it reaches the superclass
     * constructor.
     */
    DetailBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static DetailBuilder create() {
        return new DetailBuilder();
    }

    public DetailBuilder clear() {
        super.clear();
        return this;
    }

    public DetailBuilder clone() {
        // Copies by building a partial snapshot and merging it into a new builder; for Detail that
        // carries over only the unknown fields.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return Detail.getDescriptor();
    }

    public Detail getDefaultInstanceForType() {
        return Detail.getDefaultInstance();
    }

    public Detail build() {
        Detail result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public Detail buildPartial() {
        Detail result = new Detail(this);
        onBuilt();
        return result;
    }

    public DetailBuilder mergeFrom(Message other) {
        if (other instanceof Detail) {
            return mergeFrom((Detail) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public DetailBuilder mergeFrom(Detail other) {
        // The identity check skips a merge that could add nothing; an equal but distinct empty
        // message still goes through the merge, which then adds no unknown fields.
        if (other == Detail.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * No required fields exist, so the builder reports itself complete whatever it holds.
     */
    public final boolean isInitialized() {
        return true;
    }

    public DetailBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Detail parsedMessage = null;
        try {
            parsedMessage = Detail.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the part read before the failure is kept and merged into this
            // builder by the finally block before the exception propagates, so a caller that
            // catches it is left with those fields applied.
            parsedMessage = (Detail) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }
}
