/*
 * Holds one immutable protobuf message made of a required version, an optional ConfigRecord config
 * and a list of TimedBatch items. A message is produced either by ContainerBuilder through the
 * package-level static setters or by the stream constructor that ContainerRecordParser calls.
 * version and config have presence bits 0x1 and 0x2 in bitField0_; the item list has no presence
 * bit and is written once per element. The parsing constructor collects items into its own
 * ArrayList and makes it unmodifiable in its finally block. isInitialized and getSerializedSize
 * cache their results, so setter calls must come before the first check or write.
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
 * Protobuf message with a required int64 version, a ConfigRecord config and a repeated TimedBatch item list.
 * Field numbers follow the field order of ContainerBuilder (its presence bits 0x1, 0x2, ... in turn).
 */
public final class ContainerRecord extends GeneratedMessage implements ContainerRecordOrBuilder {
    /**
     * Shared empty instance: no presence bits set and an empty item list.
     */
    private static final ContainerRecord defaultInstance;
    private static final long serialVersionUID = 0L;
    /**
     * Parser behind every static parseFrom and parseDelimitedFrom overload and behind
     * getParserForType.
     */
    public static Parser<ContainerRecord> PARSER = new ContainerRecordParser();
    private final UnknownFieldSet unknownFields;
    /**
     * Presence bits: 0x1 version and 0x2 config. Bit 0x4 appears only in the local
     * mutable_bitField0_ during parsing.
     */
    private int bitField0_;
    public static final int VERSION_FIELD_NUMBER = 1;
    private long version_;
    public static final int CONFIG_FIELD_NUMBER = 2;
    private ConfigRecord config_;
    public static final int ITEM_FIELD_NUMBER = 3;
    /**
     * After initFields or parsing, this is an unmodifiable list; setItemField can replace it with
     * any list reference.
     */
    private java.util.List<TimedBatch> item_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize; -1 until the first call computes it.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Copies only the builder's unknown fields; field values and bits come from the static setters
     * below.
     */
    private ContainerRecord(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only from the static block to create the default instance.
     */
    private ContainerRecord(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Tag 8 is field 1 as a varint (version), tag 18 is field 2 length-delimited (config) and tag
     * 26 is field 3 length-delimited (one item). Reading stops at tag 0 or when parseUnknownField
     * returns false.
     */
    private ContainerRecord(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Records whether item_ has been swapped from the shared empty list to a fresh ArrayList
        // during this parse; 0x4 stands for field 3.
        int mutable_bitField0_ = 0;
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
                        version_ = input.readInt64();
                        break;
                    }
                    case 18: {
                        // When config appears more than once, the later copy is merged into the
                        // earlier one rather than replacing it.
                        TimedRecordBuilder subBuilder = null;
                        if (((bitField0_ & 0x00000002) == 0x00000002)) {
                            subBuilder = ConfigRecord.newBuilder(config_);
                        }
                        config_ = input.readMessage(ConfigRecord.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeTimedRecord(config_);
                            config_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        // The first item tag allocates the list, because adding to the initial
                        // emptyList would throw UnsupportedOperationException.
                        if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                            item_ = new java.util.ArrayList<TimedBatch>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        // Each tag 26 appends one element in stream order. readMessage uses the
                        // nested parser's partial parse, so an item's required fields are checked
                        // only later by isInitialized.
                        item_.add(input.readMessage(TimedBatch.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, including the items read so far, to the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped as protocol errors with the partial message
            // attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Wraps the list only when this parse created it; otherwise item_ is still the empty
            // list from initFields. Because this runs in finally, the list on an unfinished
            // message is read-only too.
            if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                item_ = java.util.Collections.unmodifiableList(item_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Package entry point for ContainerRecordParser; the marker type only separates this signature
     * and is passed as null.
     */
    ContainerRecord(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AccessMarker marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Package entry point for builder code, with the same null marker.
     */
    ContainerRecord(GeneratedMessage.Builder<?> builder, AccessMarker marker) {
        this(builder);
    }

    public static ContainerRecord getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ContainerRecord getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.getContainerRecordDescriptor();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflection table bound to this class and ContainerBuilder, with accessors filled in on
        // first use.
        return ProtoDescriptors.getContainerRecordFieldAccessorTable().ensureFieldAccessorsInitialized(ContainerRecord.class, ContainerBuilder.class);
    }

    @Override
    public Parser<ContainerRecord> getParserForType() {
        return PARSER;
    }

    public boolean hasVersion() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public long getVersion() {
        return version_;
    }

    public boolean hasConfig() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public ConfigRecord getConfig() {
        return config_;
    }

    public ConfigRecordOrBuilder getConfigOrBuilder() {
        return config_;
    }

    /**
     * Returns item_ itself, not a copy; for parsed and default messages that list rejects
     * modification.
     */
    public java.util.List<TimedBatch> getItemList() {
        return item_;
    }

    /**
     * Returns the same list; the wider element type compiles because each TimedBatch is a
     * DeployBatchOrBuilder.
     */
    public java.util.List<? extends DeployBatchOrBuilder> getItemOrBuilderList() {
        return item_;
    }

    public int getItemCount() {
        return item_.size();
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= index < getItemCount().
     */
    public TimedBatch getItem(int index) {
        return item_.get(index);
    }

    public DeployBatchOrBuilder getItemOrBuilder(int index) {
        return item_.get(index);
    }

    /**
     * Defaults are 0, the ConfigRecord default instance and an empty list, so no getter returns
     * null.
     */
    private void initFields() {
        version_ = 0L;
        config_ = ConfigRecord.getDefaultInstance();
        item_ = java.util.Collections.emptyList();
    }

    @Override
    public final boolean isInitialized() {
        // version is required; config is checked only when present, and every item is checked in
        // turn. Example: with two items where the second reports isInitialized false, the loop
        // stops at i = 1, caches 0 and returns false.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        if (!hasVersion()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasConfig() && !getConfig().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < getItemCount(); i++) {
            if (!getItem(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing, because each nested message's size is needed for
        // its length prefix.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt64(1, version_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, config_);
        }
        // Writes one length-delimited record per item under field 3, in list order; an empty list
        // writes nothing.
        for (int i = 0; i < item_.size(); i++) {
            output.writeMessage(3, item_.get(i));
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
            size += CodedOutputStream.computeInt64Size(1, version_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeMessageSize(2, config_);
        }
        for (int i = 0; i < item_.size(); i++) {
            // Example: an item whose encoded body is 5 bytes adds 1 tag byte, 1 length byte and
            // the 5 body bytes, 7 in total.
            size += CodedOutputStream.computeMessageSize(3, item_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        // The cache is never reset, so changes made later through the static setters are not
        // reflected in this size or in writeTo.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        // Java serialization goes through GeneratedMessage's replacement form, which carries the
        // encoded bytes.
        return super.writeReplace();
    }

    /**
     * These delegating overloads throw when the result fails isInitialized, for example when
     * version is missing or an item is incomplete.
     */
    public static ContainerRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ContainerRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ContainerRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ContainerRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ContainerRecord parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ContainerRecord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first; returns null if the stream is already at its end.
     */
    public static ContainerRecord parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ContainerRecord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ContainerRecord parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ContainerRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ContainerBuilder newBuilder() {
        return ContainerBuilder.newInstance();
    }

    public static ContainerBuilder newBuilder(ContainerRecord prototype) {
        // Starts from an empty builder and merges the prototype into it with mergeFromMessage.
        return newBuilder().mergeFromMessage(prototype);
    }

    @Override
    public ContainerBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ContainerBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected ContainerBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Builder attached to a parent, used when this record is edited as a nested field of
        // another builder.
        return new ContainerBuilder(parent, (AccessMarker) null);
    }

    /**
     * Both this method and fieldBuildersEnabled expose the same inherited alwaysUseFieldBuilders
     * flag to the package.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean fieldBuildersEnabled() {{
        return alwaysUseFieldBuilders;
    }}


    /**
     * Package-level write access for builder code. None of these setters touch bitField0_, so
     * setBitField must also be called for hasVersion, hasConfig and writeTo to see the scalar and
     * message fields.
     */
    static long setVersionField(ContainerRecord message, long value) {
        message.version_ = value;
        return value;
    }
    static ConfigRecord setConfigField(ContainerRecord message, ConfigRecord value) {
        message.config_ = value;
        return value;
    }
    /**
     * Stores the given list reference as it is, without copying or wrapping it.
     */
    static java.util.List<TimedBatch> setItemField(ContainerRecord message, java.util.List<TimedBatch> value) {
        message.item_ = value;
        return value;
    }

    /**
     * Returns the live list reference, not a copy.
     */
    static java.util.List<TimedBatch> getItemField(ContainerRecord message) {
        return message.item_;
    }

    /**
     * Replaces all presence bits at once. Example: 0x3 marks both version and config present;
     * items need no bit.
     */
    static int setBitField(ContainerRecord message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        // Creates the default instance with the no-init constructor, then gives it default field
        // values.
        defaultInstance = new ContainerRecord(true);
        defaultInstance.initFields();
    }
}
