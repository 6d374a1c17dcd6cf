/*
 * Collects the three fields of an Entry message (key and value strings, each kept as a String or a
 * ByteString, and an int kind) and produces an Entry through build or buildPartial. bitField0_
 * tracks which fields were set explicitly, and buildPartial passes those bits to the Entry along
 * with the values. mergeFrom accepts an Entry, any Message, or a CodedInputStream, and the last
 * two end in mergeFrom(Entry). With no repeated or nested field, no list ownership or field
 * builder is involved.
 */
package com.appdynamics.agent.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.Descriptors;

public final class EntryBuilder extends com.google.protobuf.GeneratedMessage.Builder<com.appdynamics.agent.api.EntryBuilder>
        implements com.appdynamics.agent.api.SerialMeta {
    public static final Descriptors.Descriptor
    getDescriptor() {
        return ApiProto.getEntryDescriptor();
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ApiProto.getEntryFieldAccessorTable()
                .ensureFieldAccessorsInitialized(
                        com.appdynamics.agent.api.Entry.class, com.appdynamics.agent.api.EntryBuilder.class);
    }

    private EntryBuilder () {
        maybeForceBuilderInitialization();
    }

    private EntryBuilder (
            Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The condition is evaluated, but nothing is created either way, since Entry has no nested
     * message field.
     */
    private void maybeForceBuilderInitialization() {
        if (com.appdynamics.agent.api.Entry.shouldAlwaysUseFieldBuilders()) {
        }
    }

    private static com.appdynamics.agent.api.EntryBuilder create() {
        return new com.appdynamics.agent.api.EntryBuilder();
    }

    /**
     * Resets key and value to "" and kind to 0, and clears bits 0x1 to 0x4, so a cleared builder
     * builds an Entry with no field present.
     */
    public com.appdynamics.agent.api.EntryBuilder clear() {
        super.clear();
        key_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        value_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        kind_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    /**
     * Builds a partial Entry and merges it into a fresh builder. Because mergeFrom copies only
     * present fields, a field unset here stays unset in the copy.
     */
    public com.appdynamics.agent.api.EntryBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
        return ApiProto.getEntryDescriptor();
    }

    public com.appdynamics.agent.api.Entry getDefaultInstanceForType() {
        return com.appdynamics.agent.api.Entry.getDefaultInstance();
    }

    /**
     * Throws if the built Entry reports itself uninitialized; otherwise returns the same result as
     * buildPartial.
     */
    public com.appdynamics.agent.api.Entry build() {
        com.appdynamics.agent.api.Entry result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Values are passed even when unset, and the presence bits mark which ones count. For example,
     * setKey("k") and setKind(2) give bitField0_ 0x5, so the Entry receives key "k", value "",
     * kind 2 and presence bits 0x5.
     */
    public com.appdynamics.agent.api.Entry buildPartial() {
        com.appdynamics.agent.api.Entry result = new com.appdynamics.agent.api.Entry (this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        com.appdynamics.agent.api.Entry.setKey(result, key_);
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        com.appdynamics.agent.api.Entry.setValue(result, value_);
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
        }
        com.appdynamics.agent.api.Entry.setKind(result, kind_);
        com.appdynamics.agent.api.Entry.setBitField(result, to_bitField0_);
        onBuilt();
        return result;
    }

    /**
     * An Entry takes the field-aware merge. Any other message goes through the base class's
     * descriptor-based merge.
     */
    public com.appdynamics.agent.api.EntryBuilder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.appdynamics.agent.api.Entry) {
            return mergeFrom((com.appdynamics.agent.api.Entry)other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * Overwrites only the fields present in other. keyRef and valueRef pass through the stored
     * String or ByteString without conversion. The default instance is recognised by identity and
     * skipped.
     */
    public com.appdynamics.agent.api.EntryBuilder mergeFrom(com.appdynamics.agent.api.Entry other) {
        if (other == com.appdynamics.agent.api.Entry.getDefaultInstance()) return this;
        if (other.hasKey()) {
            bitField0_ |= 0x00000001;
            key_ = com.appdynamics.agent.api.Entry.keyRef(other);
            onChanged();
        }
        if (other.hasValue()) {
            bitField0_ |= 0x00000002;
            value_ = com.appdynamics.agent.api.Entry.valueRef(other);
            onChanged();
        }
        if (other.hasKind()) {
            setKind(other.getKind());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Checks no required fields, so build never rejects this builder's values.
     */
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Fields parsed before a failure are still merged, through the unfinished message in the
     * finally block, before the exception propagates.
     */
    public com.appdynamics.agent.api.EntryBuilder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        com.appdynamics.agent.api.Entry parsedMessage = null;
        try {
            parsedMessage = com.appdynamics.agent.api.Entry.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            parsedMessage = (com.appdynamics.agent.api.Entry) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }
    /**
     * Bit 0x1 is the key, 0x2 the value and 0x4 the kind.
     */
    private int bitField0_;

    /**
     * Holds either a String or a ByteString; getKey and getKeyBytes convert on demand and store
     * the converted form back here.
     */
    private java.lang.Object key_ = "";
    public boolean hasKey() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public java.lang.String getKey() {
        java.lang.Object ref = key_;
        if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            key_ = s;
            return s;
        } else {
            return (java.lang.String) ref;
        }
    }
    public com.google.protobuf.ByteString
    getKeyBytes() {
        java.lang.Object ref = key_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            key_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }
    /**
     * Null is rejected before any state changes, and "" still sets bit 0x1.
     */
    public com.appdynamics.agent.api.EntryBuilder setKey(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        key_ = value;
        onChanged();
        return this;
    }
    public com.appdynamics.agent.api.EntryBuilder clearKey() {
        bitField0_ = (bitField0_ & ~0x00000001);
        key_ = com.appdynamics.agent.api.Entry.getDefaultInstance().getKey();
        onChanged();
        return this;
    }
    /**
     * Stores the bytes without checking UTF-8; they are decoded at the next getKey.
     */
    public com.appdynamics.agent.api.EntryBuilder setKey(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        key_ = value;
        onChanged();
        return this;
    }

    /**
     * Same String-or-ByteString scheme as key_, with presence in bit 0x2.
     */
    private java.lang.Object value_ = "";
    public boolean hasValue() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public java.lang.String getValue() {
        java.lang.Object ref = value_;
        if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            value_ = s;
            return s;
        } else {
            return (java.lang.String) ref;
        }
    }
    public com.google.protobuf.ByteString
    getValueBytes() {
        java.lang.Object ref = value_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            value_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }
    public com.appdynamics.agent.api.EntryBuilder setValue(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        value_ = value;
        onChanged();
        return this;
    }
    /**
     * Restores the default instance's value and drops bit 0x2 together.
     */
    public com.appdynamics.agent.api.EntryBuilder clearValue() {
        bitField0_ = (bitField0_ & ~0x00000002);
        value_ = com.appdynamics.agent.api.Entry.getDefaultInstance().getValue();
        onChanged();
        return this;
    }
    public com.appdynamics.agent.api.EntryBuilder setValue(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        value_ = value;
        onChanged();
        return this;
    }

    private int kind_ ;
    public boolean hasKind() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getKind() {
        return kind_;
    }
    /**
     * Any int, including 0, marks kind as present; only clearKind drops bit 0x4.
     */
    public com.appdynamics.agent.api.EntryBuilder setKind(int value) {
        bitField0_ |= 0x00000004;
        kind_ = value;
        onChanged();
        return this;
    }
    public com.appdynamics.agent.api.EntryBuilder clearKind() {
        bitField0_ = (bitField0_ & ~0x00000004);
        kind_ = 0;
        onChanged();
        return this;
    }

    /**
     * Package-level factory, equivalent to create().
     */
    static com.appdynamics.agent.api.EntryBuilder newBuilder() {
        return create();
    }

    // Package-level entry point used by Entry.
    EntryBuilder(
            Object parent, ConstructorMarker marker) {
        // The marker argument is not used; construction is the same as through the private parent
        // constructor.
        this(parent);
    }
}
