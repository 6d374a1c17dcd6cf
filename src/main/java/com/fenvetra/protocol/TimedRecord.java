/*
 * Holds a protobuf message of two int64 times, a boolean flag and a nested Detail. Each is
 * optional and flagged by its own bit of bitField0_ (0x1, 0x2, 0x4, 0x8). PARSER and all parseFrom
 * overloads run the stream constructor, which fills fields and bits tag by tag; the builder fills
 * them through the static set methods instead. writeTo emits only fields whose bit is set, in tag
 * order, followed by the unknown fields. Size and initialization results are cached on first use.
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
 * Message built by TimedRecordBuilder. Its fields, in the order the builder hands them over, carry tags startTime 1, endTime 2, enabled 3, detail 4.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class TimedRecord extends GeneratedMessage implements RangeOrBuilder {
    private static final TimedRecord defaultInstance;
    private final UnknownFieldSet unknownFields;
    public static Parser<TimedRecord> PARSER = new AbstractParser<TimedRecord>() {
        public TimedRecord parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new TimedRecord(input, extensionRegistry);
        }
    };
    private int bitField0_;
    public static final int STARTTIME_FIELD_NUMBER = 1;
    private long startTime;
    public static final int ENDTIME_FIELD_NUMBER = 2;
    private long endTime;
    public static final int ENABLED_FIELD_NUMBER = 3;
    private boolean enabled;
    public static final int DETAIL_FIELD_NUMBER = 4;
    private Detail detail;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private TimedRecord(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only delegates to the builder constructor; the marker value is not read.
     */
    TimedRecord(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Leaves fields at Java defaults; the static block then runs initFields on the result.
     */
    private TimedRecord(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static TimedRecord getDefaultInstance() {
        return defaultInstance;
    }

    public TimedRecord getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private TimedRecord(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Absent fields keep these defaults: 0 for both times, false for the flag, and the default
        // Detail instead of null.
        initFields();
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
                    // Tags combine field number and wire type as (field << 3) | type. So 8, 16 and
                    // 24 are fields 1 to 3 as varints. A scalar field that repeats keeps its last
                    // value.
                    case 8:
                        bitField0_ |= 0x1;
                        startTime = input.readInt64();
                        break;
                    case 16:
                        bitField0_ |= 0x2;
                        endTime = input.readInt64();
                        break;
                    case 24:
                        bitField0_ |= 0x4;
                        enabled = input.readBool();
                        break;
                    // Tag 34 is field 4, length-delimited ((4 << 3) | 2). A second Detail in the
                    // same input is merged onto the first through a Detail builder. Fields set in
                    // the later copy override, and the rest carry over.
                    case 34: {
                        Detail existing = null;
                        if ((bitField0_ & 0x8) == 0x8) {
                            existing = detail;
                        }
                        detail = input.readMessage(Detail.PARSER, extensionRegistry);
                        if (existing != null) {
                            detail = Detail.newBuilder(existing).mergeFrom(detail).buildPartial();
                        }
                        bitField0_ |= 0x8;
                        break;
                    }
                    default:
                        // A false return means an end-group tag was read, which closes this
                        // message. Other unknown tags are stored so writeTo can emit them again.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partial message so callers can see what was decoded before the error.
            // The finally block still seals its unknown fields.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Only delegates to the stream constructor; the marker value is not read.
     */
    TimedRecord(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return TimedRecordBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.getTimedRecordFieldAccessorTable().ensureFieldAccessorsInitialized(TimedRecord.class, TimedRecordBuilder.class);
    }

    public Parser<TimedRecord> getParserForType() {
        return PARSER;
    }

    /**
     * Presence of startTime, bit 0x1; getBegin returns 0 when it is absent.
     */
    public boolean hasBegin() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getBegin() {
        return startTime;
    }

    public boolean hasEnd() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public long getEnd() {
        return endTime;
    }

    public boolean hasActive() {
        return (bitField0_ & 0x4) == 0x4;
    }

    // hasEnabled returns the boolean value, not presence; hasActive is the presence check.
    public boolean hasEnabled() {
        return enabled;
    }

    /**
     * Presence of detail, bit 0x8. The three Detail getters below all return the same object,
     * which is the default Detail when absent.
     */
    public boolean hasValid() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public Detail getSpanDetail() {
        return detail;
    }

    public Detail getConfig() {
        return detail;
    }

    public DetailOrBuilder getSpan() {
        return detail;
    }

    private void initFields() {
        startTime = 0L;
        endTime = 0L;
        enabled = false;
        detail = Detail.getDefaultInstance();
    }

    /**
     * Memoized, with no required fields to check, so every call returns true.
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
        // Warms the size cache, including nested Detail sizes, before writeMessage needs the
        // length prefix for field 4.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeInt64(1, startTime);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeInt64(2, endTime);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBool(3, enabled);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeMessage(4, detail);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: startTime 5, endTime 10 and enabled true, with no detail, cost 2 bytes each (one
     * tag byte, one value byte). That makes 6 plus any unknown fields. The result is stored on the
     * first call and never recomputed.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt64Size(1, startTime);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeInt64Size(2, endTime);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBoolSize(3, enabled);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeMessageSize(4, detail);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static TimedRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TimedRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TimedRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TimedRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TimedRecord parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static TimedRecord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TimedRecord parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static TimedRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TimedRecord parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static TimedRecord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static TimedRecordBuilder newBuilder() {
        return TimedRecordBuilder.newBuilder();
    }

    public TimedRecordBuilder newBuilderForType() {
        return newBuilder();
    }

    public static TimedRecordBuilder newBuilder(TimedRecord prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public TimedRecordBuilder toBuilder() {
        return newBuilder(this);
    }

    protected TimedRecordBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new TimedRecordBuilder(parent, (AccessMarker) null);
    }

    static boolean useFieldBuildersOnInit() {
        return alwaysUseFieldBuilders;
    }

    static long setStartTime(TimedRecord message, long value) {
        message.startTime = value;
        return value;
    }

    static long setEndTime(TimedRecord message, long value) {
        message.endTime = value;
        return value;
    }

    static boolean setEnabled(TimedRecord message, boolean value) {
        message.enabled = value;
        return value;
    }

    /**
     * Stores the reference as given. writeTo and getSerializedSize read it only if setBitField
     * also sets bit 0x8.
     */
    static Detail setDetail(TimedRecord message, Detail value) {
        message.detail = value;
        return value;
    }

    /**
     * Overwrites the whole mask, so it must include every field the builder set. A field set
     * without its bit stays invisible to the presence checks, writeTo and the size count.
     */
    static int setBitField(TimedRecord message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        // The no-init constructor plus initFields gives an instance with all bits clear, so every
        // presence check on it returns false.
        defaultInstance = new TimedRecord(true);
        defaultInstance.initFields();
    }
}
