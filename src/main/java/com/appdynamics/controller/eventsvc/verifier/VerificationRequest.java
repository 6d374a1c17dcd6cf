/*
 * Protobuf message holding repeated strings, the embedded target, scope and options messages, an
 * enum result, a label, a timestamp and repeated int64 ids. PARSER feeds the stream constructor,
 * which fills fields tag by tag and records singular-field presence in bitField0_. writeTo and
 * getSerializedSize emit every list entry, each singular field whose bit is set, and then the
 * unknown fields. Same-package code reaches the private fields through the static assign and raw
 * helpers, and the static block builds the default instance once.
 */
package com.appdynamics.controller.eventsvc.verifier;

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
 * Message built by VerificationRequestBuilder. Its fields, in the order the builder hands them over, carry tags strings 1, target 2, scope 3, verificationResult 4, options 5, label 6, timestamp 7, ids 8.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class VerificationRequest extends GeneratedMessage implements VerificationRequestOrBuilder {
    /**
     * Shared message returned by both default-instance getters; it is built without a builder or
     * parse, so bitField0_ stays 0.
     */
    private static final VerificationRequest defaultInstance;
    /**
     * Holds tags this class does not handle, plus enum numbers outside DTO.VerificationResult;
     * writeTo emits them after the known fields.
     */
    private final UnknownFieldSet unknownFields;
    public static Parser<VerificationRequest> PARSER = new AbstractParser<VerificationRequest>() {
        public VerificationRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new VerificationRequest(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 target, 0x2 scope, 0x4 verificationResult, 0x8 options, 0x10 label, 0x20
     * timestamp. The repeated fields have no bit and count as present when non-empty.
     */
    private int bitField0_;
    public static final int STRINGS_FIELD_NUMBER = 1;
    private LazyStringList strings;
    public static final int TARGET_FIELD_NUMBER = 2;
    private EventDocument target;
    public static final int SCOPE_FIELD_NUMBER = 3;
    private Scope scope;
    public static final int VERIFICATIONRESULT_FIELD_NUMBER = 4;
    private DTO.VerificationResult verificationResult;
    public static final int OPTIONS_FIELD_NUMBER = 5;
    private Options options;
    public static final int LABEL_FIELD_NUMBER = 6;
    /**
     * Holds either a String or a ByteString; getLabel and getLabelBytes switch it between the two
     * forms and cache the result.
     */
    private Object label;
    public static final int TIMESTAMP_FIELD_NUMBER = 7;
    private long timestamp;
    public static final int IDS_FIELD_NUMBER = 8;
    private List<Long> ids;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Only the unknown fields come from the builder; the other fields keep Java defaults here
     * until set separately, for example through the static assign helpers.
     */
    private VerificationRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    VerificationRequest(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    private VerificationRequest(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static VerificationRequest getDefaultInstance() {
        return defaultInstance;
    }

    public VerificationRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private VerificationRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults go in first, because any field missing from the input keeps them.
        initFields();
        // Bit 0x1 marks a strings list made by this parse, and bit 0x2 marks an ids list. Until a
        // bit is set, the field still points at a shared empty list from initFields, which cannot
        // be appended to.
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number times 8 plus the wire type. So 10 is field 1,
                // length-delimited, and 32, 56 and 64 are the varint fields 4, 7 and 8. 66 is
                // field 8 in packed form.
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        if ((mutableBits & 0x1) != 0x1) {
                            strings = new LazyStringArrayList();
                            mutableBits |= 0x1;
                        }
                        // Keeps the raw bytes; the lazy list decodes an entry only when it is read
                        // as a String.
                        strings.add(input.readBytes());
                        break;
                    // A repeated occurrence of a singular message field is merged into the earlier
                    // value, not swapped in. If the first target sets one field and the second
                    // sets another, the result carries both. Scope and options follow the same
                    // pattern.
                    case 18: {
                        EventDocument existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = target;
                        }
                        target = input.readMessage(EventDocument.PARSER, extensionRegistry);
                        if (existing != null) {
                            target = EventDocument.newBuilder(existing).mergeFrom(target).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 26: {
                        Scope existing = null;
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = scope;
                        }
                        scope = input.readMessage(Scope.PARSER, extensionRegistry);
                        if (existing != null) {
                            scope = Scope.newBuilder(existing).mergeFrom(scope).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    case 32: {
                        int rawValue = input.readEnum();
                        DTO.VerificationResult value = DTO.VerificationResult.valueOf(rawValue);
                        // valueOf returns null for numbers the enum does not define. Such a number
                        // is kept as an unknown varint under field 4 and the presence bit stays
                        // clear, so getVerificationResult returns the default while writeTo still
                        // emits the original number.
                        if (value == null) {
                            unknownFields.mergeVarintField(4, rawValue);
                        } else {
                            bitField0_ |= 0x4;
                            verificationResult = value;
                        }
                        break;
                    }
                    case 42: {
                        Options existing = null;
                        if ((bitField0_ & 0x8) == 0x8) {
                            existing = options;
                        }
                        options = input.readMessage(Options.PARSER, extensionRegistry);
                        if (existing != null) {
                            options = Options.newBuilder(existing).mergeFrom(options).buildPartial();
                        }
                        bitField0_ |= 0x8;
                        break;
                    }
                    case 50:
                        bitField0_ |= 0x10;
                        // Stored as bytes without UTF-8 validation; getLabel decodes them on first
                        // access.
                        label = input.readBytes();
                        break;
                    // For singular scalars such as label and timestamp, a later occurrence
                    // overwrites the earlier value.
                    case 56:
                        bitField0_ |= 0x20;
                        timestamp = input.readInt64();
                        break;
                    case 64:
                        if ((mutableBits & 0x2) != 0x2) {
                            ids = new ArrayList<Long>();
                            mutableBits |= 0x2;
                        }
                        ids.add(input.readInt64());
                        break;
                    case 66: {
                        // A packed payload is a length prefix followed by back-to-back varints,
                        // and pushLimit confines reads to that length. The bytes 66, 3, 1, 2, 3
                        // append 1, 2 and 3. Packed and unpacked occurrences share one list, and
                        // an empty payload allocates nothing.
                        int limit = input.pushLimit(input.readRawVarint32());
                        if ((mutableBits & 0x2) != 0x2 && input.getBytesUntilLimit() > 0) {
                            ids = new ArrayList<Long>();
                            mutableBits |= 0x2;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            ids.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    default:
                        // Stores the field in unknownFields; a false result means an end-group tag
                        // and stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception. The finally block runs before
            // the exception leaves this constructor, so its lists are already wrapped and its
            // unknown fields built.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Lists made during this parse are wrapped as read-only. Lists left untouched are
            // still the shared empty defaults and need no wrapping.
            if ((mutableBits & 0x1) == 0x1) {
                strings = new UnmodifiableLazyStringList(strings);
            }
            if ((mutableBits & 0x2) == 0x2) {
                ids = Collections.unmodifiableList(ids);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    VerificationRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return VerificationRequestBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Uses VerifierProto's seventh accessor table, bound to this class and its builder on
        // first use.
        return VerifierProto.getMessageSevenAccessorTable().ensureFieldAccessorsInitialized(VerificationRequest.class, VerificationRequestBuilder.class);
    }

    public Parser<VerificationRequest> getParserForType() {
        return PARSER;
    }

    public List<String> getStringsList() {
        return strings;
    }

    public int getStringsCount() {
        return strings.size();
    }

    public String getStrings(int index) {
        return strings.get(index);
    }

    public ByteString getStringsBytes(int index) {
        return strings.getByteString(index);
    }

    public boolean hasTarget() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * After a parse without field 2, and on the default instance, this is EventDocument's default
     * instance rather than null.
     */
    public EventDocument getTarget() {
        return target;
    }

    public EventDocumentOrBuilder getTargetOrBuilder() {
        return target;
    }

    public boolean hasScope() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public Scope getScope() {
        return scope;
    }

    public ScopeOrBuilder getScopeOrBuilder() {
        return (ScopeOrBuilder) (Object) scope;
    }

    public boolean hasVerificationResult() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public DTO.VerificationResult getVerificationResult() {
        return verificationResult;
    }

    public boolean hasOptions() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public Options getOptions() {
        return options;
    }

    public OptionsOrBuilder getOptionsOrBuilder() {
        return (OptionsOrBuilder) (Object) options;
    }

    public boolean hasLabel() {
        return (bitField0_ & 0x10) == 0x10;
    }

    /**
     * Decodes the stored bytes and caches the String only when they are valid UTF-8. Invalid bytes
     * are kept as they are, so getLabelBytes and writeTo still return the original bytes, and each
     * later call decodes again.
     */
    public String getLabel() {
        Object ref = label;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            label = s;
        }
        return s;
    }

    /**
     * Encodes a String label to UTF-8 once and keeps the ByteString in its place, so later writes
     * reuse it.
     */
    public ByteString getLabelBytes() {
        Object ref = label;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasTimestamp() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<Long> getIdsList() {
        return ids;
    }

    public int getIdsCount() {
        return ids.size();
    }

    public long getIds(int index) {
        return ids.get(index);
    }

    private void initFields() {
        // These defaults are what the getters return for fields that were never read: shared empty
        // lists, default embedded instances, matchedRegular, an empty label and a zero timestamp.
        strings = LazyStringArrayList.EMPTY;
        target = EventDocument.getDefaultInstance();
        scope = Scope.getDefaultInstance();
        verificationResult = DTO.VerificationResult.matchedRegular;
        options = Options.getDefaultInstance();
        label = "";
        timestamp = 0L;
        ids = Collections.emptyList();
    }

    /**
     * There are no required checks here, so the first call stores 1 and every later call answers
     * from the cache.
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
        // Computes and caches sizes first, including those of nested messages through
        // computeMessageSize, before any byte is written.
        getSerializedSize();
        for (int i = 0; i < strings.size(); i++) {
            output.writeBytes(1, strings.getByteString(i));
        }
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(2, target);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(3, scope);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeEnum(4, verificationResult.getNumber());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeMessage(5, options);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeBytes(6, getLabelBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeInt64(7, timestamp);
        }
        // ids are written unpacked, one tag per value, although the parser also accepts the packed
        // form.
        for (int i = 0; i < ids.size(); i++) {
            output.writeInt64(8, ids.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        {
            int dataSize = 0;
            for (int i = 0; i < strings.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(strings.getByteString(i));
            }
            size += dataSize;
            // Tag 10 fits in one byte, so each entry adds one tag byte to its length-prefixed
            // bytes. Two one-byte strings cost 2 × (1 + 1) + 2 = 6 bytes.
            size += 1 * strings.size();
        }
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(2, target);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(3, scope);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeEnumSize(4, verificationResult.getNumber());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeMessageSize(5, options);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            // getLabelBytes may replace a String label with its cached ByteString, even while only
            // the size is being computed.
            size += CodedOutputStream.computeBytesSize(6, getLabelBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeInt64Size(7, timestamp);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < ids.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(ids.get(i));
            }
            size += dataSize;
            // Tag 64 is also one byte. For ids [1, 300], the values take 1 + 2 varint bytes and
            // the two tags add 2, giving 5.
            size += 1 * ids.size();
        }
        size += getUnknownFields().getSerializedSize();
        // The cache assumes the fields do not change after the size is first computed.
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static VerificationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static VerificationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static VerificationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static VerificationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static VerificationRequest parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static VerificationRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static VerificationRequest parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static VerificationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes; it returns null if the stream
     * is already at its end.
     */
    public static VerificationRequest parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static VerificationRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static VerificationRequestBuilder newBuilder() {
        return VerificationRequestBuilder.createBuilder();
    }

    public VerificationRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    public static VerificationRequestBuilder newBuilder(VerificationRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public VerificationRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    protected VerificationRequestBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Makes a child builder tied to a parent; the null marker only selects this constructor.
        return new VerificationRequestBuilder(parent, (ConstructorMarker) null);
    }

    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * These setters give same-package code direct access to the private fields. They do not touch
     * presence bits, which are written separately through assignBitField.
     */
    static LazyStringList assignStrings(VerificationRequest message, LazyStringList value) {
        message.strings = value;
        return value;
    }

    static EventDocument assignTarget(VerificationRequest message, EventDocument value) {
        message.target = value;
        return value;
    }

    static Scope assignScope(VerificationRequest message, Scope value) {
        message.scope = value;
        return value;
    }

    static DTO.VerificationResult assignVerificationResult(VerificationRequest message, DTO.VerificationResult value) {
        message.verificationResult = value;
        return value;
    }

    static Options assignOptions(VerificationRequest message, Options value) {
        message.options = value;
        return value;
    }

    static Object assignLabel(VerificationRequest message, Object value) {
        message.label = value;
        return value;
    }

    static long assignTimestamp(VerificationRequest message, long value) {
        message.timestamp = value;
        return value;
    }

    static List<Long> assignIds(VerificationRequest message, List<Long> value) {
        message.ids = value;
        return value;
    }

    static int assignBitField(VerificationRequest message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * The raw getters return the stored objects themselves, with label in whichever form it holds
     * at the time.
     */
    static LazyStringList rawStrings(VerificationRequest message) {
        return message.strings;
    }

    static List<Long> rawIds(VerificationRequest message) {
        return message.ids;
    }

    static Object rawLabel(VerificationRequest message) {
        return message.label;
    }

    static {
        // bitField0_ stays 0, so every has method on the default instance returns false, and
        // initFields supplies the values the getters return.
        defaultInstance = new VerificationRequest(true);
        defaultInstance.initFields();
    }
}
