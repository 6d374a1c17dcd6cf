/*
 * Holds a protocol buffer message with an int64 and a bool scalar, four repeated lists (three of
 * int64, one of bool) and one nested PairedList, and converts it to and from the wire format.
 * Parsing goes through PARSER into the stream constructor, which accepts each repeated field
 * either as one element per tag or as a packed block and freezes the lists when it finishes.
 * writeTo always emits the lists unpacked, one tag per element. Presence bits in bitField0_ cover
 * only baseValue, enabled and detail; a repeated field counts as present whenever its list is
 * non-empty. getSerializedSize caches the byte count and writeTo calls it first.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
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
 * Message built by SnapshotBuilder. Its fields, in the order the builder hands them over, carry tags baseValue 1, values 2, flags 3, enabled 4, offsets 5, sizes 6, detail 7.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ExitCallInfoResponse extends GeneratedMessage implements ExitCallInfoResponseOrBuilder {
    /**
     * Shared empty message built in the static block; getDefaultInstance and
     * getDefaultInstanceForType both return it.
     */
    private static final ExitCallInfoResponse defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * All parseFrom and parseDelimitedFrom overloads delegate here, and parsePartialFrom runs the
     * stream constructor.
     */
    public static Parser<ExitCallInfoResponse> PARSER = new AbstractParser<ExitCallInfoResponse>() {
        public ExitCallInfoResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ExitCallInfoResponse(input, extensionRegistry);
        }
    };
    /**
     * Presence bits for the three singular fields only: 0x1 baseValue, 0x2 enabled, 0x4 detail.
     * The bit order does not follow the field numbers, since enabled is field 4 and detail is
     * field 7.
     */
    private int bitField0_;
    public static final int BASEVALUE_FIELD_NUMBER = 1;
    private long baseValue_;
    public static final int VALUES_FIELD_NUMBER = 2;
    /**
     * Each repeated field starts as a shared empty list from initFields and is replaced by its own
     * ArrayList only when the parser meets an element.
     */
    private List<Long> values_;
    public static final int FLAGS_FIELD_NUMBER = 3;
    private List<Boolean> flags_;
    public static final int ENABLED_FIELD_NUMBER = 4;
    private boolean enabled_;
    public static final int OFFSETS_FIELD_NUMBER = 5;
    private List<Long> offsets_;
    public static final int SIZES_FIELD_NUMBER = 6;
    private List<Long> sizes_;
    public static final int DETAIL_FIELD_NUMBER = 7;
    private PairedList detail_;
    /**
     * Both caches use -1 for not yet computed.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies only the builder's unknown fields; values, lists and bitField0_ are set afterward
     * through the static assign helpers.
     */
    private ExitCallInfoResponse(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible route to the builder constructor; the marker argument is ignored.
     */
    ExitCallInfoResponse(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance; initFields supplies the field defaults right after.
     */
    private ExitCallInfoResponse(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ExitCallInfoResponse getDefaultInstance() {
        return defaultInstance;
    }

    public ExitCallInfoResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * initFields runs first so absent lists are empty rather than null and an absent detail is the
     * PairedList default instance.
     */
    private ExitCallInfoResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Tracks which lists this parse has replaced with its own ArrayList: 0x1 values, 0x2
        // flags, 0x4 offsets, 0x8 sizes. Without it the first add would go to the unmodifiable
        // empty list from initFields.
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Each repeated field number has two tags: wire type 0 for a single element (16
                // for values) and wire type 2 for a packed run (18 for values); both append to the
                // same list in input order, so mixed encodings combine.
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 as a varint; a repeated occurrence overwrites the earlier
                    // value.
                    case 8:
                        bitField0_ |= 0x1;
                        baseValue_ = input.readInt64();
                        break;
                    case 16:
                        if ((mutableBits & 0x1) != 0x1) {
                            values_ = new ArrayList<Long>();
                            mutableBits |= 0x1;
                        }
                        values_.add(input.readInt64());
                        break;
                    case 18: {
                        // The packed length prefix becomes a temporary read limit, elements are
                        // read until it is used up, then popLimit restores the outer limit.
                        // Example: the bytes 18 03 01 02 03 append 1, 2 and 3 to values.
                        int limit = input.pushLimit(input.readRawVarint32());
                        // A packed block of length 0 allocates nothing, so the list stays the
                        // shared empty one.
                        if ((mutableBits & 0x1) != 0x1 && input.getBytesUntilLimit() > 0) {
                            values_ = new ArrayList<Long>();
                            mutableBits |= 0x1;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            values_.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 24:
                        if ((mutableBits & 0x2) != 0x2) {
                            flags_ = new ArrayList<Boolean>();
                            mutableBits |= 0x2;
                        }
                        flags_.add(input.readBool());
                        break;
                    case 26: {
                        // Same packed handling as values; each bool is one varint, so a block of
                        // length 3 yields three flags.
                        int limit = input.pushLimit(input.readRawVarint32());
                        if ((mutableBits & 0x2) != 0x2 && input.getBytesUntilLimit() > 0) {
                            flags_ = new ArrayList<Boolean>();
                            mutableBits |= 0x2;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            flags_.add(input.readBool());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 32:
                        // Tag 32 is field 4, enabled, read as a varint bool.
                        bitField0_ |= 0x2;
                        enabled_ = input.readBool();
                        break;
                    case 40:
                        if ((mutableBits & 0x4) != 0x4) {
                            offsets_ = new ArrayList<Long>();
                            mutableBits |= 0x4;
                        }
                        offsets_.add(input.readInt64());
                        break;
                    case 42: {
                        // Packed offsets use the same limit and allocation rules as packed values.
                        int limit = input.pushLimit(input.readRawVarint32());
                        if ((mutableBits & 0x4) != 0x4 && input.getBytesUntilLimit() > 0) {
                            offsets_ = new ArrayList<Long>();
                            mutableBits |= 0x4;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            offsets_.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 48:
                        if ((mutableBits & 0x8) != 0x8) {
                            sizes_ = new ArrayList<Long>();
                            mutableBits |= 0x8;
                        }
                        sizes_.add(input.readInt64());
                        break;
                    case 50: {
                        // Packed sizes use the same limit and allocation rules as packed values.
                        int limit = input.pushLimit(input.readRawVarint32());
                        if ((mutableBits & 0x8) != 0x8 && input.getBytesUntilLimit() > 0) {
                            sizes_ = new ArrayList<Long>();
                            mutableBits |= 0x8;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            sizes_.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 58: {
                        PairedList existing = null;
                        // When field 7 occurs more than once, the later PairedList is merged over
                        // the earlier one through a builder instead of replacing it.
                        if ((bitField0_ & 0x4) == 0x4) {
                            existing = detail_;
                        }
                        detail_ = input.readMessage(PairedList.PARSER, extensionRegistry);
                        if (existing != null) {
                            detail_ = PairedList.newBuilder(existing).mergeFrom(detail_).buildPartial();
                        }
                        bitField0_ |= 0x4;
                        break;
                    }
                    default:
                        // Unknown field numbers are kept in unknownFields for writeTo; a false
                        // return ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message goes with the exception so callers can see what was read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors become InvalidProtocolBufferException with the same message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Lists filled during this parse are wrapped unmodifiable here on success or failure,
            // so neither the returned message nor an unfinished one can have its lists changed
            // through the list getters.
            if ((mutableBits & 0x1) == 0x1) {
                values_ = Collections.unmodifiableList(values_);
            }
            if ((mutableBits & 0x2) == 0x2) {
                flags_ = Collections.unmodifiableList(flags_);
            }
            if ((mutableBits & 0x4) == 0x4) {
                offsets_ = Collections.unmodifiableList(offsets_);
            }
            if ((mutableBits & 0x8) == 0x8) {
                sizes_ = Collections.unmodifiableList(sizes_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    ExitCallInfoResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // Descriptor and accessor table come from other classes in this package and serve only
        // reflective access.
        return SnapshotBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getExitCallInfoResponseFieldAccessorTable().ensureFieldAccessorsInitialized(ExitCallInfoResponse.class, SnapshotBuilder.class);
    }

    public Parser<ExitCallInfoResponse> getParserForType() {
        return PARSER;
    }

    public boolean hasBaseValue() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getBaseValue() {
        return baseValue_;
    }

    /**
     * Returns the stored list itself, not a copy; a list filled by parsing is unmodifiable.
     */
    public List<Long> getValuesList() {
        return values_;
    }

    public int getValuesCount() {
        return values_.size();
    }

    /**
     * The index must lie in 0 to getValuesCount() - 1, otherwise the list throws
     * IndexOutOfBoundsException; the same holds for getFlags, getOffsets and getSizes.
     */
    public long getValues(int paramInt) {
        return values_.get(paramInt);
    }

    public List<Boolean> getFlagsList() {
        return flags_;
    }

    public int getFlagsCount() {
        return flags_.size();
    }

    public boolean getFlags(int paramInt) {
        return flags_.get(paramInt);
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public boolean getEnabled() {
        return enabled_;
    }

    public List<Long> getOffsetsList() {
        return offsets_;
    }

    public int getOffsetsCount() {
        return offsets_.size();
    }

    public long getOffsets(int paramInt) {
        return offsets_.get(paramInt);
    }

    public List<Long> getSizesList() {
        return sizes_;
    }

    public int getSizesCount() {
        return sizes_.size();
    }

    public long getSizes(int paramInt) {
        return sizes_.get(paramInt);
    }

    public boolean hasDetail() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public PairedList getDetail() {
        return detail_;
    }

    public PairedListOrBuilder getDetailOrBuilder() {
        // Returns the stored message; with detail unset it is the PairedList default instance, not
        // null.
        return detail_;
    }

    private void initFields() {
        baseValue_ = 0L;
        values_ = Collections.emptyList();
        flags_ = Collections.emptyList();
        enabled_ = false;
        offsets_ = Collections.emptyList();
        sizes_ = Collections.emptyList();
        detail_ = PairedList.getDefaultInstance();
    }

    /**
     * Cached in memoizedIsInitialized; no field is required, so the result is true.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before any bytes are written.
        getSerializedSize();
        // Fields go out in field-number order; singular ones only when their presence bit is set,
        // lists element by element, and an empty list writes nothing.
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeInt64(1, baseValue_);
        }
        for (int i = 0; i < values_.size(); i++) {
            output.writeInt64(2, values_.get(i));
        }
        for (int i = 0; i < flags_.size(); i++) {
            output.writeBool(3, flags_.get(i));
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBool(4, enabled_);
        }
        for (int i = 0; i < offsets_.size(); i++) {
            output.writeInt64(5, offsets_.get(i));
        }
        for (int i = 0; i < sizes_.size(); i++) {
            output.writeInt64(6, sizes_.get(i));
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeMessage(7, detail_);
        }
        // Unknown fields kept from parsing are written last.
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Computed once and cached, so later changes to the fields are not reflected.
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt64Size(1, baseValue_);
        }
        {
            // Each int64 element costs one tag byte plus its varint. Example: values [1, 300]
            // gives dataSize 1 + 2 = 3, plus 2 tag bytes, 5 in all.
            int dataSize = 0;
            for (int i = 0; i < values_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(values_.get(i));
            }
            size += dataSize;
            // The factor 1 is the tag size: field numbers 2, 3, 5 and 6 each fit in a one-byte
            // tag, matching the unpacked form writeTo uses.
            size += 1 * values_.size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < flags_.size(); i++) {
                // Each bool is one byte, so with its tag every flag costs 2 bytes.
                dataSize += CodedOutputStream.computeBoolSizeNoTag(flags_.get(i));
            }
            size += dataSize;
            size += 1 * flags_.size();
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBoolSize(4, enabled_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < offsets_.size(); i++) {
                // A negative int64 takes ten varint bytes, so an offset of -1 adds 11 bytes with
                // its tag.
                dataSize += CodedOutputStream.computeInt64SizeNoTag(offsets_.get(i));
            }
            size += dataSize;
            size += 1 * offsets_.size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < sizes_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(sizes_.get(i));
            }
            size += dataSize;
            size += 1 * sizes_.size();
        }
        if ((bitField0_ & 0x4) == 0x4) {
            // Adds the tag, the length prefix and the PairedList's own cached size.
            size += CodedOutputStream.computeMessageSize(7, detail_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static ExitCallInfoResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ExitCallInfoResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ExitCallInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ExitCallInfoResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ExitCallInfoResponse parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ExitCallInfoResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ExitCallInfoResponse parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ExitCallInfoResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can follow one another in one
     * stream.
     */
    public static ExitCallInfoResponse parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ExitCallInfoResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static SnapshotBuilder newBuilder() {
        return SnapshotBuilder.newBuilder();
    }

    public SnapshotBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from a fresh builder and merges the prototype into it; toBuilder relies on this.
     */
    public static SnapshotBuilder newBuilder(ExitCallInfoResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public SnapshotBuilder toBuilder() {
        return newBuilder(this);
    }

    protected SnapshotBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Creates a builder attached to a parent builder, passing null as the marker argument.
        return new SnapshotBuilder(parent, (BuilderAccessMarker) null);
    }

    /**
     * Exposes the protected alwaysUseFieldBuilders flag from GeneratedMessage to other classes in
     * this package.
     */
    static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-visible setters write private fields directly and return the value written; they
     * leave bitField0_ alone and do not clear the size cache, so they belong before the first
     * getSerializedSize or writeTo.
     */
    static long assignBaseValue(ExitCallInfoResponse message, long value) {
        message.baseValue_ = value;
        return value;
    }

    /**
     * Stores the given list as is, with no copy or wrap, so the caller's list becomes the
     * message's list.
     */
    static List<Long> assignValues(ExitCallInfoResponse message, List<Long> value) {
        message.values_ = value;
        return value;
    }

    static List<Boolean> assignFlags(ExitCallInfoResponse message, List<Boolean> value) {
        message.flags_ = value;
        return value;
    }

    static boolean assignEnabled(ExitCallInfoResponse message, boolean value) {
        message.enabled_ = value;
        return value;
    }

    static List<Long> assignOffsets(ExitCallInfoResponse message, List<Long> value) {
        message.offsets_ = value;
        return value;
    }

    static List<Long> assignSizes(ExitCallInfoResponse message, List<Long> value) {
        message.sizes_ = value;
        return value;
    }

    static PairedList assignDetail(ExitCallInfoResponse message, PairedList value) {
        message.detail_ = value;
        return value;
    }

    /**
     * Replaces all three presence bits at once; for example 0x5 marks baseValue and detail present
     * and clears enabled.
     */
    static int assignBitField(ExitCallInfoResponse message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * These return the live list fields so package code can read a message's lists directly.
     */
    static List<Long> valuesOf(ExitCallInfoResponse message) {
        return message.values_;
    }

    static List<Boolean> flagsOf(ExitCallInfoResponse message) {
        return message.flags_;
    }

    static List<Long> offsetsOf(ExitCallInfoResponse message) {
        return message.offsets_;
    }

    static List<Long> sizesOf(ExitCallInfoResponse message) {
        return message.sizes_;
    }

    static {
        // Gives the default instance baseValue 0, four shared empty lists, enabled false and the
        // PairedList default, with no presence bits.
        defaultInstance = new ExitCallInfoResponse(true);
        defaultInstance.initFields();
    }
}
