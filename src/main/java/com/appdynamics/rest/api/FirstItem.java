/*
 * Holds an immutable record of three optional strings and two repeated nested-message lists,
 * decoded from and encoded to the protobuf wire format. The parsing constructor reads tags until
 * end of input, setting a bit in bitField0_ for each string it meets and growing local lists that
 * are frozen when it finishes. writeTo and getSerializedSize emit only strings whose bit is set,
 * then every list element, then the unknown fields. Each string field holds either a String or a
 * ByteString and switches form lazily on read. Static raw setters and getters let code in the
 * package fill and read the private fields directly.
 */
package com.appdynamics.rest.api;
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
 * Message built by FirstItemBuilder. Its fields, in the order the builder hands them over, carry tags name 1, description 2, uri 3, items 4, entries 5.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class FirstItem extends GeneratedMessage implements FirstItemOrBuilder {
    /**
     * Returned by both default-instance getters; its strings are empty, its lists are empty and no
     * presence bit is set.
     */
    private static final FirstItem defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Used by every parseFrom and parseDelimitedFrom overload; the base parser's full parse
     * methods add the isInitialized check on top of this partial parse.
     */
    public static Parser<FirstItem> PARSER = new AbstractParser<FirstItem>() {
        public FirstItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new FirstItem(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 name, 0x2 description, 0x4 uri; the has methods, writeTo and
     * getSerializedSize test only these three bits.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Like description and uri, holds either a String or a ByteString; the getters below convert
     * between the two and cache the converted form here.
     */
    private Object name;
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    private Object description;
    public static final int URI_FIELD_NUMBER = 3;
    private Object uri;
    public static final int ITEMS_FIELD_NUMBER = 4;
    /**
     * After parsing this is either an unmodifiable list or the shared empty list; setItemsList can
     * replace it with any list.
     */
    private List<TaggedStrings> items;
    public static final int ENTRIES_FIELD_NUMBER = 5;
    private List<Condition> entries;
    /**
     * -1 means not yet computed and 1 means initialized; nothing in this class stores any other
     * value.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; after that the cached size is returned and never
     * recomputed.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the builder's unknown fields; the declared fields keep their Java defaults (null
     * strings and lists, zero bits) until set through the static setters.
     */
    private FirstItem(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The extra parameter only selects this package-visible overload; its value is ignored.
     */
    FirstItem(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance; the flag is ignored and field values come from
     * initFields in the static block.
     */
    private FirstItem(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static FirstItem getDefaultInstance() {
        return defaultInstance;
    }

    public FirstItem getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Sets defaults first so that absent fields read as empty strings or empty lists. Each tag is
     * (field number << 3) | wire type, so 10, 18, 26, 34 and 42 are fields 1 to 5 with the
     * length-delimited wire type 2, and tag 0 means end of input.
     */
    private FirstItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Tracks which lists this parse has replaced with a fresh ArrayList (0x1 items, 0x2
        // entries); the first element of each list swaps out the immutable empty default.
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
                    case 10:
                        // A repeated occurrence of a string field overwrites the earlier value and
                        // leaves the bit set.
                        bitField0_ |= 0x1;
                        // The bytes are kept undecoded here; the string getters decode them on
                        // first use.
                        name = input.readBytes();
                        break;
                    case 18:
                        bitField0_ |= 0x2;
                        description = input.readBytes();
                        break;
                    case 26:
                        bitField0_ |= 0x4;
                        uri = input.readBytes();
                        break;
                    case 34:
                        if ((mutableBits & 0x1) != 0x1) {
                            items = new ArrayList<TaggedStrings>();
                            mutableBits |= 0x1;
                        }
                        // Each nested message is read through its own parser with the same
                        // extension registry; a failure inside it aborts this whole parse.
                        items.add(input.readMessage(TaggedStrings.PARSER, extensionRegistry));
                        break;
                    case 42:
                        if ((mutableBits & 0x2) != 0x2) {
                            entries = new ArrayList<Condition>();
                            mutableBits |= 0x2;
                        }
                        entries.add(input.readMessage(Condition.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unrecognized fields go to the unknown set so writeTo emits them again;
                        // false comes back for an end-group tag, which also ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this partial message lets callers, such as a builder's mergeFrom, still
            // use what was decoded before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are rewrapped so that callers only ever see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message exposes frozen lists
            // and a built unknown-field set.
            if ((mutableBits & 0x1) == 0x1) {
                items = Collections.unmodifiableList(items);
            }
            if ((mutableBits & 0x2) == 0x2) {
                entries = Collections.unmodifiableList(entries);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    FirstItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return FirstItemBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable6().ensureFieldAccessorsInitialized(FirstItem.class, FirstItemBuilder.class);
    }

    public Parser<FirstItem> getParserForType() {
        return PARSER;
    }

    /**
     * Returns a cached String directly; otherwise decodes the bytes and caches the String only
     * when they are valid UTF-8, so invalid bytes are decoded again on every call while
     * getDescriptionBytes still returns the original bytes.
     */
    public String getDescription() {
        Object ref = description;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            description = s;
        }
        return s;
    }

    public boolean hasDescription() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Returns 0 for a message with no entries, since entries starts as the empty list.
     */
    public int getEntriesCount() {
        return entries.size();
    }

    /**
     * Same lazy decode and conditional caching as getDescription, applied to the name field.
     */
    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            name = s;
        }
        return s;
    }

    public boolean hasName() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public String getUri() {
        Object ref = uri;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            uri = s;
        }
        return s;
    }

    public boolean hasUri() {
        return (bitField0_ & 0x4) == 0x4;
    }

    /**
     * Encodes a cached String once and stores the ByteString in its place, so writeTo and
     * getSerializedSize reuse the same bytes; "ab" becomes a two-byte ByteString.
     */
    public ByteString getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        }
        return (ByteString) ref;
    }

    public ByteString getDescriptionBytes() {
        Object ref = description;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            description = b;
            return b;
        }
        return (ByteString) ref;
    }

    public ByteString getUriBytes() {
        Object ref = uri;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            uri = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * index must lie in 0 to getEntriesCount() - 1; outside that range List.get throws
     * IndexOutOfBoundsException.
     */
    public Condition getEntries(int index) {
        return entries.get(index);
    }

    /**
     * Defaults for absent fields, shared by the parsing constructor and the default instance:
     * empty strings and immutable empty lists.
     */
    private void initFields() {
        name = "";
        description = "";
        uri = "";
        items = Collections.emptyList();
        entries = Collections.emptyList();
    }

    /**
     * No field is checked, so the first call stores 1 and every call returns true.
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
     * Sizes are computed and cached first, since writeMessage needs each nested message's size for
     * its length prefix. Fields go out in field-number order: the set strings, then all items,
     * then all entries, then the unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeBytes(1, getNameBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getDescriptionBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBytes(3, getUriBytes());
        }
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(4, items.get(i));
        }
        for (int i = 0; i < entries.size(); i++) {
            output.writeMessage(5, entries.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Worked example: a message whose only field is name "ab" has size 4, being one tag byte, one
     * length byte and two data bytes.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getDescriptionBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, getUriBytes());
        }
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, items.get(i));
        }
        for (int i = 0; i < entries.size(); i++) {
            size += CodedOutputStream.computeMessageSize(5, entries.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Keeps Java serialization on the base class's replacement path.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each overload runs a full parse, which rejects an uninitialized result; with isInitialized
     * always true, only malformed input makes these throw.
     */
    public static FirstItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FirstItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FirstItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FirstItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FirstItem parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static FirstItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static FirstItem parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static FirstItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can follow each other on one stream.
     */
    public static FirstItem parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static FirstItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static FirstItemBuilder newBuilder() {
        return FirstItemBuilder.newBuilder();
    }

    public FirstItemBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Builds a fresh builder and merges every field of prototype into it.
     */
    public static FirstItemBuilder newBuilder(FirstItem prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public FirstItemBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * The parent is passed on so that the new builder reports its changes to the enclosing
     * builder.
     */
    protected FirstItemBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new FirstItemBuilder(parent, (AccessMarker) null);
    }

    /**
     * These three flags all return the inherited alwaysUseFieldBuilders switch, so they always
     * agree.
     */
    static boolean useEntriesFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean useItemsFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package hooks write the private fields directly, with no copy, conversion or check, and
     * return the value stored.
     */
    static Object setRawName(FirstItem message, Object value) {
        message.name = value;
        return value;
    }

    static Object setRawDescription(FirstItem message, Object value) {
        message.description = value;
        return value;
    }

    static Object setRawUri(FirstItem message, Object value) {
        message.uri = value;
        return value;
    }

    static List<TaggedStrings> setItemsList(FirstItem message, List<TaggedStrings> value) {
        message.items = value;
        return value;
    }

    static List<Condition> setEntriesList(FirstItem message, List<Condition> value) {
        message.entries = value;
        return value;
    }

    /**
     * Replaces all presence bits at once, so the caller must pass the bit of every set string,
     * e.g. 0x5 for name and uri.
     */
    static int setBitField(FirstItem message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Read hooks return the stored String or ByteString as is, without conversion.
     */
    static Object getRawName(FirstItem message) {
        return message.name;
    }

    static Object getRawDescription(FirstItem message) {
        return message.description;
    }

    static Object getRawUri(FirstItem message) {
        return message.uri;
    }

    static List<TaggedStrings> getItemsField(FirstItem message) {
        return message.items;
    }

    static List<Condition> getEntriesField(FirstItem message) {
        return message.entries;
    }

    static {
        // The noInit constructor leaves the fields null, so initFields must run before the
        // instance is handed out.
        defaultInstance = new FirstItem(true);
        defaultInstance.initFields();
    }
}
