/*
 * Holds a label, three 64-bit numbers and a list of Entry messages, and converts them to and from
 * the protobuf wire format. Bytes come in through PARSER, whose parsePartialFrom runs the
 * streaming constructor; every static parseFrom and parseDelimitedFrom delegates to PARSER.
 * Package code can also create an instance from a builder and then set its fields and presence
 * mask with the static setters and setBitField. Output goes through getSerializedSize, which
 * caches its total, and writeTo, which writes the flagged scalars, then each entry, then the kept
 * unknown fields.
 */
package com.appdynamics.agent.api;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

/**
 * Immutable message built by {@link ConfigBuilder}: label (1, string), timestamp (2, int64),
 * duration (3, int64), count (4, int64), each optional with a presence bit in `bitField0_`
 * (0x1 to 0x8), and entries (5, repeated {@link Entry}). The tags follow the order in which the
 * builder hands the fields over.
 */
public final class Item extends
        GeneratedMessage
        implements ItemOrBuilder {
    /**
     * Only the unknown fields come from the builder here; the declared fields keep their Java
     * defaults (label_ and entries_ null, numbers 0) until the static setters below fill them.
     */
    private Item(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Called only by the static block, which runs initFields right after, so the default instance
     * ends up with empty values rather than nulls.
     */
    private Item(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final Item defaultInstance;
    public static Item getDefaultInstance() {
        return defaultInstance;
    }

    public Item getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Tags the parser did not match, carried along so getSerializedSize and writeTo include them.
     */
    private final UnknownFieldSet unknownFields;
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads tags until tag 0 (end of input) or an end-group tag, stores each recognised field with
     * its presence bit, and sends everything else to a local UnknownFieldSet builder.
     */
    private Item(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The loop below repeats only while flag is zero; with flag zero each continue goes back
        // to read the next tag.
        int flag = DynamicRulesManager_Factory.flag ? 1 : 0;
        // Defaults are set before anything is read, so fields missing from the input read as an
        // empty string, zero and an empty list instead of null.
        initFields();
        // Bit 0x10 marks that entries_ has been replaced by a list of this message's own.
        int mutable_bitField0_ = 0;
        // A local builder that shadows the final field; it is built and assigned in the finally
        // block.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            do {
                // done was set by tag 0 on the previous pass; returning here still runs the
                // finally block, which freezes entries_ and stores the unknown fields.
                if (done) {
                    return;
                }
                // readTag returns 0 once the input is used up, which is how the loop ends
                // normally.
                int tag = input.readTag();
                // The nested labeled blocks act as a jump table: break readX leaves the block of
                // that name and lands on the statement right after it, which reads that field. For
                // example, tag 16 breaks out of readTimestamp and reaches the readInt64 into
                // timestamp_.
                readEntries: {
                    readCount: {
                        readDuration: {
                            readTimestamp: {
                                readLabel: {
                                    switch (tag) {
                                        case 0:
                                            done = true;
                                            if (flag != 0) {
                                                break;
                                            }
                                            continue;
                                        // A tag is field number << 3 | wire type: 10 is field 1
                                        // length-delimited (1 << 3 | 2), and 16, 24 and 32 are
                                        // fields 2, 3 and 4 as varints (wire type 0).
                                        case 10:
                                            break readLabel;
                                        case 16:
                                            break readTimestamp;
                                        case 24:
                                            break readDuration;
                                        case 32:
                                            break readCount;
                                        // Field 5, length-delimited: (5 << 3) | 2 = 42.
                                        case 42:
                                            break readEntries;
                                        // Any other tag goes to the unknown set, including a known
                                        // field with an unexpected wire type, such as 18 (field 2
                                        // sent length-delimited).
                                        default:
                                            break;
                                    }
                                    // parseUnknownField stores or skips the field and returns
                                    // false only for an end-group tag, which ends this message.
                                    if (parseUnknownField(input, unknownFields,
                                            extensionRegistry, tag)) {
                                        continue;
                                    }
                                    done = true;
                                    if (flag == 0) {
                                        continue;
                                    }
                                }
                                // A repeated tag just overwrites the value, so the last occurrence
                                // wins; the bit is set even for an empty string, so hasLabel tells
                                // an empty label from a missing one.
                                bitField0_ |= 0x00000001;
                                // Kept as raw bytes; UTF-8 decoding waits until getLabel is
                                // called.
                                label_ = input.readBytes();
                                if (flag == 0) {
                                    continue;
                                }
                            }
                            bitField0_ |= 0x00000002;
                            // int64 is a plain varint, so a negative value takes the full 10 bytes
                            // on the wire.
                            timestamp_ = input.readInt64();
                            if (flag == 0) {
                                continue;
                            }
                        }
                        bitField0_ |= 0x00000004;
                        duration_ = input.readInt64();
                        if (flag == 0) {
                            continue;
                        }
                    }
                    bitField0_ |= 0x00000008;
                    count_ = input.readInt64();
                    if (flag == 0) {
                        continue;
                    }
                }
                // entries_ starts as the shared immutable empty list from initFields, so the first
                // entry must swap in a fresh ArrayList; later entries reuse it.
                if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    entries_ = new java.util.ArrayList<com.appdynamics.agent.api.Entry>();
                    mutable_bitField0_ |= 0x00000010;
                }
                // readMessage reads the length prefix and parses one Entry within that many bytes.
                entries_.add(input.readMessage(com.appdynamics.agent.api.Entry.PARSER, extensionRegistry));
            } while (flag == 0);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly filled message is attached so a caller can recover the fields read before
            // the error; the finally block still completes it first.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O errors are wrapped so the constructor only ever throws
            // InvalidProtocolBufferException.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Only a replaced list needs wrapping, since the empty list from initFields is already
            // immutable; either way the parsed message's list cannot be added to.
            if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                entries_ = java.util.Collections.unmodifiableList(entries_);
            }
            // The finally block runs on normal end, on return and on error, so even an unfinished
            // message gets its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return ApiProto.getItemDescriptor();
    }

    /**
     * Reflection access pairs Item with ConfigBuilder as its builder type;
     * ensureFieldAccessorsInitialized sets the table up on first use.
     */
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ApiProto.getItemFieldAccessorTable()
                .ensureFieldAccessorsInitialized(
                        com.appdynamics.agent.api.Item.class, com.appdynamics.agent.api.ConfigBuilder.class);
    }

    /**
     * AbstractParser's parseFrom methods call parsePartialFrom and then check isInitialized, which
     * for Item is always true.
     */
    public static Parser<Item> PARSER =
            new com.google.protobuf.AbstractParser<Item>() {
                public Item parsePartialFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return new Item(input, extensionRegistry);
                }
            };

    @java.lang.Override
    public Parser<Item> getParserForType() {
        return PARSER;
    }

    /**
     * entries has no bit: an empty list simply writes nothing.
     */
    private int bitField0_;
    public static final int LABEL_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the two getters switch it to whichever form they last
     * produced.
     */
    private java.lang.Object label_;
    public boolean hasLabel() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * When the stored form is bytes, it decodes them and caches the String only if the bytes are
     * valid UTF-8, so invalid input keeps its exact bytes for writeTo and is decoded again on each
     * call.
     */
    public java.lang.String getLabel() {
        java.lang.Object ref = label_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                label_ = s;
            }
            return s;
        }
    }
    /**
     * Encodes a stored String once and caches the ByteString, so getSerializedSize and writeTo,
     * which both call this, do not encode twice.
     */
    public com.google.protobuf.ByteString
    getLabelBytes() {
        java.lang.Object ref = label_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            label_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    /**
     * Reads 0 when absent; use hasTimestamp to tell an unset value from a real 0.
     */
    private long timestamp_;
    public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getTimestamp() {
        return timestamp_;
    }

    public static final int DURATION_FIELD_NUMBER = 3;
    private long duration_;
    public boolean hasDuration() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getDuration() {
        return duration_;
    }

    public static final int COUNT_FIELD_NUMBER = 4;
    private long count_;
    public boolean hasCount() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getCount() {
        return count_;
    }

    public static final int ENTRIES_FIELD_NUMBER = 5;
    /**
     * getEntriesList, getEntriesOrBuilderList and entriesRef return this list itself, not a copy.
     */
    private java.util.List<com.appdynamics.agent.api.Entry> entries_;
    public java.util.List<com.appdynamics.agent.api.Entry> getEntriesList() {
        return entries_;
    }
    public java.util.List<? extends com.appdynamics.agent.api.SerialMeta>
    getEntriesOrBuilderList() {
        return entries_;
    }
    public int getEntriesCount() {
        return entries_.size();
    }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getEntriesCount() - 1, as
     * List.get does.
     */
    public com.appdynamics.agent.api.Entry getEntries(int index) {
        return entries_.get(index);
    }
    public com.appdynamics.agent.api.SerialMeta getEntriesOrBuilder(
            int index) {
        return entries_.get(index);
    }

    /**
     * Called by the parsing constructor and the static block; the builder constructor does not
     * call it.
     */
    private void initFields() {
        label_ = "";
        timestamp_ = 0L;
        duration_ = 0L;
        count_ = 0L;
        entries_ = java.util.Collections.emptyList();
    }
    /**
     * -1 means not yet computed and 1 means initialized; nothing in this class stores 0.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // No required fields and no checks on entries, so after the first call this returns the
        // cached true.
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fills the cached total before any bytes go out; the returned value is not needed here.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getLabelBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt64(2, timestamp_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt64(3, duration_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeInt64(4, count_);
        }
        // Each entry becomes its own tag-5 record, in list order, after the four scalars.
        for (int i = 0; i < entries_.size(); i++) {
            output.writeMessage(5, entries_.get(i));
        }
        // Unknown fields always come last, so a field that arrived unrecognised is written back
        // after the known ones.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; the static setters do not reset it, so they must run before the
     * first size or write call.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Example: with only timestamp = 300 set and no entries, the size is 1 tag byte plus a 2-byte
     * varint (300 needs 9 bits), so 3, plus any unknown fields.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(1, getLabelBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, timestamp_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, duration_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, count_);
        }
        for (int i = 0; i < entries_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, entries_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass's replacement object rather than this class's
     * fields.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Like every parseFrom overload, this hands the input to PARSER and throws
     * InvalidProtocolBufferException on malformed bytes.
     */
    public static com.appdynamics.agent.api.Item parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static com.appdynamics.agent.api.Item parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.appdynamics.agent.api.Item parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static com.appdynamics.agent.api.Item parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.appdynamics.agent.api.Item parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return PARSER.parseFrom(input);
    }
    public static com.appdynamics.agent.api.Item parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several Items can be read one after another from one
     * stream; returns null if the stream is already at its end.
     */
    public static com.appdynamics.agent.api.Item parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static com.appdynamics.agent.api.Item parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.appdynamics.agent.api.Item parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return PARSER.parseFrom(input);
    }
    public static com.appdynamics.agent.api.Item parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static com.appdynamics.agent.api.ConfigBuilder newBuilder() { return com.appdynamics.agent.api.ConfigBuilder.newBuilder(); }
    public com.appdynamics.agent.api.ConfigBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from a fresh ConfigBuilder and merges the prototype's values into it.
     */
    public static com.appdynamics.agent.api.ConfigBuilder newBuilder(com.appdynamics.agent.api.Item prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public com.appdynamics.agent.api.ConfigBuilder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected com.appdynamics.agent.api.ConfigBuilder newBuilderForType(
            BuilderParent parent) {
        // Builder for use as a nested builder under parent; the second argument is passed as null.
        com.appdynamics.agent.api.ConfigBuilder builder = new com.appdynamics.agent.api.ConfigBuilder(parent, null);
        return builder;
    }

    // Package-level entry point used by ConfigBuilder.buildPartial.
    Item(com.google.protobuf.GeneratedMessage.Builder<?> builder, ConstructorMarker marker) {
        this(builder);
    }

    /**
     * Exposes GeneratedMessage's protected alwaysUseFieldBuilders flag to package code.
     */
    static boolean shouldAlwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Whether a merge into a builder that had an empty entries field builder makes a new one at
     * once; the same protected flag as {@link #shouldAlwaysUseFieldBuilders}.
     */
    static boolean shouldUseFieldBuildersOnMerge() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-level setters through which the builder fills a freshly created message before
     * handing it out.
     */
    static java.lang.Object setLabel(Item message, java.lang.Object value) {
        // Only a String or a ByteString may be passed, since getLabel and getLabelBytes cast to
        // one of these two.
        message.label_ = value;
        return value;
    }

    static long setTimestamp(Item message, long value) {
        message.timestamp_ = value;
        return value;
    }

    static long setDuration(Item message, long value) {
        message.duration_ = value;
        return value;
    }

    static long setCount(Item message, long value) {
        message.count_ = value;
        return value;
    }

    static java.util.List<com.appdynamics.agent.api.Entry> setEntries(
            Item message, java.util.List<com.appdynamics.agent.api.Entry> value) {
        message.entries_ = value;
        return value;
    }

    static int setBitField(Item message, int bitField) {
        // Replaces every presence bit at once, so the caller passes the full mask, for example 0x5
        // for label and duration; a value stored without its bit is neither counted nor written.
        message.bitField0_ = bitField;
        return bitField;
    }

    /** Raw stored label (String or ByteString), for merging without conversion. */
    static java.lang.Object labelRef(Item message) {
        return message.label_;
    }

    static java.util.List<com.appdynamics.agent.api.Entry> entriesRef(Item message) {
        return message.entries_;
    }

    static {
        // Runs after PARSER is initialised, in textual order; the default instance has empty
        // values and no unknown fields.
        defaultInstance = new Item(true);
        defaultInstance.initFields();
    }
}
