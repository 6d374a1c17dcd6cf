/*
 * Builds BasicRecord values from three string fields (name, label, address), each stored as a
 * String or ByteString and tracked by presence bits 0x1, 0x2 and 0x4 in bitField0_. Setters and
 * mergeFromProto set the bits and call onChanged, and buildPartial copies the three references and
 * the set bits into a new BasicRecord. build accepts a result only when isInitialized holds, and
 * it requires all three fields to be present, so any missing field makes build throw.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class RecordBuilder extends GeneratedMessage.Builder<RecordBuilder> implements BasicRecordOrBuilder {
    /**
     * Returns the same descriptor as getDescriptorForType; both read
     * RestApiProtos.getDescriptor31.
     */
    public static final Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor31();
    }

    /**
     * Binds the reflective accessor table to BasicRecord and this builder class for generic field
     * access.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable31().ensureFieldAccessorsInitialized(BasicRecord.class,
                RecordBuilder.class);
    }

    private RecordBuilder() {
        maybeForceBuilderInitialization();
    }

    private RecordBuilder(Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
        if (BasicRecord.isAlwaysUseFieldBuilders()) {
        }
    }

    private static RecordBuilder newBuilder() {
        return new RecordBuilder();
    }

    /**
     * Resets the three fields to "" and clears their bits; for example, a bitField0_ of 0x7
     * becomes 0x0 after the three masks.
     */
    public RecordBuilder clear() {
        super.clear();
        this.name_ = "";
        this.bitField0_ = (this.bitField0_ & 0xFFFFFFFE);
        this.label_ = "";
        this.bitField0_ = (this.bitField0_ & 0xFFFFFFFD);
        this.address_ = "";
        this.bitField0_ = (this.bitField0_ & 0xFFFFFFFB);
        return this;
    }

    /**
     * Copies through buildPartial, so a builder missing required fields still clones without an
     * exception.
     */
    public RecordBuilder clone() {
        return newBuilder().mergeFromProto(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return RestApiProtos.getDescriptor31();
    }

    public BasicRecord getDefaultInstanceForType() {
        return BasicRecord.getDefaultInstance();
    }

    /**
     * Throws newUninitializedMessageException unless all three presence bits were set, because the
     * built message is checked with isInitialized.
     */
    public BasicRecord build() {
        BasicRecord result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * References are copied even when unset, but only the set bits reach the message; for example,
     * a bitField0_ of 0x3 gives a record without address, which build would then reject.
     */
    public BasicRecord buildPartial() {
        BasicRecord result = new BasicRecord(this, null);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 1) {
            to_bitField0_ |= 0x1;
        }
        BasicRecord.assignName(result, this.name_);
        if ((from_bitField0_ & 0x2) == 2) {
            to_bitField0_ |= 0x2;
        }
        BasicRecord.assignLabel(result, this.label_);
        if ((from_bitField0_ & 0x4) == 4) {
            to_bitField0_ |= 0x4;
        }
        BasicRecord.assignAddress(result, this.address_);
        BasicRecord.assignBitField(result, to_bitField0_);
        onBuilt();
        return result;
    }

    /**
     * A BasicRecord takes the typed path; any other Message uses the base class's generic merge.
     */
    public RecordBuilder mergeFrom(Message other) {
        if ((other instanceof BasicRecord)) {
            return mergeFromProto((BasicRecord) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Merging the default instance is a no-op; otherwise each field present in other overwrites
     * ours and sets its bit, absent fields stay, and unknown fields are merged last.
     */
    public RecordBuilder mergeFromProto(BasicRecord other) {
        if (other == BasicRecord.getDefaultInstance())
            return this;
        if (other.hasName()) {
            this.bitField0_ |= 1;
            this.name_ = BasicRecord.nameRef(other);
            onChanged();
        }
        if (other.hasLabel()) {
            this.bitField0_ |= 2;
            this.label_ = BasicRecord.labelRef(other);
            onChanged();
        }
        if (other.hasAddress()) {
            this.bitField0_ |= 4;
            this.address_ = BasicRecord.addressRef(other);
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * All three fields are required: with only name and label set (0x3) it returns false at the
     * address check.
     */
    public final boolean isInitialized() {
        if (!hasName()) {
            return false;
        }
        if (!hasLabel()) {
            return false;
        }
        if (!hasAddress()) {
            return false;
        }
        return true;
    }

    /**
     * Parses a BasicRecord from the stream; on InvalidProtocolBufferException the partly read
     * message is still merged in the finally block before the exception propagates.
     */
    public RecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        BasicRecord parsedMessage = null;
        try {
            parsedMessage = (BasicRecord) BasicRecord.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (BasicRecord) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromProto(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Presence bits 0x1 (name), 0x2 (label) and 0x4 (address).
     */
    private int bitField0_;
    /**
     * Holds a String or a ByteString; the getters convert and cache whichever form was asked for.
     */
    private Object name_ = "";

    public boolean hasName() {
        return (this.bitField0_ & 0x1) == 1;
    }

    /**
     * Decodes a stored ByteString as UTF-8 once and caches the String.
     */
    public String getName() {
        Object ref = this.name_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.name_ = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * Encodes a stored String to UTF-8 once and caches the ByteString.
     */
    public ByteString getNameBytes() {
        Object ref = this.name_;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Null is rejected before any state changes; otherwise sets bit 0x1.
     */
    public RecordBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.name_ = value;
        onChanged();
        return this;
    }

    /**
     * Clears bit 0x1 and restores the default instance's name, after which isInitialized returns
     * false.
     */
    public RecordBuilder clearName() {
        this.bitField0_ = (this.bitField0_ & 0xFFFFFFFE);
        this.name_ = BasicRecord.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    /**
     * Stored without a UTF-8 check; getName decodes it later.
     */
    public RecordBuilder setName(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.name_ = value;
        onChanged();
        return this;
    }

    private Object label_ = "";

    public boolean hasLabel() {
        return (this.bitField0_ & 0x2) == 2;
    }

    public String getLabel() {
        Object ref = this.label_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.label_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getLabelBytes() {
        Object ref = this.label_;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.label_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public RecordBuilder setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.label_ = value;
        onChanged();
        return this;
    }

    /**
     * Clears bit 0x2, which makes the builder uninitialized until a label is set again.
     */
    public RecordBuilder clearLabel() {
        this.bitField0_ = (this.bitField0_ & 0xFFFFFFFD);
        this.label_ = BasicRecord.getDefaultInstance().getLabel();
        onChanged();
        return this;
    }

    public RecordBuilder setLabel(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.label_ = value;
        onChanged();
        return this;
    }

    private Object address_ = "";

    public boolean hasAddress() {
        return (this.bitField0_ & 0x4) == 4;
    }

    public String getAddress() {
        Object ref = this.address_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.address_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getAddressBytes() {
        Object ref = this.address_;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.address_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public RecordBuilder setAddress(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 4;
        this.address_ = value;
        onChanged();
        return this;
    }

    /**
     * Clears bit 0x4 and restores the default address; build then throws until an address is set.
     */
    public RecordBuilder clearAddress() {
        this.bitField0_ = (this.bitField0_ & 0xFFFFFFFB);
        this.address_ = BasicRecord.getDefaultInstance().getAddress();
        onChanged();
        return this;
    }

    public RecordBuilder setAddress(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 4;
        this.address_ = value;
        onChanged();
        return this;
    }

    /**
     * Package-level factory for a parentless builder.
     */
    static RecordBuilder createBuilder() {
        return newBuilder();
    }

    /**
     * The tag only selects this overload; the parent goes to the private constructor.
     */
    RecordBuilder(Object parent, BuilderTag tag) {
        this(parent);
    }
}
