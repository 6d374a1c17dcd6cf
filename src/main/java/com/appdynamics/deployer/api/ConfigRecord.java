/*
 * Holds one immutable protobuf message made of a timestamp, a DeployItem range and a Label label.
 * A message is produced in one of two ways: the stream-reading constructor that ConfigRecordParser
 * calls, or the package-level static setters at the end of the class. Presence of each field is
 * kept in bitField0_ (0x1 timestamp, 0x2 range, 0x4 label), and isInitialized, writeTo and
 * getSerializedSize all test those bits rather than the field values. Unrecognised fields read
 * from the stream are kept in unknownFields and written back after the known ones. isInitialized
 * and getSerializedSize cache their first result, so any static setter calls must come before the
 * message is first checked or serialized.
 */
package com.appdynamics.deployer.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Protobuf message with a required int64 timestamp, a DeployItem range and a Label label.
 * Field numbers follow the field order of TimedRecordBuilder (its presence bits 0x1, 0x2, ... in turn).
 */
public final class ConfigRecord extends GeneratedMessage implements ConfigRecordOrBuilder {
    /**
     * Shared empty instance built in the static block; its bitField0_ is zero, so every has-method
     * on it returns false.
     */
    private static final ConfigRecord defaultInstance;
    private static final long serialVersionUID = 0L;
    /**
     * Parser behind every static parseFrom and parseDelimitedFrom overload and behind
     * getParserForType.
     */
    public static Parser<ConfigRecord> PARSER = new ConfigRecordParser();
    private final UnknownFieldSet unknownFields;
    /**
     * Presence bits: 0x1 timestamp, 0x2 range, 0x4 label; a clear bit means the field is left out
     * of isInitialized's check and of serialization.
     */
    private int bitField0_;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private long timestamp_;
    /**
     * Written and read under field number 2 (wire tag 18).
     */
    private DeployItem range_;
    public static final int LABEL_FIELD_NUMBER = 3;
    private Label label_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize; -1 until the first call computes it.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Copies only the builder's unknown fields; field values and presence bits are filled through
     * the static setters below, not by this constructor.
     */
    private ConfigRecord(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only from the static block to create the default instance; field values are set there
     * by initFields.
     */
    private ConfigRecord(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns false
     * on an end-group tag. Each tag is (field number << 3) | wire type, so 8 is field 1 as a
     * varint, 18 is field 2 length-delimited and 26 is field 3 length-delimited.
     */
    private ConfigRecord(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0_ |= 0x00000001;
                        // If a timestamp tag repeats, the last value read wins.
                        timestamp_ = input.readInt64();
                        break;
                    }
                    case 18: {
                        // When range appears more than once, the later copy is merged into the
                        // earlier one instead of replacing it, following protobuf's rule for
                        // embedded messages.
                        PairStringBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                            subBuilder = DeployItem.newBuilder(range_);
                        }
                        range_ = input.readMessage(DeployItem.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFromMessage(range_);
                            range_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        // Same merge-on-repeat handling as range, here for the label under tag 26.
                        LabelBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000004) == 0x00000004)) {
                            subBuilder = Label.newBuilder(label_);
                        }
                        label_ = input.readMessage(Label.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeLabel(label_);
                            label_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000004;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers can see which fields were read before
            // the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped as protocol errors with the same message text and
            // the partial message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the partial message attached above also carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Package entry point for ConfigRecordParser; the marker exists only to give this signature
     * its own type and is passed as null.
     */
    ConfigRecord(CodedInputStream input, ExtensionRegistryLite extensionRegistry, ConstructorMarker marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Package entry point for builder code, with the same null marker.
     */
    ConfigRecord(GeneratedMessage.Builder<?> builder, ConstructorMarker marker) {
        this(builder);
    }

    public static ConfigRecord getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ConfigRecord getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.timedRecordDescriptor();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflection table bound to this class and TimedRecordBuilder;
        // ensureFieldAccessorsInitialized fills in the accessors on first use.
        return ProtoDescriptors.timedRecordFieldAccessorTable().ensureFieldAccessorsInitialized(ConfigRecord.class, TimedRecordBuilder.class);
    }

    @Override
    public Parser<ConfigRecord> getParserForType() {
        return PARSER;
    }

    public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public long getTimestamp() {
        return timestamp_;
    }

    public boolean hasRange() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public DeployItem getRange() {
        return range_;
    }

    /**
     * Returns the stored message itself, because a built message also serves as its own read view.
     */
    public DeployItemOrBuilder getRangeOrBuilder() {
        return range_;
    }

    public boolean hasLabel() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public Label getLabel() {
        return label_;
    }

    public LabelOrBuilder getLabelOrBuilder() {
        return label_;
    }

    /**
     * Defaults are 0 and the DeployItem and Label default instances, so the getters never return
     * null even when the has-methods return false.
     */
    private void initFields() {
        timestamp_ = 0L;
        range_ = DeployItem.getDefaultInstance();
        label_ = Label.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        // Only the timestamp bit is checked; range and label are not examined. Example: a record
        // with range and label set but no timestamp returns false, and 0 is cached.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        if (!hasTimestamp()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing; writeMessage needs each nested message's size for
        // its length prefix.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Fields are written in number order 1, 2, 3, followed by the unknown fields; the
            // parsing constructor accepts them in any order.
            output.writeInt64(1, timestamp_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, range_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeMessage(3, label_);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Example: timestamp 1 costs 1 tag byte plus 1 varint byte, 2 in total; a negative
            // int64 always takes 10 varint bytes plus the tag byte.
            size += CodedOutputStream.computeInt64Size(1, timestamp_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeMessageSize(2, range_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeMessageSize(3, label_);
        }
        size += getUnknownFields().getSerializedSize();
        // The cache is never reset, so later changes made through the static setters do not alter
        // the size reported here or used by writeTo.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        // Java serialization goes through GeneratedMessage's replacement form, which carries the
        // encoded bytes rather than these fields.
        return super.writeReplace();
    }

    /**
     * Unlike parsePartialFrom, these delegating overloads throw when the parsed record fails
     * isInitialized, that is, when the timestamp is absent.
     */
    public static ConfigRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ConfigRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ConfigRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ConfigRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ConfigRecord parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ConfigRecord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes; returns null if the
     * stream is already at its end.
     */
    public static ConfigRecord parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ConfigRecord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ConfigRecord parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ConfigRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TimedRecordBuilder newBuilder() {
        return TimedRecordBuilder.newBuilder();
    }

    public static TimedRecordBuilder newBuilder(ConfigRecord prototype) {
        // Starts from an empty builder and merges the prototype into it with mergeTimedRecord.
        return newBuilder().mergeTimedRecord(prototype);
    }

    @Override
    public TimedRecordBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public TimedRecordBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected TimedRecordBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Builder attached to a parent builder, used when this record is edited as a nested field
        // of another message.
        return new TimedRecordBuilder(parent, (ConstructorMarker) null);
    }

    /**
     * Exposes GeneratedMessage's protected alwaysUseFieldBuilders flag to the rest of the package.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-level write access, where each setter returns the value it stored. These setters do
     * not touch bitField0_, so setBitField must also be called for hasTimestamp and writeTo to see
     * the field.
     */
    static long setTimestamp(ConfigRecord message, long value) {
        message.timestamp_ = value;
        return value;
    }
    static DeployItem setRange(ConfigRecord message, DeployItem value) {
        message.range_ = value;
        return value;
    }
    static Label setLabel(ConfigRecord message, Label value) {
        message.label_ = value;
        return value;
    }

    /**
     * Replaces all presence bits at once. Example: 0x5 marks timestamp and label present and range
     * absent.
     */
    static int setBitField(ConfigRecord message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        // Creates the default instance with the no-init constructor, then gives it the default
        // field values.
        defaultInstance = new ConfigRecord(true);
        defaultInstance.initFields();
    }
}
