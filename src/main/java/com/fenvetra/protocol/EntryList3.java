/*
 * Holds an immutable message with an optional 64-bit timestamp and a repeated list of Entry6
 * values, and converts it to and from the protobuf wire format. Bytes come in through the static
 * parseFrom overloads, which pass through PARSER to the private stream constructor. That
 * constructor reads tags until the input ends, records timestamp presence in bitField0_, and
 * freezes the entries list. Output goes through writeTo, which first fills the memoized size from
 * getSerializedSize. The package-level static setters write fields directly, so they only give
 * consistent results before a size has been cached.
 */
package com.fenvetra.protocol;
import com.google.protobuf.MessageOrBuilder;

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
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by EntryListBuilder2. Its fields, in the order the builder hands them over, carry tags timestamp 1, entries 2.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class EntryList3 extends GeneratedMessage implements EntryListOrBuilder3 {
    /**
     * Shared empty message, built once in the static block at the end of the class. It uses the
     * no-init constructor and then gets its default field values from initFields.
     */
    private static final EntryList3 defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Entry point for every parseFrom overload. parsePartialFrom only runs the stream constructor;
     * the library's parseFrom variants then check isInitialized, which here always passes.
     */
    public static Parser<EntryList3> PARSER = new AbstractParser<EntryList3>() {
        public EntryList3 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new EntryList3(input, extensionRegistry);
        }
    };
    /**
     * Presence bits for singular fields; only 0x1 (timestamp) is used. The repeated entries list
     * has no bit, and an empty list means no entries were given.
     */
    private int bitField0_;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private long timestamp;
    public static final int ENTRIES_FIELD_NUMBER = 2;
    private List<Entry6> entries;
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, where -1 means not yet computed. Nothing in this class resets
     * it, so fields must not change after it has been filled.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Builder path: only unknownFields is taken from the builder. Every other field keeps its Java
     * default (0 or null) until something assigns it, such as the static setters below.
     */
    private EntryList3(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    EntryList3(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for defaultInstance. It leaves entries null, so the static block must call
     * initFields afterwards or getEntriesCount on the default would throw.
     */
    private EntryList3(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static EntryList3 getDefaultInstance() {
        return defaultInstance;
    }

    public EntryList3 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads one message until readTag returns 0 at end of input, or until parseUnknownField
     * returns false on an end-group tag. Example: bytes 08 05 12 00 give tag 8 (field 1, varint),
     * so timestamp becomes 5 with bit 0x1 set. They then give tag 18 (field 2, length-delimited)
     * with length 0, which adds one empty Entry6.
     */
    private EntryList3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Starts from the defaults so that absent fields read as 0 and an empty list rather than
        // null.
        initFields();
        // One bit per repeated field that this parse has replaced with a fresh ArrayList. This is
        // needed because the default from initFields is a shared immutable empty list that cannot
        // be added to.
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
                    case 8:
                        bitField0_ |= 0x1;
                        timestamp = input.readInt64();
                        break;
                    case 18:
                        // Only the first entry swaps in a mutable list; later entries append to
                        // it, so the list keeps the wire order.
                        if ((mutableBits & 0x1) != 0x1) {
                            entries = new ArrayList<Entry6>();
                            mutableBits |= 0x1;
                        }
                        entries.add(input.readMessage(Entry6.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unrecognised tags are kept in unknownFields, so writeTo and
                        // getSerializedSize include them. A false result means an end-group tag
                        // was read, which ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message to the exception so the caller can see what was
            // parsed before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped so that every parse failure reaches the caller as
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on the error paths too, so the unfinished message attached to the exception
            // already holds a read-only list.
            if ((mutableBits & 0x1) == 0x1) {
                entries = Collections.unmodifiableList(entries);
            }
            // Set here because the field is final and must be assigned on every exit from the
            // constructor, including the rethrows above.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    EntryList3(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return EntryListBuilder2.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.getEntryListFieldAccessorTable().ensureFieldAccessorsInitialized(EntryList3.class, EntryListBuilder2.class);
    }

    public Parser<EntryList3> getParserForType() {
        return PARSER;
    }

    /**
     * False means getTimestamp returns its default 0, and writeTo leaves field 1 out.
     */
    public boolean hasTimestamp() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Returns the stored list itself, with no copy; after a parse it is read-only.
     */
    public List<Entry6> getEntriesList() {
        return entries;
    }

    public int getEntriesCount() {
        return entries.size();
    }

    public Entry6 getEntries(int index) {
        return entries.get(index);
    }

    /**
     * Entry6 is an EntryOrBuilder6, so the element is returned as it is and no builder is
     * involved.
     */
    public EntryOrBuilder6 getEntriesOrBuilder(int index) {
        return entries.get(index);
    }

    public List<? extends EntryOrBuilder6> getEntriesOrBuilderList() {
        return entries;
    }

    private void initFields() {
        timestamp = 0L;
        entries = Collections.emptyList();
    }

    /**
     * No field is required, so the check always succeeds; the byte cache only saves repeating it.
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
     * Calls getSerializedSize first so the size cache is filled before any bytes go out. It then
     * writes the timestamp (only when its bit is set), then each entry under tag 2, then the
     * unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeInt64(1, timestamp);
        }
        for (int i = 0; i < entries.size(); i++) {
            output.writeMessage(2, entries.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: a timestamp of 300 and no entries gives computeInt64Size(1, 300), which is 1 tag
     * byte plus 2 varint bytes, so 3 bytes. That result is cached for later calls.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt64Size(1, timestamp);
        }
        for (int i = 0; i < entries.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, entries.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static EntryList3 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EntryList3 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EntryList3 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EntryList3 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EntryList3 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static EntryList3 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static EntryList3 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static EntryList3 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static EntryList3 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static EntryList3 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static EntryListBuilder2 newBuilder() {
        return EntryListBuilder2.create();
    }

    public EntryListBuilder2 newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges every set field of the prototype into it; toBuilder
     * does this for the current message.
     */
    public static EntryListBuilder2 newBuilder(EntryList3 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public EntryListBuilder2 toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder tied to a parent builder, for editing this message as a nested field. The null cast
     * only selects the constructor overload.
     */
    protected EntryListBuilder2 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new EntryListBuilder2(parent, (ConfigProtoAccessor) null);
    }

    /**
     * Both methods return the inherited alwaysUseFieldBuilders flag, so they always agree.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuildersOnMerge() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes the field without touching bitField0_. setTimestamp on its own leaves hasTimestamp
     * false until setBitField sets 0x1 as well.
     */
    static long setTimestamp(EntryList3 message, long value) {
        message.timestamp = value;
        return value;
    }

    /**
     * Stores the given list by reference; no copy or read-only wrapper is made here.
     */
    static List<Entry6> setEntries(EntryList3 message, List<Entry6> value) {
        message.entries = value;
        return value;
    }

    static int setBitField(EntryList3 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Reads the raw field, which is the same object getEntriesList returns.
     */
    static List<Entry6> getEntries(EntryList3 message) {
        return message.entries;
    }

    static {
        // Runs after the static fields above are set up. initFields gives the default instance
        // timestamp 0 and the shared empty list.
        defaultInstance = new EntryList3(true);
        defaultInstance.initFields();
    }
}
