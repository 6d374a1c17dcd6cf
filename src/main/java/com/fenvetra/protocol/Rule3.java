/*
 * Immutable protobuf message with twenty-two fields: strings, int32, int64 and bool scalars, a
 * nested TimedRecord config and a repeated string tag list. Each singular field n has presence bit
 * 1 << (n - 1) in bitField0_, from 0x1 up to 0x200000; 0x10000 is never set, because field 17 is
 * the repeated tag list and is tracked by its contents. The parsing constructor behind PARSER
 * fills fields and bits from wire tags. writeTo and getSerializedSize walk the fields in the same
 * order: set fields, every tag entry, then the unknown fields. String fields hold either a String
 * or a ByteString and convert lazily, caching the converted form.
 */
package com.fenvetra.protocol;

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
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Message built by RuleBuilder; fields (tag): name 1, startTime 2, endTime 3, kind 4, duration 5, offset 6, size 7, label 8, count 9, limit 10, mode 11, flag 12, total 13, retries 14, retryCount 15, config 16, tag 17, owner 18, scope 19, scopeId 20, priority 21, weight 22.
 * The descriptor is hidden (empty) like the rest of the protocol's, so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Rule3 extends GeneratedMessage implements SpanRecordOrBuilder {
    private static final Rule3 defaultInstance;
    /**
     * The static descriptor and accessor table are returned by getDescriptor and
     * getFieldAccessorTable. internalGetFieldAccessorTable initializes the table's accessors
     * against Rule3 and RuleBuilder.
     */
    private static Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private final UnknownFieldSet unknownFields;
    public static Parser<Rule3> PARSER = new AbstractParser<Rule3>() {
        public Rule3 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Rule3(input, extensionRegistry);
        }
    };
    /**
     * Package-private, like the field slots below, so other classes in this package can read and
     * write them directly.
     */
    int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. Parsing stores the raw bytes, and getName and
     * getNameBytes swap in the other form on demand; label_ and owner_ work the same way.
     */
    Object name_;
    public static final int START_TIME_FIELD_NUMBER = 2;
    long startTime_;
    public static final int END_TIME_FIELD_NUMBER = 3;
    boolean endTime_;
    public static final int KIND_FIELD_NUMBER = 4;
    int kind_;
    public static final int DURATION_FIELD_NUMBER = 5;
    long duration_;
    public static final int OFFSET_FIELD_NUMBER = 6;
    long offset_;
    public static final int SIZE_FIELD_NUMBER = 7;
    boolean size_;
    public static final int LABEL_FIELD_NUMBER = 8;
    Object label_;
    public static final int COUNT_FIELD_NUMBER = 9;
    long count_;
    public static final int LIMIT_FIELD_NUMBER = 10;
    int limit_;
    public static final int MODE_FIELD_NUMBER = 11;
    int mode_;
    public static final int FLAG_FIELD_NUMBER = 12;
    boolean flag_;
    public static final int TOTAL_FIELD_NUMBER = 13;
    long total_;
    public static final int RETRIES_FIELD_NUMBER = 14;
    boolean retries_;
    public static final int RETRY_COUNT_FIELD_NUMBER = 15;
    int retryCount_;
    public static final int CONFIG_FIELD_NUMBER = 16;
    TimedRecord config_;
    public static final int TAG_FIELD_NUMBER = 17;
    /**
     * Starts as the shared LazyStringArrayList.EMPTY. Parsing replaces it with a fresh list on the
     * first tag-17 entry and wraps that list unmodifiable at the end.
     */
    LazyStringList tag_;
    public static final int OWNER_FIELD_NUMBER = 18;
    Object owner_;
    public static final int SCOPE_FIELD_NUMBER = 19;
    boolean scope_;
    public static final int SCOPE_ID_FIELD_NUMBER = 20;
    long scopeId_;
    public static final int PRIORITY_FIELD_NUMBER = 21;
    long priority_;
    public static final int WEIGHT_FIELD_NUMBER = 22;
    long weight_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Package-private, so a builder in this package can create the message; it takes its unknown
     * fields from the builder.
     */
    Rule3(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private Rule3(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private Rule3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Tracks, only within this constructor, whether tag_ has been replaced by a private list;
        // 0x10000 is the slot of field 17.
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Tags are (field << 3) | wire type. For example, 10 is field 1 as bytes and 16 is
                // field 2 as a varint; from field 16 on, the tag needs two varint bytes, as in 130
                // = (16 << 3) | 2.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        bitField0_ |= 0x1;
                        // Stored as raw bytes; UTF-8 decoding is left to getName.
                        name_ = input.readBytes();
                        break;
                    case 16:
                        bitField0_ |= 0x2;
                        // The int64 fields are read as varints, and for every scalar field the
                        // last occurrence wins.
                        startTime_ = input.readInt64();
                        break;
                    case 24:
                        bitField0_ |= 0x4;
                        endTime_ = input.readBool();
                        break;
                    case 32:
                        bitField0_ |= 0x8;
                        kind_ = input.readInt32();
                        break;
                    case 40:
                        bitField0_ |= 0x10;
                        duration_ = input.readInt64();
                        break;
                    case 48:
                        bitField0_ |= 0x20;
                        offset_ = input.readInt64();
                        break;
                    case 56:
                        bitField0_ |= 0x40;
                        size_ = input.readBool();
                        break;
                    case 66:
                        bitField0_ |= 0x80;
                        label_ = input.readBytes();
                        break;
                    case 72:
                        bitField0_ |= 0x100;
                        count_ = input.readInt64();
                        break;
                    case 80:
                        bitField0_ |= 0x200;
                        limit_ = input.readInt32();
                        break;
                    case 88:
                        bitField0_ |= 0x400;
                        mode_ = input.readInt32();
                        break;
                    case 96:
                        bitField0_ |= 0x800;
                        flag_ = input.readBool();
                        break;
                    case 104:
                        bitField0_ |= 0x1000;
                        total_ = input.readInt64();
                        break;
                    case 112:
                        bitField0_ |= 0x2000;
                        retries_ = input.readBool();
                        break;
                    case 120:
                        bitField0_ |= 0x4000;
                        retryCount_ = input.readInt32();
                        break;
                    case 130: {
                        TimedRecord existing = null;
                        // A repeated config record is merged over the earlier one instead of
                        // replacing it.
                        if ((bitField0_ & 0x8000) == 0x8000) {
                            existing = config_;
                        }
                        config_ = input.readMessage(TimedRecord.PARSER, extensionRegistry);
                        if (existing != null) {
                            config_ = TimedRecord.newBuilder(existing).mergeFrom(config_).buildPartial();
                        }
                        bitField0_ |= 0x8000;
                        break;
                    }
                    case 138:
                        // The first tag-17 entry swaps the shared empty list for a private one, so
                        // nothing is ever added to LazyStringArrayList.EMPTY. Later entries append
                        // in wire order.
                        if ((mutableBits & 0x10000) != 0x10000) {
                            tag_ = new LazyStringArrayList();
                            mutableBits |= 0x10000;
                        }
                        tag_.add(input.readBytes());
                        break;
                    case 146:
                        bitField0_ |= 0x20000;
                        owner_ = input.readBytes();
                        break;
                    case 152:
                        bitField0_ |= 0x40000;
                        scope_ = input.readBool();
                        break;
                    case 160:
                        bitField0_ |= 0x80000;
                        scopeId_ = input.readInt64();
                        break;
                    case 168:
                        bitField0_ |= 0x100000;
                        priority_ = input.readInt64();
                        break;
                    case 176:
                        bitField0_ |= 0x200000;
                        weight_ = input.readInt64();
                        break;
                    default:
                        // Unhandled tags go to the unknown-field builder. A false result, on an
                        // end-group tag, ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message. Plain I/O failures are wrapped into the protobuf
            // exception with it as well.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Wraps the list as read-only even when parsing failed, so a partial message also
            // exposes an unmodifiable tag list. Messages with no tag entries keep the shared empty
            // list.
            if ((mutableBits & 0x10000) == 0x10000) {
                tag_ = new UnmodifiableLazyStringList(tag_);
            }
            // Runs on both success and failure, so partial messages also carry their unknown
            // fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static Rule3 getDefaultInstance() {
        return defaultInstance;
    }

    public Rule3 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Package-level access to the static table.
     */
    static GeneratedMessage.FieldAccessorTable getFieldAccessorTable() {
        return fieldAccessorTable;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return fieldAccessorTable.ensureFieldAccessorsInitialized(Rule3.class, RuleBuilder.class);
    }

    public Parser<Rule3> getParserForType() {
        return PARSER;
    }

    public boolean hasName() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public String getName() {
        // Fast path when a String is already cached.
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Caches the String only for valid UTF-8. Invalid bytes keep the ByteString, so
        // getNameBytes still returns the original bytes, while each getName call decodes them
        // again with replacement characters.
        if (bs.isValidUtf8()) {
            name_ = s;
        }
        return s;
    }

    public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            // Encodes once and caches the ByteString in place of the String, so the next call and
            // writeTo reuse it. A later getName decodes again.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasStartTime() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public long getStartTime() {
        return startTime_;
    }

    public boolean hasEndTime() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public boolean getEndTime() {
        return endTime_;
    }

    public boolean hasKind() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public int getKind() {
        return kind_;
    }

    public boolean hasDuration() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public long getDuration() {
        return duration_;
    }

    public boolean hasOffset() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public long getOffset() {
        return offset_;
    }

    public boolean hasSize() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public boolean getSize() {
        return size_;
    }

    public boolean hasLabel() {
        return (bitField0_ & 0x80) == 0x80;
    }

    public String getLabel() {
        // Same lazy String and ByteString swap as getName, applied to label_.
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

    /**
     * Same caching as getNameBytes, applied to label_; writeTo and getSerializedSize call it.
     */
    public ByteString getLabelBytes() {
        Object ref = label_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasCount() {
        return (bitField0_ & 0x100) == 0x100;
    }

    public long getCount() {
        return count_;
    }

    public boolean hasLimit() {
        return (bitField0_ & 0x200) == 0x200;
    }

    public int getLimit() {
        return limit_;
    }

    public boolean hasMode() {
        return (bitField0_ & 0x400) == 0x400;
    }

    public int getMode() {
        return mode_;
    }

    public boolean hasFlag() {
        return (bitField0_ & 0x800) == 0x800;
    }

    public boolean getFlag() {
        return flag_;
    }

    public boolean hasTotal() {
        return (bitField0_ & 0x1000) == 0x1000;
    }

    public long getTotal() {
        return total_;
    }

    public boolean hasRetries() {
        return (bitField0_ & 0x2000) == 0x2000;
    }

    public boolean getRetries() {
        return retries_;
    }

    public boolean hasRetryCount() {
        return (bitField0_ & 0x4000) == 0x4000;
    }

    public int getRetryCount() {
        return retryCount_;
    }

    public boolean hasConfig() {
        return (bitField0_ & 0x8000) == 0x8000;
    }

    public TimedRecord getConfig() {
        return config_;
    }

    /**
     * Returns the same TimedRecord object as getConfig, typed as RangeOrBuilder.
     */
    public RangeOrBuilder getConfigOrBuilder() {
        return config_;
    }

    /**
     * Returns tag_ itself: after parsing, that is the unmodifiable wrapper or the shared empty
     * list.
     */
    public ProtocolStringList getTagList() {
        return tag_;
    }

    public int getTagCount() {
        return tag_.size();
    }

    public String getTag(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getTagCount() - 1.
        return tag_.get(index);
    }

    public ByteString getTagBytes(int index) {
        // Returns the entry as bytes, converting it if it is stored as a String.
        return tag_.getByteString(index);
    }

    public boolean hasOwner() {
        return (bitField0_ & 0x20000) == 0x20000;
    }

    public String getOwner() {
        // Same lazy String and ByteString swap as getName, applied to owner_.
        Object ref = owner_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            owner_ = s;
        }
        return s;
    }

    public ByteString getOwnerBytes() {
        Object ref = owner_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            owner_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasScope() {
        return (bitField0_ & 0x40000) == 0x40000;
    }

    public boolean getScope() {
        return scope_;
    }

    public boolean hasScopeId() {
        return (bitField0_ & 0x80000) == 0x80000;
    }

    public long getScopeId() {
        return scopeId_;
    }

    public boolean hasPriority() {
        return (bitField0_ & 0x100000) == 0x100000;
    }

    public long getPriority() {
        return priority_;
    }

    public boolean hasWeight() {
        return (bitField0_ & 0x200000) == 0x200000;
    }

    public long getWeight() {
        return weight_;
    }

    private void initFields() {
        // Proto defaults: empty strings, zeros, false, the TimedRecord default and the shared
        // empty tag list. No presence bit is set here, so every has* method stays false.
        name_ = "";
        startTime_ = 0L;
        endTime_ = false;
        kind_ = 0;
        duration_ = 0L;
        offset_ = 0L;
        size_ = false;
        label_ = "";
        count_ = 0L;
        limit_ = 0;
        mode_ = 0;
        flag_ = false;
        total_ = 0L;
        retries_ = false;
        retryCount_ = 0;
        config_ = TimedRecord.getDefaultInstance();
        tag_ = LazyStringArrayList.EMPTY;
        owner_ = "";
        scope_ = false;
        scopeId_ = 0L;
        priority_ = 0L;
        weight_ = 0L;
    }

    public final boolean isInitialized() {
        // No field is checked, so the first call stores 1 and every call returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // The result is discarded; the call fills memoizedSerializedSize before writing.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            // getNameBytes may cache the encoded bytes in name_ as a side effect of writing.
            output.writeBytes(1, getNameBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeInt64(2, startTime_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBool(3, endTime_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeInt32(4, kind_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeInt64(5, duration_);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeInt64(6, offset_);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            output.writeBool(7, size_);
        }
        if ((bitField0_ & 0x80) == 0x80) {
            output.writeBytes(8, getLabelBytes());
        }
        if ((bitField0_ & 0x100) == 0x100) {
            output.writeInt64(9, count_);
        }
        if ((bitField0_ & 0x200) == 0x200) {
            output.writeInt32(10, limit_);
        }
        if ((bitField0_ & 0x400) == 0x400) {
            output.writeInt32(11, mode_);
        }
        if ((bitField0_ & 0x800) == 0x800) {
            output.writeBool(12, flag_);
        }
        if ((bitField0_ & 0x1000) == 0x1000) {
            output.writeInt64(13, total_);
        }
        if ((bitField0_ & 0x2000) == 0x2000) {
            output.writeBool(14, retries_);
        }
        if ((bitField0_ & 0x4000) == 0x4000) {
            output.writeInt32(15, retryCount_);
        }
        if ((bitField0_ & 0x8000) == 0x8000) {
            output.writeMessage(16, config_);
        }
        // One tag-17 record per entry, in list order, with no presence check; an empty list writes
        // nothing.
        for (int i = 0; i < tag_.size(); i++) {
            output.writeBytes(17, tag_.getByteString(i));
        }
        if ((bitField0_ & 0x20000) == 0x20000) {
            output.writeBytes(18, getOwnerBytes());
        }
        if ((bitField0_ & 0x40000) == 0x40000) {
            output.writeBool(19, scope_);
        }
        if ((bitField0_ & 0x80000) == 0x80000) {
            output.writeInt64(20, scopeId_);
        }
        if ((bitField0_ & 0x100000) == 0x100000) {
            output.writeInt64(21, priority_);
        }
        if ((bitField0_ & 0x200000) == 0x200000) {
            output.writeInt64(22, weight_);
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
            // Sized from the same bytes that writeTo emits, so both paths agree on the encoding.
            size += CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            // The size is the tag byte plus the varint. For example, a startTime of 100 costs 1 +
            // 1, and any negative value costs 1 + 10.
            size += CodedOutputStream.computeInt64Size(2, startTime_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBoolSize(3, endTime_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeInt32Size(4, kind_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeInt64Size(5, duration_);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeInt64Size(6, offset_);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeBoolSize(7, size_);
        }
        if ((bitField0_ & 0x80) == 0x80) {
            size += CodedOutputStream.computeBytesSize(8, getLabelBytes());
        }
        if ((bitField0_ & 0x100) == 0x100) {
            size += CodedOutputStream.computeInt64Size(9, count_);
        }
        if ((bitField0_ & 0x200) == 0x200) {
            size += CodedOutputStream.computeInt32Size(10, limit_);
        }
        if ((bitField0_ & 0x400) == 0x400) {
            size += CodedOutputStream.computeInt32Size(11, mode_);
        }
        if ((bitField0_ & 0x800) == 0x800) {
            size += CodedOutputStream.computeBoolSize(12, flag_);
        }
        if ((bitField0_ & 0x1000) == 0x1000) {
            size += CodedOutputStream.computeInt64Size(13, total_);
        }
        if ((bitField0_ & 0x2000) == 0x2000) {
            size += CodedOutputStream.computeBoolSize(14, retries_);
        }
        if ((bitField0_ & 0x4000) == 0x4000) {
            size += CodedOutputStream.computeInt32Size(15, retryCount_);
        }
        if ((bitField0_ & 0x8000) == 0x8000) {
            size += CodedOutputStream.computeMessageSize(16, config_);
        }
        {
            // Field 17 with wire type 2 has tag 138, which needs a two-byte varint, hence 2 per
            // entry. dataSize sums each entry's length prefix and bytes. For example, entries "ab"
            // and "xyz" give (1 + 2) + (1 + 3) + 2 * 2 = 11.
            int dataSize = 0;
            for (int i = 0; i < tag_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(tag_.getByteString(i));
            }
            size += dataSize;
            size += 2 * tag_.size();
        }
        if ((bitField0_ & 0x20000) == 0x20000) {
            size += CodedOutputStream.computeBytesSize(18, getOwnerBytes());
        }
        if ((bitField0_ & 0x40000) == 0x40000) {
            size += CodedOutputStream.computeBoolSize(19, scope_);
        }
        if ((bitField0_ & 0x80000) == 0x80000) {
            size += CodedOutputStream.computeInt64Size(20, scopeId_);
        }
        if ((bitField0_ & 0x100000) == 0x100000) {
            // Fields 16 and up need a two-byte tag, so a priority of 100 costs 2 + 1 = 3 bytes.
            size += CodedOutputStream.computeInt64Size(21, priority_);
        }
        if ((bitField0_ & 0x200000) == 0x200000) {
            size += CodedOutputStream.computeInt64Size(22, weight_);
        }
        // Unknown fields are counted too, matching the last step of writeTo.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Rule3 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Rule3 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Rule3 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Rule3 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Rule3 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Rule3 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Rule3 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Rule3 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Rule3 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Rule3 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleBuilder newBuilder() {
        // Builder creation is delegated to RuleBuilder.create; newBuilderForType and toBuilder go
        // through here.
        return RuleBuilder.create();
    }

    public RuleBuilder newBuilderForType() {
        return newBuilder();
    }

    public static RuleBuilder newBuilder(Rule3 prototype) {
        // Copies a message: a fresh builder with the prototype merged in.
        return newBuilder().mergeFrom(prototype);
    }

    public RuleBuilder toBuilder() {
        return newBuilder(this);
    }

    protected RuleBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The base class calls this for nested builders.
        return new RuleBuilder(parent);
    }

    static {
        // Filled by initFields; bitField0_ stays 0, so every has* method returns false and tag_ is
        // the shared empty list.
        defaultInstance = new Rule3(true);
        defaultInstance.initFields();
    }

    /**
     * Alias of getName, with the same caching.
     */
    public String getNameString() {
        return getName();
    }

    /**
     * Returns the raw int32 kind unchanged; getLimitValue and getModeValue below do the same for
     * limit and mode.
     */
    public int getKindValue() {
        return getKind();
    }

    public int getLimitValue() {
        return getLimit();
    }

    public int getModeValue() {
        return getMode();
    }

    /**
     * Returns the config message typed as RangeOrBuilder, the same object as getConfig.
     */
    public RangeOrBuilder getDetails() {
        return getConfig();
    }
}
