/*
 * Immutable protobuf message holding two nested messages (config and settings), two strings (name
 * and description), a repeated int64 list and a repeated list of Filter2 messages. Instances come
 * from a builder, through the builder constructor and the static assign hooks, or from the private
 * parsing constructor, which PARSER and every parseFrom overload reach. Presence of the four
 * singular fields is kept in bitField0_ bits 0x1 to 0x8. writeTo and getSerializedSize emit a
 * singular field only when its bit is set, and emit the lists element by element. Strings are held
 * as either a String or a ByteString, and the getters convert them lazily in each direction.
 */
package com.fenvetra.protocol;
import com.google.protobuf.MessageOrBuilder;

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
 * Message built by RulesetBuilder. Its fields, in the order the builder hands them over, carry tags config 1, settings 2, name 3, longValues 4, description 5, messages 6.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class LinkMessage extends GeneratedMessage implements LinkOrBuilder {
    /**
     * Shared empty message, made in the static block by the noInit constructor followed by
     * initFields. getDefaultInstance and getDefaultInstanceForType both return it.
     */
    private static final LinkMessage defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom overload goes through this parser, and its
     * parsePartialFrom runs the private stream constructor.
     */
    public static Parser<LinkMessage> PARSER = new AbstractParser<LinkMessage>() {
        public LinkMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new LinkMessage(input, extensionRegistry);
        }
    };
    /**
     * Presence bits are 0x1 config, 0x2 settings, 0x4 name and 0x8 description. The two lists have
     * no bit and are written whenever they hold elements.
     */
    private int bitField0_;
    public static final int CONFIG_FIELD_NUMBER = 1;
    private RuleConfig2 config;
    public static final int SETTINGS_FIELD_NUMBER = 2;
    private Detail2 settings;
    public static final int NAME_FIELD_NUMBER = 3;
    /**
     * Holds a String or a UTF-8 ByteString. The String getters cache the decoded text here, and
     * getNameBytes caches the encoded bytes here, so the stored form can switch back and forth.
     */
    private Object name;
    public static final int LONGVALUES_FIELD_NUMBER = 4;
    /**
     * After parsing this list is unmodifiable, or it is the shared empty list when the input had
     * no field-4 values.
     */
    private List<Long> longValues;
    public static final int DESCRIPTION_FIELD_NUMBER = 5;
    /**
     * Holds a String or a ByteString, with the same lazy swapping as name.
     */
    private Object description;
    public static final int MESSAGES_FIELD_NUMBER = 6;
    private List<Filter2> messages;
    /**
     * -1 means not yet computed; isInitialized sets it to 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; later calls return the cached total.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Only unknown fields are taken from the builder here. No initFields call runs, so every field
     * stays null until it is set, for example through the static assign hooks.
     */
    private LinkMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-level entry to the builder constructor. The marker argument is ignored and only
     * tells the overloads apart.
     */
    LinkMessage(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Skips initFields, so every field is null until the caller runs it, as the static block does
     * for defaultInstance.
     */
    private LinkMessage(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static LinkMessage getDefaultInstance() {
        return defaultInstance;
    }

    public LinkMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField reports an end-group tag.
     * Each tag is fieldNumber << 3 | wireType, so 10 is field 1 length-delimited, 32 is field 4 as
     * a varint and 34 is field 4 packed.
     */
    private LinkMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Records which list has been replaced by a fresh ArrayList during this parse (0x1
        // longValues, 0x2 messages), so the finally block wraps only those lists.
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
                        RuleConfig2 existing = null;
                        // A second occurrence of field 1 is merged into the earlier value rather
                        // than replacing it, as protobuf requires for singular message fields.
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = config;
                        }
                        config = input.readMessage(RuleConfig2.PARSER, extensionRegistry);
                        if (existing != null) {
                            config = RuleConfig2.newBuilder(existing).mergeFrom(config).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 18: {
                        Detail2 existing = null;
                        // Same merge rule as config when field 2 occurs again.
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = settings;
                        }
                        settings = input.readMessage(Detail2.PARSER, extensionRegistry);
                        if (existing != null) {
                            settings = Detail2.newBuilder(existing).mergeFrom(settings).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    case 26:
                        // A later occurrence of field 3 simply overwrites name. The raw bytes are
                        // kept and are decoded only when a String getter asks for them.
                        bitField0_ |= 0x4;
                        name = input.readBytes();
                        break;
                    case 32:
                        // Unpacked form carries one int64 per tag. The list is created on the
                        // first value, so the shared empty list from initFields is never mutated.
                        if ((mutableBits & 0x1) != 0x1) {
                            longValues = new ArrayList<Long>();
                            mutableBits |= 0x1;
                        }
                        longValues.add(input.readInt64());
                        break;
                    case 34: {
                        // Packed form is a varint byte length followed by the values, and
                        // pushLimit confines reading to that length. For example, length 4 holding
                        // varints 1, 2 and 300 (the last takes two bytes) adds three elements. A
                        // length of 0 leaves the list untouched.
                        int limit = input.pushLimit(input.readRawVarint32());
                        if ((mutableBits & 0x1) != 0x1 && input.getBytesUntilLimit() > 0) {
                            longValues = new ArrayList<Long>();
                            mutableBits |= 0x1;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            longValues.add(input.readInt64());
                        }
                        // Restores the outer limit, so parsing resumes with the next tag of this
                        // message.
                        input.popLimit(limit);
                        break;
                    }
                    case 42:
                        bitField0_ |= 0x8;
                        description = input.readBytes();
                        break;
                    case 50:
                        if ((mutableBits & 0x2) != 0x2) {
                            messages = new ArrayList<Filter2>();
                            mutableBits |= 0x2;
                        }
                        // Each occurrence of tag 50 appends one Filter2. Repeated message entries
                        // are never merged together.
                        messages.add(input.readMessage(Filter2.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unrecognized tags are kept in unknownFields and written back out by
                        // writeTo. A false result means an end-group tag, which ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so callers can still reach
            // what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O error is rethrown as InvalidProtocolBufferException carrying the same
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // The finally block runs on success and on failure, so even a partial message gets
            // read-only lists and its collected unknown fields.
            if ((mutableBits & 0x1) == 0x1) {
                longValues = Collections.unmodifiableList(longValues);
            }
            if ((mutableBits & 0x2) == 0x2) {
                messages = Collections.unmodifiableList(messages);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    LinkMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Delegates to RulesetBuilder instead of holding a descriptor of its own.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return RulesetBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflection table comes from ConfigProto and is bound to this class and RulesetBuilder on
        // first use.
        return ConfigProto.linkFieldAccessorTable().ensureFieldAccessorsInitialized(LinkMessage.class, RulesetBuilder.class);
    }

    public Parser<LinkMessage> getParserForType() {
        return PARSER;
    }

    /**
     * hasField1, getField1 and getField2 read the same config field as hasConfig and getConfig.
     * getField2 returns that object typed as its OrBuilder view.
     */
    public boolean hasField1() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public RuleConfig2 getField1() {
        return config;
    }

    public RuleConfigOrBuilder3 getField2() {
        return config;
    }

    /**
     * Field3 and Field4 read settings, Field5 reads name, Field6 reads the int64 list, Field7
     * reads description and Field8 reads the Filter2 list, so these numbers differ from the wire
     * tags.
     */
    public boolean hasField3() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public Detail2 getField3() {
        return settings;
    }

    public DetailOrBuilder2 getField4() {
        return settings;
    }

    public boolean hasField5() {
        return (bitField0_ & 0x4) == 0x4;
    }

    /**
     * Decodes the stored bytes and caches the String only when they are valid UTF-8. Invalid bytes
     * are decoded again on every call, with malformed sequences replaced by toStringUtf8.
     */
    public String getField5() {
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

    /**
     * A cached String is encoded back to UTF-8 and the bytes are stored in its place, so the next
     * String read decodes again.
     */
    public ByteString getField5Bytes() {
        Object ref = name;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<Long> getField6List() {
        return longValues;
    }

    public int getField6Count() {
        return longValues.size();
    }

    /**
     * Throws IndexOutOfBoundsException outside 0 to count-1; the stored Long is unboxed.
     */
    public long getField6(int index) {
        return longValues.get(index);
    }

    public boolean hasField7() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public String getField7() {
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

    public ByteString getField7Bytes() {
        Object ref = description;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            description = b;
            return b;
        }
        return (ByteString) ref;
    }

    public List<Filter2> getField8List() {
        return messages;
    }

    public Filter2 getField8(int index) {
        return messages.get(index);
    }

    public int getField8Count() {
        return messages.size();
    }

    /**
     * Returns the same list as getField8List, typed through the FilterOrBuilder interface.
     */
    public List<? extends FilterOrBuilder> getField8OrBuilderList() {
        return messages;
    }

    public FilterOrBuilder getField8OrBuilder(int index) {
        return messages.get(index);
    }

    public boolean hasConfig() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public RuleConfig2 getConfig() {
        return config;
    }

    public boolean hasSettings() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public Detail2 getSettings() {
        return settings;
    }

    public boolean hasName() {
        return (bitField0_ & 0x4) == 0x4;
    }

    /**
     * Same lazy decoding and caching rule as getField5, over the same name field.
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

    public boolean hasDescription() {
        return (bitField0_ & 0x8) == 0x8;
    }

    /**
     * Same lazy decoding and caching rule as getField7, over the same description field.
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

    /**
     * Gives every field its empty default. The lists become the shared Collections.emptyList,
     * which the parser replaces before adding rather than mutating.
     */
    private void initFields() {
        config = RuleConfig2.getDefaultInstance();
        settings = Detail2.getDefaultInstance();
        name = "";
        longValues = Collections.emptyList();
        description = "";
        messages = Collections.emptyList();
    }

    /**
     * No field is required, so the result is true; the memo byte records that after the first
     * call.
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
     * Calls getSerializedSize first so the sizes are memoized before writing. Fields go out in tag
     * order 1 to 6, followed by the unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, config);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, settings);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBytes(3, getNameBytes());
        }
        // Each int64 is written unpacked with its own tag, which matches the size computed in
        // getSerializedSize.
        for (int i = 0; i < longValues.size(); i++) {
            output.writeInt64(4, longValues.get(i));
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBytes(5, getDescriptionBytes());
        }
        for (int i = 0; i < messages.size(); i++) {
            output.writeMessage(6, messages.get(i));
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
            size += CodedOutputStream.computeMessageSize(1, config);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(2, settings);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, getNameBytes());
        }
        {
            // Field 4 is sized unpacked: the varint bytes of all values plus one tag byte per
            // value, since tag 32 fits in one byte. For example, values 1 and 300 give 1 + 2 data
            // bytes plus 2 tag bytes, 5 in all. A negative value takes ten data bytes.
            int dataSize = 0;
            for (int i = 0; i < longValues.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(longValues.get(i));
            }
            size += dataSize;
            size += 1 * longValues.size();
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBytesSize(5, getDescriptionBytes());
        }
        for (int i = 0; i < messages.size(); i++) {
            size += CodedOutputStream.computeMessageSize(6, messages.get(i));
        }
        // Unknown fields kept from parsing are counted too, so a parse-then-write round trip
        // preserves them.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Any field absent from the input keeps its initFields default and reports false from its has
     * method.
     */
    public static LinkMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LinkMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LinkMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static LinkMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LinkMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static LinkMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static LinkMessage parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static LinkMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then reads exactly that many bytes as one message.
     */
    public static LinkMessage parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static LinkMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Builders come from RulesetBuilder. newBuilder(prototype) returns one that is pre-filled by
     * merging the given message.
     */
    public static RulesetBuilder newBuilder() {
        return RulesetBuilder.newInstance();
    }

    public RulesetBuilder newBuilderForType() {
        return newBuilder();
    }

    public static RulesetBuilder newBuilder(LinkMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RulesetBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder tied to a parent builder, used when this message is edited inside an
     * enclosing builder.
     */
    protected RulesetBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RulesetBuilder(parent, (ConstructorMarker) null);
    }

    /**
     * Both methods return the same inherited GeneratedMessage flag.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean alwaysUseFieldBuildersOnMerge() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Static hooks write a field of the given message directly and return the value written. They
     * leave bitField0_ alone, so presence must be set separately through assignBitField.
     */
    static RuleConfig2 assignConfig(LinkMessage message, RuleConfig2 value) {
        message.config = value;
        return value;
    }

    static Detail2 assignSettings(LinkMessage message, Detail2 value) {
        message.settings = value;
        return value;
    }

    static Object assignName(LinkMessage message, Object value) {
        message.name = value;
        return value;
    }

    static List<Long> assignLongValues(LinkMessage message, List<Long> value) {
        message.longValues = value;
        return value;
    }

    static Object assignDescription(LinkMessage message, Object value) {
        message.description = value;
        return value;
    }

    static List<Filter2> assignMessages(LinkMessage message, List<Filter2> value) {
        message.messages = value;
        return value;
    }

    /**
     * Replaces the whole presence word at once, so the value must carry every bit the message
     * should report, for example 0x5 for config plus name.
     */
    static int assignBitField(LinkMessage message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * These read hooks return the raw stored field. name and description may therefore be a String
     * or a ByteString, whereas getName and getDescription always return a String.
     */
    static Object nameOf(LinkMessage message) {
        return message.name;
    }

    static List<Long> longValuesOf(LinkMessage message) {
        return message.longValues;
    }

    static Object descriptionOf(LinkMessage message) {
        return message.description;
    }

    static List<Filter2> messagesOf(LinkMessage message) {
        return message.messages;
    }


    /**
     * Used by writeTo and getSerializedSize. The first call after a String was stored converts it
     * and caches the UTF-8 bytes.
     */
    public ByteString getDescriptionBytes() {
        Object ref = description;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            description = b;
            return b;
        }
        return (ByteString) ref;
    }

    public ByteString getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        }
        return (ByteString) ref;
    }

    static {
        // Builds the shared default without parsing; initFields then gives it empty values and no
        // presence bits.
        defaultInstance = new LinkMessage(true);
        defaultInstance.initFields();
    }
}
