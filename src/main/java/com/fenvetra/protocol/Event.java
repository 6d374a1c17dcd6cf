/*
 * Holds one event record of fifteen scalar or string fields plus a repeated list of Item messages,
 * and converts it to and from the protocol buffer wire format. Bytes come in through the static
 * parseFrom methods or PARSER, which run the private stream constructor: it fills the fields,
 * records each present field in bitField0_, and keeps any tag it does not recognise in
 * unknownFields. Package-private assign and …Of helpers let code in the same package write and
 * read the private fields directly, and the has methods answer only from the mask that
 * assignBitField sets. writeTo and getSerializedSize emit only fields whose presence bit is set,
 * in ascending tag order, then each item, then the unknown fields.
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by EventMessageBuilder. Its fields, in the order the builder hands them over, carry tags enabled 1, active 2, count 3, timestamp 4, name 5, duration 6, flagged 7, label 8, startTime 9, endTime 10, minValue 11, maxValue 12, sum 13, total 14, limit 15, items 16.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Event extends GeneratedMessage implements EventOrBuilder {
    /**
     * Shared empty message returned by both default-instance getters; the static block builds it
     * with no presence bits set, so every has method on it returns false and every getter returns
     * zero, false, an empty string or an empty list.
     */
    private static final Event defaultInstance;
    /**
     * Holds fields read under tags this class does not handle; writeTo appends them after the
     * known fields, so they survive a parse and re-serialize round trip.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom overload goes through this parser;
     * AbstractParser supplies the buffer handling around parsePartialFrom.
     */
    public static Parser<Event> PARSER = new AbstractParser<Event>() {
        public Event parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Event(input, extensionRegistry);
        }
    };
    /**
     * Presence mask with one bit per scalar or string field: 0x1 for tag 1 up to 0x4000 for tag
     * 15, where tag n uses 1 shifted left by n-1, so tag 9 maps to 0x100. Items have no bit here.
     */
    private int bitField0_;
    public static final int ENABLED_FIELD_NUMBER = 1;
    private boolean enabled_;
    public static final int ACTIVE_FIELD_NUMBER = 2;
    private boolean active_;
    public static final int COUNT_FIELD_NUMBER = 3;
    private int count_;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private long timestamp_;
    public static final int NAME_FIELD_NUMBER = 5;
    /**
     * Holds either a String or the raw ByteString read from the wire; getName and getNameBytes
     * switch the cached form on demand, and label_ follows the same scheme.
     */
    private Object name_;
    public static final int DURATION_FIELD_NUMBER = 6;
    private long duration_;
    public static final int FLAGGED_FIELD_NUMBER = 7;
    private boolean flagged_;
    public static final int LABEL_FIELD_NUMBER = 8;
    private Object label_;
    public static final int STARTTIME_FIELD_NUMBER = 9;
    private long startTime_;
    public static final int ENDTIME_FIELD_NUMBER = 10;
    private long endTime_;
    public static final int MINVALUE_FIELD_NUMBER = 11;
    private long minValue_;
    public static final int MAXVALUE_FIELD_NUMBER = 12;
    private long maxValue_;
    public static final int SUM_FIELD_NUMBER = 13;
    private long sum_;
    public static final int TOTAL_FIELD_NUMBER = 14;
    private long total_;
    public static final int LIMIT_FIELD_NUMBER = 15;
    private int limit_;
    public static final int ITEMS_FIELD_NUMBER = 16;
    private List<Item> items_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached wire size, -1 until getSerializedSize first runs and never reset afterwards.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the unknown fields from the builder; every other field keeps its Java default,
     * null for name_, label_ and items_, until it is filled through the assign helpers.
     */
    private Event(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker argument is ignored; this overload only makes the private constructor reachable
     * from the package.
     */
    Event(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Called only from the static block to make the default instance; noInit is ignored, and
     * initFields runs right after it.
     */
    private Event(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Event getDefaultInstance() {
        return defaultInstance;
    }

    public Event getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private Event(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults are set first, so a field absent from the input reads as zero, an empty string
        // or an empty list rather than null.
        initFields();
        // Bit 0x1 records that items_ has been replaced by a fresh ArrayList during this parse,
        // because the emptyList set by initFields cannot be appended to.
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs field number and wire type as (number << 3) | type: 24 is field 3 as
                // a varint (3<<3 | 0), 42 is field 5 length-delimited (5<<3 | 2), and 130 is field
                // 16 length-delimited (16<<3 | 2).
                int wireTag = input.readTag();
                switch (wireTag) {
                    // readTag returns 0 when the input is used up, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    case 8:
                        // If a tag repeats, each read overwrites the earlier value, so the last
                        // occurrence wins while the presence bit just stays set.
                        bitField0_ |= 0x1;
                        enabled_ = input.readBool();
                        break;
                    case 16:
                        bitField0_ |= 0x2;
                        active_ = input.readBool();
                        break;
                    case 24:
                        bitField0_ |= 0x4;
                        count_ = input.readInt32();
                        break;
                    case 32:
                        bitField0_ |= 0x8;
                        timestamp_ = input.readInt64();
                        break;
                    case 42:
                        bitField0_ |= 0x10;
                        // Stored as raw bytes; UTF-8 decoding is put off until getName, so invalid
                        // UTF-8 does not fail the parse.
                        name_ = input.readBytes();
                        break;
                    case 48:
                        bitField0_ |= 0x20;
                        duration_ = input.readInt64();
                        break;
                    case 56:
                        bitField0_ |= 0x40;
                        flagged_ = input.readBool();
                        break;
                    case 66:
                        bitField0_ |= 0x80;
                        label_ = input.readBytes();
                        break;
                    case 72:
                        bitField0_ |= 0x100;
                        startTime_ = input.readInt64();
                        break;
                    case 80:
                        bitField0_ |= 0x200;
                        endTime_ = input.readInt64();
                        break;
                    case 88:
                        bitField0_ |= 0x400;
                        minValue_ = input.readInt64();
                        break;
                    case 96:
                        bitField0_ |= 0x800;
                        maxValue_ = input.readInt64();
                        break;
                    case 104:
                        bitField0_ |= 0x1000;
                        sum_ = input.readInt64();
                        break;
                    case 112:
                        bitField0_ |= 0x2000;
                        total_ = input.readInt64();
                        break;
                    case 120:
                        bitField0_ |= 0x4000;
                        limit_ = input.readInt32();
                        break;
                    case 130:
                        if ((mutableBits & 0x1) != 0x1) {
                            items_ = new ArrayList<Item>();
                            mutableBits |= 0x1;
                        }
                        // Each tag-16 record appends one nested Item, so the list keeps the order
                        // the records had on the wire.
                        items_.add(input.readMessage(Item.PARSER, extensionRegistry));
                        break;
                    default:
                        // The unknown field set takes the tag; parseUnknownField returns false for
                        // an end-group tag, which also ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so a caller can see what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is rewrapped, so the constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs after an error too, so even the partial message holds an unmodifiable items
            // list and the unknown fields gathered so far.
            if ((mutableBits & 0x1) == 0x1) {
                items_ = Collections.unmodifiableList(items_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Event(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return EventMessageBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to Event and
        // EventMessageBuilder the first time the table is used.
        return EnvironmentServiceProtocol.internalGetEventFieldAccessorTable().ensureFieldAccessorsInitialized(Event.class, EventMessageBuilder.class);
    }

    public Parser<Event> getParserForType() {
        return PARSER;
    }

    /**
     * Each get method returns its stored value whether or not the bit is set; since an absent
     * field holds its zero default, only the has method tells an explicit zero or false apart from
     * a missing field.
     */
    public boolean hasEnabled() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public boolean getEnabled() {
        return enabled_;
    }

    public boolean hasActive() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public boolean getActive() {
        return active_;
    }

    public boolean hasCount() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public int getCount() {
        return count_;
    }

    public boolean hasTimestamp() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public long getTimestamp() {
        return timestamp_;
    }

    public boolean hasName() {
        return (bitField0_ & 0x10) == 0x10;
    }

    /**
     * A ByteString is decoded as UTF-8, but the String replaces it only when the bytes are valid;
     * otherwise the original bytes stay stored and are written back unchanged, while toStringUtf8
     * returns a String with replacement characters.
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            name_ = s;
        }
        return s;
    }

    /**
     * Encodes a stored String once and caches the ByteString, so writeTo and getSerializedSize,
     * which both call this, share one encoding; a later getName decodes it again.
     */
    public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasDuration() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public long getDuration() {
        return duration_;
    }

    public boolean hasFlagged() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public boolean getFlagged() {
        return flagged_;
    }

    public boolean hasLabel() {
        return (bitField0_ & 0x80) == 0x80;
    }

    /**
     * Same lazy String and ByteString swap as getName, applied to label_.
     */
    public String getLabel() {
        Object ref = label_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            label_ = s;
        }
        return s;
    }

    public ByteString getLabelBytes() {
        Object ref = label_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasStartTime() {
        return (bitField0_ & 0x100) == 0x100;
    }

    public long getStartTime() {
        return startTime_;
    }

    public boolean hasEndTime() {
        return (bitField0_ & 0x200) == 0x200;
    }

    public long getEndTime() {
        return endTime_;
    }

    public boolean hasMinValue() {
        return (bitField0_ & 0x400) == 0x400;
    }

    public long getMinValue() {
        return minValue_;
    }

    public boolean hasMaxValue() {
        return (bitField0_ & 0x800) == 0x800;
    }

    public long getMaxValue() {
        return maxValue_;
    }

    public boolean hasSum() {
        return (bitField0_ & 0x1000) == 0x1000;
    }

    public long getSum() {
        return sum_;
    }

    public boolean hasTotal() {
        return (bitField0_ & 0x2000) == 0x2000;
    }

    public long getTotal() {
        return total_;
    }

    public boolean hasLimit() {
        return (bitField0_ & 0x4000) == 0x4000;
    }

    public int getLimit() {
        return limit_;
    }

    /**
     * Returns the internal list itself: unmodifiable after parsing, and after an assignItems call,
     * whatever list that call passed in.
     */
    public List<Item> getItemsList() {
        return items_;
    }

    public int getItemsCount() {
        // Needs items_ to be non-null; initFields and the parse constructor both guarantee that,
        // but the builder constructor relies on assignItems.
        return items_.size();
    }

    public Item getItems(int index) {
        return items_.get(index);
    }

    public ItemOrBuilder getItemsOrBuilder(int index) {
        return items_.get(index);
    }

    public List<? extends ItemOrBuilder> getItemsOrBuilderList() {
        return items_;
    }

    /**
     * Resets every value but leaves bitField0_ alone, so it fits only where the mask is still
     * zero, as in the parse constructor and the default instance.
     */
    private void initFields() {
        enabled_ = false;
        active_ = false;
        count_ = 0;
        timestamp_ = 0L;
        name_ = "";
        duration_ = 0L;
        flagged_ = false;
        label_ = "";
        startTime_ = 0L;
        endTime_ = 0L;
        minValue_ = 0L;
        maxValue_ = 0L;
        sum_ = 0L;
        total_ = 0L;
        limit_ = 0;
        items_ = Collections.emptyList();
    }

    /**
     * With no required fields the check can never fail; the first call stores 1 and later calls
     * return from the cache.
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
        // Computing the size first caches it for this message and, through computeMessageSize, for
        // each item, so those sizes are ready when writeMessage writes each item's length prefix.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeBool(1, enabled_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBool(2, active_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeInt32(3, count_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeInt64(4, timestamp_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeBytes(5, getNameBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeInt64(6, duration_);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            output.writeBool(7, flagged_);
        }
        if ((bitField0_ & 0x80) == 0x80) {
            output.writeBytes(8, getLabelBytes());
        }
        if ((bitField0_ & 0x100) == 0x100) {
            output.writeInt64(9, startTime_);
        }
        if ((bitField0_ & 0x200) == 0x200) {
            output.writeInt64(10, endTime_);
        }
        if ((bitField0_ & 0x400) == 0x400) {
            output.writeInt64(11, minValue_);
        }
        if ((bitField0_ & 0x800) == 0x800) {
            output.writeInt64(12, maxValue_);
        }
        if ((bitField0_ & 0x1000) == 0x1000) {
            output.writeInt64(13, sum_);
        }
        if ((bitField0_ & 0x2000) == 0x2000) {
            output.writeInt64(14, total_);
        }
        if ((bitField0_ & 0x4000) == 0x4000) {
            output.writeInt32(15, limit_);
        }
        // With no presence bit for items, an empty list writes nothing, and each element becomes
        // its own tag-16 record.
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(16, items_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        // Example: with only enabled=true and count=300 set, computeBoolSize(1,true) is 1 tag byte
        // + 1 value byte = 2, and computeInt32Size(3,300) is 1 + 2 varint bytes = 3, so size is 5
        // plus the unknown fields. A negative int32 takes 10 varint bytes because it is
        // sign-extended to 64 bits.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeBoolSize(1, enabled_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBoolSize(2, active_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeInt32Size(3, count_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeInt64Size(4, timestamp_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeBytesSize(5, getNameBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeInt64Size(6, duration_);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeBoolSize(7, flagged_);
        }
        if ((bitField0_ & 0x80) == 0x80) {
            size += CodedOutputStream.computeBytesSize(8, getLabelBytes());
        }
        if ((bitField0_ & 0x100) == 0x100) {
            size += CodedOutputStream.computeInt64Size(9, startTime_);
        }
        if ((bitField0_ & 0x200) == 0x200) {
            size += CodedOutputStream.computeInt64Size(10, endTime_);
        }
        if ((bitField0_ & 0x400) == 0x400) {
            size += CodedOutputStream.computeInt64Size(11, minValue_);
        }
        if ((bitField0_ & 0x800) == 0x800) {
            size += CodedOutputStream.computeInt64Size(12, maxValue_);
        }
        if ((bitField0_ & 0x1000) == 0x1000) {
            size += CodedOutputStream.computeInt64Size(13, sum_);
        }
        if ((bitField0_ & 0x2000) == 0x2000) {
            size += CodedOutputStream.computeInt64Size(14, total_);
        }
        if ((bitField0_ & 0x4000) == 0x4000) {
            size += CodedOutputStream.computeInt32Size(15, limit_);
        }
        for (int i = 0; i < items_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(16, items_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        // The size is cached for good, so every field has to hold its final value before the first
        // call here or in writeTo.
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        // Java serialization goes through GeneratedMessage's replacement object instead of this
        // class's own fields.
        return super.writeReplace();
    }

    public static Event parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parseFrom overload delegates to PARSER; a full parse rejects uninitialized
        // messages, which cannot happen here because isInitialized always returns true.
        return PARSER.parseFrom(data);
    }

    public static Event parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Event parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Event parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Event parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Event parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Event parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Event parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Event parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and then only that many bytes; at end of stream the
        // parser returns null instead of throwing.
        return PARSER.parseDelimitedFrom(input);
    }

    public static Event parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static EventMessageBuilder newBuilder() {
        return EventMessageBuilder.create();
    }

    public EventMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    public static EventMessageBuilder newBuilder(Event prototype) {
        // Starts a fresh builder and merges the prototype's values into it; toBuilder uses this
        // with the current message.
        return newBuilder().mergeFrom(prototype);
    }

    public EventMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    protected EventMessageBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Builder tied to a parent for nested editing; the null marker only picks this constructor
        // overload.
        return new EventMessageBuilder(parent, (AccessMarker) null);
    }

    static boolean useFieldBuildersOnInit() {
        // Both methods return GeneratedMessage's static alwaysUseFieldBuilders flag.
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuildersOnMerge() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Each assign helper writes one private field and returns the value, so a caller can use it in
     * an expression; none of them touches bitField0_, so presence has to be set separately through
     * assignBitField.
     */
    static boolean assignEnabled(Event message, boolean value) {
        message.enabled_ = value;
        return value;
    }

    static boolean assignActive(Event message, boolean value) {
        message.active_ = value;
        return value;
    }

    static int assignCount(Event message, int value) {
        message.count_ = value;
        return value;
    }

    static long assignTimestamp(Event message, long value) {
        message.timestamp_ = value;
        return value;
    }

    static Object assignName(Event message, Object value) {
        message.name_ = value;
        return value;
    }

    static long assignDuration(Event message, long value) {
        message.duration_ = value;
        return value;
    }

    static boolean assignFlagged(Event message, boolean value) {
        message.flagged_ = value;
        return value;
    }

    static Object assignLabel(Event message, Object value) {
        message.label_ = value;
        return value;
    }

    static long assignStartTime(Event message, long value) {
        message.startTime_ = value;
        return value;
    }

    static long assignEndTime(Event message, long value) {
        message.endTime_ = value;
        return value;
    }

    static long assignMinValue(Event message, long value) {
        message.minValue_ = value;
        return value;
    }

    static long assignMaxValue(Event message, long value) {
        message.maxValue_ = value;
        return value;
    }

    static long assignSum(Event message, long value) {
        message.sum_ = value;
        return value;
    }

    static long assignTotal(Event message, long value) {
        message.total_ = value;
        return value;
    }

    static int assignLimit(Event message, int value) {
        message.limit_ = value;
        return value;
    }

    /**
     * Stores the given list as it is, so later changes to that list show through getItemsList and
     * change what writeTo emits.
     */
    static List<Item> assignItems(Event message, List<Item> value) {
        message.items_ = value;
        return value;
    }

    static int assignBitField(Event message, int value) {
        // Replaces the whole mask instead of OR-ing into it, so the caller must pass every
        // presence bit at once, such as 0x1 | 0x10 = 0x11 for enabled and name.
        message.bitField0_ = value;
        return value;
    }

    static Object nameOf(Event message) {
        // Returns the stored form, String or ByteString, without conversion, so a caller can copy
        // it without triggering a decode or encode.
        return message.name_;
    }

    static Object labelOf(Event message) {
        return message.label_;
    }

    static List<Item> itemsOf(Event message) {
        // Returns the live list reference, not a copy.
        return message.items_;
    }

    static {
        // The noInit constructor leaves bitField0_ at 0 and initFields then fills the defaults, so
        // the shared instance reports no field present.
        defaultInstance = new Event(true);
        defaultInstance.initFields();
    }

    // the name ConfigPayload's parse loop uses for toBuilder()
    EventMessageBuilder toEventMessage2Builder() {
        // Returns a new builder seeded with this message's values through toBuilder and
        // newBuilder(this).
        return toBuilder();
    }
}
