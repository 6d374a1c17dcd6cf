/*
 * Accumulates a single int32 value and produces Int32Message objects from it. Callers set or clear
 * the value, merge from another message or from a stream, then call build or buildPartial, which
 * create the message through its package constructor and copy the value and presence bit in with
 * its static setters. Merging copies the value only when the source has it set, and a stream merge
 * keeps whatever was read before a parse error.
 */
package com.appdynamics.agent.api;

import appdynamics.pb.BuilderParents;

/**
 * Builder for {@link Int32Message}, under the name the message gives it. Bit 0x1 of `bitField0_`
 * marks value (1) as set.
 */
public final class Int32MessageBuilder extends com.google.protobuf.GeneratedMessage.Builder<com.appdynamics.agent.api.Int32MessageBuilder>
        implements com.appdynamics.agent.api.Int32MessageOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return ApiProto.getDescriptor();
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ApiProto.getFieldAccessorTable()
                .ensureFieldAccessorsInitialized(
                        com.appdynamics.agent.api.Int32Message.class, com.appdynamics.agent.api.Int32MessageBuilder.class);
    }

    private Int32MessageBuilder() {
    }

    private Int32MessageBuilder(
            Object parent) {
        super(BuilderParents.of(parent));
    }

    static com.appdynamics.agent.api.Int32MessageBuilder create() {
        return new com.appdynamics.agent.api.Int32MessageBuilder();
    }

    /**
     * The superclass drops the unknown fields; value and presence bit are then reset so the next
     * build carries no value.
     */
    public com.appdynamics.agent.api.Int32MessageBuilder clear() {
        super.clear();
        value_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    public com.appdynamics.agent.api.Int32MessageBuilder clone() {
        // Copies through a built message, so only the value, its bit and the unknown fields carry
        // over to the new builder.
        return create().mergeFrom(buildPartial());
    }

    public com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
        return ApiProto.getDescriptor();
    }

    public com.appdynamics.agent.api.Int32Message getDefaultInstanceForType() {
        return com.appdynamics.agent.api.Int32Message.getDefaultInstance();
    }

    public com.appdynamics.agent.api.Int32Message build() {
        // Fails only when the built message reports itself uninitialized; buildPartial skips that
        // check.
        com.appdynamics.agent.api.Int32Message result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public com.appdynamics.agent.api.Int32Message buildPartial() {
        com.appdynamics.agent.api.Int32Message result = new com.appdynamics.agent.api.Int32Message(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // With one field the message's presence word is 0 or 1; value_ is copied either way, and
        // is 0 when unset.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        com.appdynamics.agent.api.Int32Message.setValue(result, value_);
        com.appdynamics.agent.api.Int32Message.setBitField(result, to_bitField0_);
        // Marks the builder as built, so a later change notifies the parent again.
        onBuilt();
        return result;
    }

    public com.appdynamics.agent.api.Int32MessageBuilder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.appdynamics.agent.api.Int32Message) {
            return mergeFrom((com.appdynamics.agent.api.Int32Message)other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public com.appdynamics.agent.api.Int32MessageBuilder mergeFrom(com.appdynamics.agent.api.Int32Message other) {
        // Identity check: merging the shared default instance changes nothing.
        if (other == com.appdynamics.agent.api.Int32Message.getDefaultInstance()) return this;
        // An unset value in other leaves this builder's value alone; a set one, even 0, overwrites
        // it.
        if (other.hasValue()) {
            setValue(other.getValue());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public com.appdynamics.agent.api.Int32MessageBuilder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        com.appdynamics.agent.api.Int32Message parsedMessage = null;
        try {
            parsedMessage = com.appdynamics.agent.api.Int32Message.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Keeps the partial message so the finally block merges what was read before the error
            // is rethrown.
            parsedMessage = (com.appdynamics.agent.api.Int32Message) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }
    /**
     * Only bit 0x1 is used, marking value as set.
     */
    private int bitField0_;

    private int value_ ;
    public boolean hasValue() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getValue() {
        return value_;
    }
    public com.appdynamics.agent.api.Int32MessageBuilder setValue(int value) {
        bitField0_ |= 0x00000001;
        value_ = value;
        // Marks the builder dirty and notifies any parent builder.
        onChanged();
        return this;
    }
    public com.appdynamics.agent.api.Int32MessageBuilder clearValue() {
        // Clearing the bit makes a later merge from this builder's message skip the value.
        bitField0_ = (bitField0_ & ~0x00000001);
        value_ = 0;
        onChanged();
        return this;
    }

    // Package-level entry point used by Int32Message.newBuilder(BuilderParent).
    Int32MessageBuilder(
            Object parent, ConstructorMarker marker) {
        this(parent);
    }
}
