/*
 * Protobuf message holding three optional sub-messages, an optional boolean and three repeated
 * int64 lists; it is filled either by the stream constructor behind PARSER or by the package-level
 * assign methods, which write fields straight in. Presence of the four optional fields is tracked
 * in bitField0_, and both writeTo and getSerializedSize consult it, while the repeated lists are
 * written whenever they are non-empty. The serialized size and the initialized flag are cached on
 * first use and never reset, so fields changed afterwards through the assign methods are not
 * reflected in the cached size.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by RecordBuilder. Its fields, in the order the builder hands them over, carry tags header 1, footer 2, sampleIds 3, trailer 4, enabled 5, timestamps 6, counters 7.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Record extends GeneratedMessage implements RecordOrBuilder {
    /**
     * Shared default instance, created in the static block and given its default field values
     * there.
     */
    private static final Record defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Used by every static parseFrom and parseDelimitedFrom overload; each parse runs the stream
     * constructor below.
     */
    public static Parser<Record> PARSER = new AbstractParser<Record>() {
        public Record parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Record(input, extensionRegistry);
        }
    };
    /**
     * Presence bits for the optional fields: 0x1 header, 0x2 footer, 0x4 trailer, 0x8 enabled. The
     * repeated lists have no bit and count as present when non-empty.
     */
    private int bitField0_;
    public static final int HEADER_FIELD_NUMBER = 1;
    private DualMessage header_;
    public static final int FOOTER_FIELD_NUMBER = 2;
    private Footer footer_;
    public static final int SAMPLEIDS_FIELD_NUMBER = 3;
    private List<Long> sampleIds_;
    public static final int TRAILER_FIELD_NUMBER = 4;
    private LimitsMessage trailer_;
    public static final int ENABLED_FIELD_NUMBER = 5;
    private boolean enabled_;
    public static final int TIMESTAMPS_FIELD_NUMBER = 6;
    private List<Long> timestamps_;
    public static final int COUNTERS_FIELD_NUMBER = 7;
    private List<Long> counters_;
    /**
     * -1 means not yet computed; otherwise 1 means initialized and 0 means not.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; after that it holds the cached byte count.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Builder path: this constructor sets no message field and keeps only the builder's unknown
     * fields.
     */
    private Record(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible entry to the builder constructor; the marker argument is not read.
     */
    Record(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance; it sets no field, so the static block must call
     * initFields afterwards.
     */
    private Record(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Record getDefaultInstance() {
        return defaultInstance;
    }

    public Record getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input (tag 0) or until an end-group tag, and dispatches on the
     * full tag value, which is the field number shifted left by three plus the wire type; for
     * example, header is field 1 with length-delimited type 2, giving 1<<3|2 = 10.
     */
    private Record(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults are set first, so a field absent from the input reads as its default instance
        // or an empty list.
        initFields();
        // Marks which lists have been replaced by a fresh ArrayList during this parse: 0x1
        // sampleIds, 0x2 timestamps, 0x4 counters. Until then each field holds the shared
        // immutable empty list, which cannot be appended to.
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        DualMessage existing = null;
                        // A repeated occurrence of field 1 is merged into the earlier value
                        // instead of replacing it; the bit check keeps the default instance from
                        // initFields out of the merge.
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = header_;
                        }
                        header_ = input.readMessage(DualMessage.PARSER, extensionRegistry);
                        if (existing != null) {
                            // The earlier header is the base and the newly read one is merged on
                            // top, so its set fields win; buildPartial skips the required-field
                            // check.
                            header_ = DualMessage.newBuilder(existing).mergeFrom(header_).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 18: {
                        Footer existing = null;
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = footer_;
                        }
                        footer_ = input.readMessage(Footer.PARSER, extensionRegistry);
                        if (existing != null) {
                            footer_ = Footer.newBuilder(existing).mergeFrom(footer_).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    // Tag 24 is field 3 as a single varint (3<<3|0), and tag 26 is the same field
                    // packed (3<<3|2), so both encodings are accepted.
                    case 24:
                        if ((mutableBits & 0x1) != 0x1) {
                            sampleIds_ = new ArrayList<Long>();
                            mutableBits |= 0x1;
                        }
                        sampleIds_.add(input.readInt64());
                        break;
                    case 26: {
                        // In the packed case, the length prefix confines reading to this field's
                        // bytes and values are read until that limit is reached; popLimit then
                        // restores the outer limit.
                        int limit = input.pushLimit(input.readRawVarint32());
                        // A zero-length packed run allocates nothing and leaves the existing list
                        // in place.
                        if ((mutableBits & 0x1) != 0x1 && input.getBytesUntilLimit() > 0) {
                            sampleIds_ = new ArrayList<Long>();
                            mutableBits |= 0x1;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            sampleIds_.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 34: {
                        LimitsMessage existing = null;
                        if ((bitField0_ & 0x4) == 0x4) {
                            existing = trailer_;
                        }
                        trailer_ = input.readMessage(LimitsMessage.PARSER, extensionRegistry);
                        if (existing != null) {
                            trailer_ = LimitsMessage.newBuilder(existing).mergeFrom(trailer_).buildPartial();
                        }
                        bitField0_ |= 0x4;
                        break;
                    }
                    // Tag 40 is field 5 as a varint; a later occurrence simply overwrites
                    // enabled_.
                    case 40:
                        bitField0_ |= 0x8;
                        enabled_ = input.readBool();
                        break;
                    // Fields 6 and 7 follow the same single-and-packed pattern as field 3, using
                    // tags 48/50 and 56/58.
                    case 48:
                        if ((mutableBits & 0x2) != 0x2) {
                            timestamps_ = new ArrayList<Long>();
                            mutableBits |= 0x2;
                        }
                        timestamps_.add(input.readInt64());
                        break;
                    case 50: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        if ((mutableBits & 0x2) != 0x2 && input.getBytesUntilLimit() > 0) {
                            timestamps_ = new ArrayList<Long>();
                            mutableBits |= 0x2;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            timestamps_.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 56:
                        if ((mutableBits & 0x4) != 0x4) {
                            counters_ = new ArrayList<Long>();
                            mutableBits |= 0x4;
                        }
                        counters_.add(input.readInt64());
                        break;
                    case 58: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        if ((mutableBits & 0x4) != 0x4 && input.getBytesUntilLimit() > 0) {
                            counters_ = new ArrayList<Long>();
                            mutableBits |= 0x4;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            counters_.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    default:
                        // Unrecognized tags are kept in unknownFields so that they are written
                        // back out; a false return, which happens on an end-group tag, stops the
                        // loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so callers can inspect what
            // was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even an unfinished message carries
            // read-only lists and a built unknown-field set.
            if ((mutableBits & 0x1) == 0x1) {
                sampleIds_ = Collections.unmodifiableList(sampleIds_);
            }
            if ((mutableBits & 0x2) == 0x2) {
                timestamps_ = Collections.unmodifiableList(timestamps_);
            }
            if ((mutableBits & 0x4) == 0x4) {
                counters_ = Collections.unmodifiableList(counters_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Record(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.recordDescriptor();
    }

    /**
     * Reflection table behind GeneratedMessage's descriptor-based field methods;
     * ensureFieldAccessorsInitialized binds it to the Record and RecordBuilder classes.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.recordAccessorTable().ensureFieldAccessorsInitialized(Record.class, RecordBuilder.class);
    }

    public Parser<Record> getParserForType() {
        return PARSER;
    }

    public boolean hasHeader() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * For a parsed message without field 1, this is the default DualMessage from initFields, so
     * check hasHeader to tell unset from empty.
     */
    public DualMessage getHeader() {
        return header_;
    }

    public DualMessageOrBuilder getHeaderOrBuilder() {
        return header_;
    }

    public boolean hasFooter() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public Footer getFooter() {
        return footer_;
    }

    /**
     * The cast through Object is checked only at run time, so it succeeds only when Footer is a
     * FooterOrBuilder; getTrailerOrBuilder works the same way.
     */
    public FooterOrBuilder getFooterOrBuilder() {
        return (FooterOrBuilder) (Object) footer_;
    }

    /**
     * Returns the internal list itself; after parsing it is unmodifiable, so callers cannot add to
     * it.
     */
    public List<Long> getSampleIdList() {
        return sampleIds_;
    }

    public int getSampleIdCount() {
        return sampleIds_.size();
    }

    /**
     * Unboxes the stored Long; an index outside 0 to count - 1 throws IndexOutOfBoundsException
     * from the list.
     */
    public long getSampleId(int index) {
        return sampleIds_.get(index);
    }

    public boolean hasTrailer() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public LimitsMessage getTrailer() {
        return trailer_;
    }

    public LimitsMessageOrBuilder getTrailerOrBuilder() {
        return (LimitsMessageOrBuilder) (Object) trailer_;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x8) == 0x8;
    }

    /**
     * For a parsed message, this returns false both when field 5 was never set and when it was set
     * to false; hasEnabled tells the two apart.
     */
    public boolean getEnabled() {
        return enabled_;
    }

    public List<Long> getTimestampList() {
        return timestamps_;
    }

    public int getTimestampCount() {
        return timestamps_.size();
    }

    public long getTimestamp(int index) {
        return timestamps_.get(index);
    }

    public List<Long> getCounterList() {
        return counters_;
    }

    public int getCounterCount() {
        return counters_.size();
    }

    public long getCounter(int index) {
        return counters_.get(index);
    }

    /**
     * Resets every field to its default; it is called by the stream constructor and the static
     * block, not by the builder constructor.
     */
    private void initFields() {
        header_ = DualMessage.getDefaultInstance();
        footer_ = Footer.getDefaultInstance();
        sampleIds_ = Collections.emptyList();
        trailer_ = LimitsMessage.getDefaultInstance();
        enabled_ = false;
        timestamps_ = Collections.emptyList();
        counters_ = Collections.emptyList();
    }

    /**
     * Record has no required fields, so the result is always true; the first call only caches 1.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Sizes are computed and cached first, so the length prefixes of the nested messages come from
     * cached values. Fields are written in field-number order, and each optional one only when its
     * bit is set.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, header_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, footer_);
        }
        // Repeated int64 values are written unpacked, one tag per value, even though the parser
        // also accepts the packed form.
        for (int i = 0; i < sampleIds_.size(); i++) {
            output.writeInt64(3, sampleIds_.get(i));
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeMessage(4, trailer_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBool(5, enabled_);
        }
        for (int i = 0; i < timestamps_.size(); i++) {
            output.writeInt64(6, timestamps_.get(i));
        }
        for (int i = 0; i < counters_.size(); i++) {
            output.writeInt64(7, counters_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, header_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(2, footer_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < sampleIds_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(sampleIds_.get(i));
            }
            size += dataSize;
            // Each unpacked value costs a one-byte tag, because 3<<3|0 = 24 fits in one byte. For
            // example, sampleIds [5, 300] gives 1 + 2 = 3 data bytes plus 2 tag bytes, 5 in all; a
            // negative value takes 10 data bytes.
            size += 1 * sampleIds_.size();
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeMessageSize(4, trailer_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBoolSize(5, enabled_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < timestamps_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(timestamps_.get(i));
            }
            size += dataSize;
            // Tags 48 and 56 also fit in one byte, hence the same factor of 1 for timestamps and
            // counters.
            size += 1 * timestamps_.size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < counters_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(counters_.get(i));
            }
            size += dataSize;
            size += 1 * counters_.size();
        }
        // Unknown fields kept from parsing count toward the size, because writeTo emits them last.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Record parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Record parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Record parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Record parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Record parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Record parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Record parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Record parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Record parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Record parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RecordBuilder newBuilder() {
        return RecordBuilder.newBuilder();
    }

    public RecordBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's fields into a new builder through mergeFrom; toBuilder calls this
     * with the current message.
     */
    public static RecordBuilder newBuilder(Record prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RecordBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder attached to a parent builder; the second argument is passed as null.
     */
    protected RecordBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RecordBuilder(parent, (BuilderHelper) null);
    }

    static boolean forceFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * The assign methods write a field directly into an existing message without touching
     * bitField0_ (only assignBitField does) or the cached size, and they store lists by reference,
     * so later changes to a passed list show through the message.
     */
    static DualMessage assignHeader(Record message, DualMessage value) {
        message.header_ = value;
        return value;
    }

    static Footer assignFooter(Record message, Footer value) {
        message.footer_ = value;
        return value;
    }

    static List<Long> assignSampleIds(Record message, List<Long> value) {
        message.sampleIds_ = value;
        return value;
    }

    static LimitsMessage assignTrailer(Record message, LimitsMessage value) {
        message.trailer_ = value;
        return value;
    }

    static boolean assignEnabled(Record message, boolean value) {
        message.enabled_ = value;
        return value;
    }

    static List<Long> assignTimestamps(Record message, List<Long> value) {
        message.timestamps_ = value;
        return value;
    }

    static List<Long> assignCounters(Record message, List<Long> value) {
        message.counters_ = value;
        return value;
    }

    /**
     * Replaces all presence bits at once; a header assigned without bit 0x1 set here is neither
     * written nor reported by hasHeader.
     */
    static int assignBitField(Record message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * These return the internal list itself, not a copy.
     */
    static List<Long> sampleIdsOf(Record message) {
        return message.sampleIds_;
    }

    static List<Long> timestampsOf(Record message) {
        return message.timestamps_;
    }

    static List<Long> countersOf(Record message) {
        return message.counters_;
    }

    static {
        // initFields has to follow, because the noInit constructor leaves the lists null; without
        // it, getSampleIdCount on the default instance would throw NullPointerException.
        defaultInstance = new Record(true);
        defaultInstance.initFields();
    }
}
