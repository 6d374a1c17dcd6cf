/*
 * Builds TripleRecord messages with three optional text fields. Each field is held as an Object
 * that is either a String or a UTF-8 ByteString and is converted lazily on read. Bits 0x1, 0x2 and
 * 0x4 of bitField0_ record which texts were set, separately from the stored values. Merges,
 * parsing and clone all funnel through mergeFromMessage, and build and clone both go through
 * buildPartial.
 */
package com.appdynamics.deployer.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class TripleStringBuilder extends
        GeneratedMessage.Builder<TripleStringBuilder>
       implements TripleRecordOrBuilder {
    public static final Descriptors.Descriptor
    getDescriptor() {
        return ProtoDescriptors.getTripleRecordDescriptor();
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ProtoDescriptors.getTripleRecordFieldAccessorTable()
                .ensureFieldAccessorsInitialized(
                        TripleRecord.class, TripleStringBuilder.class);
    }

    private TripleStringBuilder() {
        maybeForceBuilderInitialization();
    }

    private TripleStringBuilder(
            Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }
    /**
     * Has nothing to force because the message has only text fields and no field builders.
     */
    private void maybeForceBuilderInitialization() {
        if (TripleRecord.alwaysUseFieldBuilders()) {
        }
    }
    private static TripleStringBuilder create() {
        return new TripleStringBuilder();
    }

    @Override
    public TripleStringBuilder clear() {
        // All three texts become empty and all three bits clear, leaving the builder equal to a
        // fresh one apart from what super.clear resets.
        super.clear();
        firstText_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        secondText_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        thirdText_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    @Override
    public TripleStringBuilder clone() {
        // The copy receives only the texts marked set in the snapshot, plus its unknown fields.
        return create().mergeFromMessage(buildPartial());
    }

    public Descriptors.Descriptor
    getDescriptorForType() {
        return ProtoDescriptors.getTripleRecordDescriptor();
    }

    @Override
    public TripleRecord getDefaultInstanceForType() {
        return TripleRecord.getDefaultInstance();
    }

    @Override
    public TripleRecord build() {
        TripleRecord result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public TripleRecord buildPartial() {
        // Each text is passed as held, String or ByteString, whether set or not. Only bits present
        // in bitField0_ are carried over. Example: first and third set gives to_bitField0_ = 0x1 |
        // 0x4 = 0x5.
        TripleRecord result = new TripleRecord(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        TripleRecord.setFirstTextField(result, firstText_);
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        TripleRecord.setSecondTextField(result, secondText_);
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
        }
        TripleRecord.setThirdTextField(result, thirdText_);
        TripleRecord.setBitField(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public TripleStringBuilder mergeFrom(Message other) {
        // Another TripleRecord is merged field by field. Other message types use the base class's
        // reflective merge.
        if (other instanceof TripleRecord) {
            return mergeFromMessage((TripleRecord) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * The default instance is skipped at once. Otherwise each set text replaces this one without
     * converting its form, and unset texts leave this builder untouched.
     */
    public TripleStringBuilder mergeFromMessage(TripleRecord other) {
        if (other == TripleRecord.getDefaultInstance()) {
            return this;
        }
        if (other.hasFirstText()) {
            bitField0_ |= 0x00000001;
            firstText_ = TripleRecord.getFirstTextField(other);
            onChanged();
        }
        if (other.hasSecondText()) {
            bitField0_ |= 0x00000002;
            secondText_ = TripleRecord.getSecondTextField(other);
            onChanged();
        }
        if (other.hasThirdText()) {
            bitField0_ |= 0x00000004;
            thirdText_ = TripleRecord.getThirdTextField(other);
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * There are no required fields, so this builder is never reported as incomplete.
     */
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public TripleStringBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        TripleRecord parsedMessage = null;
        try {
            // parsePartialFrom reads what it can. If it fails with InvalidProtocolBufferException,
            // the unfinished message is merged in the finally block and the exception is rethrown,
            // so fields read before the error stay in the builder.
            parsedMessage = (TripleRecord) TripleRecord.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (TripleRecord) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromMessage(parsedMessage);
            }
        }
        return this;
    }
    /**
     * Bit 0x1 marks the first text as set, 0x2 the second and 0x4 the third.
     */
    private int bitField0_;

    // first string field
    private Object firstText_ = "";

    public boolean hasFirstText() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Decodes stored bytes once as UTF-8 and caches the String in the field.
     */
    public String getFirstText() {
        Object ref = firstText_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            firstText_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * Encodes a stored String once and caches the ByteString in its place.
     */
    public ByteString
    getFirstTextBytes() {
        Object ref = firstText_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            firstText_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Null is rejected. An empty string still sets bit 0x1, so hasFirstText is true.
     */
    public TripleStringBuilder setFirstText(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        firstText_ = value;
        onChanged();
        return this;
    }

    /**
     * Uses the default instance's text so a cleared field reads like an unset one.
     */
    public TripleStringBuilder clearFirstText() {
        bitField0_ = (bitField0_ & ~0x00000001);
        firstText_ = TripleRecord.getDefaultInstance().getFirstText();
        onChanged();
        return this;
    }

    public TripleStringBuilder setFirstTextBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        firstText_ = value;
        onChanged();
        return this;
    }

    // second string field
    private Object secondText_ = "";

    public boolean hasSecondText() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * The cached String replaces the bytes, so only the first read pays for decoding.
     */
    public String getSecondText() {
        Object ref = secondText_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            secondText_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * Keeps the encoded form for later byte reads; a later getSecondText decodes again.
     */
    public ByteString
    getSecondTextBytes() {
        Object ref = secondText_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            secondText_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Null throws NullPointerException before any state changes.
     */
    public TripleStringBuilder setSecondText(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        secondText_ = value;
        onChanged();
        return this;
    }

    public TripleStringBuilder clearSecondText() {
        bitField0_ = (bitField0_ & ~0x00000002);
        secondText_ = TripleRecord.getDefaultInstance().getSecondText();
        onChanged();
        return this;
    }

    /**
     * Bytes are stored undecoded; malformed UTF-8 only matters once getSecondText decodes it.
     */
    public TripleStringBuilder setSecondTextBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        secondText_ = value;
        onChanged();
        return this;
    }

    // third string field
    private Object thirdText_ = "";

    public boolean hasThirdText() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * Same lazy UTF-8 decode as the other two texts, cached after the first call.
     */
    public String getThirdText() {
        Object ref = thirdText_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            thirdText_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * Encodes on demand and caches the ByteString.
     */
    public ByteString
    getThirdTextBytes() {
        Object ref = thirdText_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            thirdText_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Any non-null string, including an empty one, marks the third text present.
     */
    public TripleStringBuilder setThirdText(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        thirdText_ = value;
        onChanged();
        return this;
    }

    /**
     * Clears bit 0x4 and restores the default instance's third text.
     */
    public TripleStringBuilder clearThirdText() {
        bitField0_ = (bitField0_ & ~0x00000004);
        thirdText_ = TripleRecord.getDefaultInstance().getThirdText();
        onChanged();
        return this;
    }

    public TripleStringBuilder setThirdTextBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        thirdText_ = value;
        onChanged();
        return this;
    }

    static TripleStringBuilder newInstance() {
        TripleStringBuilder instance =
                create();
        return instance;
    }

    /**
     * The marker parameter is unused; it only distinguishes this package-level constructor from
     * the private one.
     */
    TripleStringBuilder(Object parent, AccessMarker marker) {
        this(parent);
    }

}
