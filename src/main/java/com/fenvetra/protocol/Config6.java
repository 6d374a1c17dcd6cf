/*
 * Holds one immutable configuration record in protocol buffer form: a nested RuleConfig2, a list
 * of Rule4 messages, three flags, three string lists and a title. Bytes come in through PARSER,
 * whose private constructor reads tag by tag, sets presence bits in bitField0_ and freezes the
 * lists when it finishes; every parseFrom overload delegates to PARSER. On the way out, writeTo
 * emits each present or non-empty field in field-number order, using sizes that getSerializedSize
 * memoizes first. Package-private static setters and readers let code in the package fill and
 * inspect a message's fields directly, while builders come from ConfigBuilder6.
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
 * Message built by ConfigBuilder6. Its fields, in the order the builder hands them over, carry tags singleValue 1, items 2, enabled 3, debug 4, strict 5, names 6, tags 7, labels 8, title 9.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Config6 extends GeneratedMessage implements ConfigOrBuilder4 {
    /**
     * Shared empty message returned by both default-instance getters; the static block builds it
     * with every has* method false.
     */
    private static final Config6 defaultInstance;
    private static Descriptors.Descriptor descriptor;
    /**
     * Holds the fields that matched no case during parsing, so writeTo can echo them back
     * unchanged.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Entry point for every parseFrom and parseDelimitedFrom overload; each call builds a new
     * message through the stream constructor.
     */
    public static Parser<Config6> PARSER = new AbstractParser<Config6>() {
        public Config6 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Config6(input, extensionRegistry);
        }
    };
    /**
     * Presence mask for the optional fields: 0x1 singleValue, 0x2 enabled, 0x4 debug, 0x8 strict,
     * 0x10 title. Repeated fields have no bit and are written only when non-empty.
     */
    private int bitField0_;
    public static final int SINGLEVALUE_FIELD_NUMBER = 1;
    private RuleConfig2 singleValue;
    public static final int ITEMS_FIELD_NUMBER = 2;
    private List<Rule4> items;
    public static final int ENABLED_FIELD_NUMBER = 3;
    private boolean enabled;
    public static final int DEBUG_FIELD_NUMBER = 4;
    private boolean debug;
    public static final int STRICT_FIELD_NUMBER = 5;
    private boolean strict;
    public static final int NAMES_FIELD_NUMBER = 6;
    private LazyStringList names;
    public static final int TAGS_FIELD_NUMBER = 7;
    private LazyStringList tags;
    public static final int LABELS_FIELD_NUMBER = 8;
    private LazyStringList labels;
    public static final int TITLE_FIELD_NUMBER = 9;
    /**
     * Holds either a String or a ByteString; getTitle and getTitleBytes swap the cached form on
     * demand.
     */
    private Object title;
    /**
     * A value of -1 means not yet computed; the first isInitialized call stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * A value of -1 means not yet computed; the size is cached by the first getSerializedSize call
     * and never reset, so field values must not change after the size has been taken.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the builder's unknown fields; field values are filled afterwards through the
     * static setters.
     */
    private Config6(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker argument only selects this overload from outside the class and is ignored.
     */
    Config6(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance; fields stay unset until initFields runs in the static
     * block.
     */
    private Config6(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Config6 getDefaultInstance() {
        return defaultInstance;
    }

    public Config6 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads until tag 0 (end of input) or an end-group tag. Each tag is the field number shifted
     * left by three plus the wire type, e.g. field 1 length-delimited is 1<<3|2 = 10 and field 3
     * varint is 3<<3|0 = 24.
     */
    private Config6(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Starts from defaults so that absent fields read as empty values rather than null.
        initFields();
        // Tracks which repeated lists this parse has allocated: 0x1 items, 0x2 names, 0x4 tags,
        // 0x8 labels.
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
                        // A repeated occurrence of field 1 is merged into the earlier value
                        // instead of replacing it, so sub-fields from both copies survive.
                        RuleConfig2 existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = singleValue;
                        }
                        singleValue = input.readMessage(RuleConfig2.PARSER, extensionRegistry);
                        if (existing != null) {
                            singleValue = RuleConfig2.newBuilder(existing).mergeFrom(singleValue).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 18:
                        // The first element replaces the shared empty list from initFields with a
                        // private ArrayList; later elements append to it.
                        if ((mutableBits & 0x1) != 0x1) {
                            items = new ArrayList<Rule4>();
                            mutableBits |= 0x1;
                        }
                        items.add(input.readMessage(Rule4.PARSER, extensionRegistry));
                        break;
                    case 24:
                        bitField0_ |= 0x2;
                        enabled = input.readBool();
                        break;
                    case 32:
                        bitField0_ |= 0x4;
                        debug = input.readBool();
                        break;
                    case 40:
                        bitField0_ |= 0x8;
                        strict = input.readBool();
                        break;
                    case 50:
                        if ((mutableBits & 0x2) != 0x2) {
                            names = new LazyStringArrayList();
                            mutableBits |= 0x2;
                        }
                        names.add(input.readBytes());
                        break;
                    case 58:
                        if ((mutableBits & 0x4) != 0x4) {
                            tags = new LazyStringArrayList();
                            mutableBits |= 0x4;
                        }
                        tags.add(input.readBytes());
                        break;
                    case 66:
                        if ((mutableBits & 0x8) != 0x8) {
                            labels = new LazyStringArrayList();
                            mutableBits |= 0x8;
                        }
                        labels.add(input.readBytes());
                        break;
                    case 74:
                        bitField0_ |= 0x10;
                        title = input.readBytes();
                        break;
                    default:
                        // Unrecognized tags are stored in unknownFields; a false return (an
                        // end-group tag) ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so callers can inspect what was parsed before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped so that parsing only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even on failure. Only the lists this parse created are wrapped read-only;
            // untouched ones are still the immutable defaults.
            if ((mutableBits & 0x1) == 0x1) {
                items = Collections.unmodifiableList(items);
            }
            if ((mutableBits & 0x2) == 0x2) {
                names = new UnmodifiableLazyStringList(names);
            }
            if ((mutableBits & 0x4) == 0x4) {
                tags = new UnmodifiableLazyStringList(tags);
            }
            if ((mutableBits & 0x8) == 0x8) {
                labels = new UnmodifiableLazyStringList(labels);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Config6(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.internalGetFieldAccessorTable().ensureFieldAccessorsInitialized(Config6.class, ConfigBuilder6.class);
    }

    public Parser<Config6> getParserForType() {
        return PARSER;
    }

    public boolean hasSingleValue() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public RuleConfig2 getSingleValue() {
        return singleValue;
    }

    /**
     * The stored message serves as its own OrBuilder view.
     */
    public RuleConfigOrBuilder3 getSingleValueOrBuilder() {
        return singleValue;
    }

    /**
     * After parsing this is a read-only view; on the default instance it is the empty list from
     * initFields.
     */
    public List<Rule4> getItemsList() {
        return items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public Rule4 getItems(int index) {
        return items.get(index);
    }

    public RuleOrBuilder2 getItemsOrBuilder(int index) {
        return items.get(index);
    }

    public List<? extends RuleOrBuilder2> getItemsOrBuilderList() {
        return items;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean hasDebug() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public boolean getDebug() {
        return debug;
    }

    public boolean hasStrict() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public boolean getStrict() {
        return strict;
    }

    public List<String> getNamesList() {
        return names;
    }

    public int getNamesCount() {
        return names.size();
    }

    /**
     * names.get decodes the element to a String, while getNamesBytes returns the raw bytes that go
     * on the wire.
     */
    public String getNames(int index) {
        return names.get(index);
    }

    public ByteString getNamesBytes(int index) {
        return names.getByteString(index);
    }

    public List<String> getTagsList() {
        return tags;
    }

    public int getTagsCount() {
        return tags.size();
    }

    public String getTags(int index) {
        return tags.get(index);
    }

    public ByteString getTagsBytes(int index) {
        return tags.getByteString(index);
    }

    public List<String> getLabelsList() {
        return labels;
    }

    public int getLabelsCount() {
        return labels.size();
    }

    public String getLabels(int index) {
        return labels.get(index);
    }

    public ByteString getLabelsBytes(int index) {
        return labels.getByteString(index);
    }

    public boolean hasTitle() {
        return (bitField0_ & 0x10) == 0x10;
    }

    /**
     * A ByteString read from the wire is decoded on each call. The decoded String replaces it only
     * when the bytes are valid UTF-8, so invalid input keeps its original bytes for
     * re-serialization.
     */
    public String getTitle() {
        Object ref = title;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            title = s;
        }
        return s;
    }

    /**
     * Converts a cached String to UTF-8 bytes and stores those instead, so writeTo and
     * getSerializedSize do not re-encode it.
     */
    public ByteString getTitleBytes() {
        Object ref = title;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            title = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Sets every field to its empty value; it runs before parsing and for the default instance.
     */
    private void initFields() {
        singleValue = RuleConfig2.getDefaultInstance();
        items = Collections.emptyList();
        enabled = false;
        debug = false;
        strict = false;
        names = LazyStringArrayList.EMPTY;
        tags = LazyStringArrayList.EMPTY;
        labels = LazyStringArrayList.EMPTY;
        title = "";
    }

    /**
     * With no required fields, the first call stores 1 and every call returns true.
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
     * Writes fields 1 to 9 in number order, then the unknown fields last.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect: it caches this message's size and the nested sizes, so
        // writeMessage can write length prefixes without recomputing them.
        getSerializedSize();
        // Optional fields are written only when their presence bit is set. An explicitly set false
        // flag still goes out (enabled=false costs 2 bytes), while an unset one costs nothing.
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, singleValue);
        }
        // Repeated fields write one tagged entry per element, and an empty list writes nothing.
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(2, items.get(i));
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBool(3, enabled);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBool(4, debug);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBool(5, strict);
        }
        for (int i = 0; i < names.size(); i++) {
            output.writeBytes(6, names.getByteString(i));
        }
        for (int i = 0; i < tags.size(); i++) {
            output.writeBytes(7, tags.getByteString(i));
        }
        for (int i = 0; i < labels.size(); i++) {
            output.writeBytes(8, labels.getByteString(i));
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeBytes(9, getTitleBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums tag, length and payload bytes for each field, mirroring writeTo's conditions exactly;
     * the two must stay in step or the precomputed length will not match the bytes written.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, singleValue);
        }
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, items.get(i));
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBoolSize(3, enabled);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBoolSize(4, debug);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBoolSize(5, strict);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < names.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(names.getByteString(i));
            }
            size += dataSize;
            // Fields 6, 7 and 8 have one-byte tags (6<<3|2 = 50, below 128), so each element adds
            // one tag byte on top of its length-prefixed data. Example: names ["ab","c"] gives
            // data (1+2)+(1+1) = 5 plus 2 tag bytes, 7 in total.
            size += 1 * names.size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < tags.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(tags.getByteString(i));
            }
            size += dataSize;
            size += 1 * tags.size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < labels.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(labels.getByteString(i));
            }
            size += dataSize;
            size += 1 * labels.size();
        }
        if ((bitField0_ & 0x10) == 0x10) {
            // Example: title "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in total.
            size += CodedOutputStream.computeBytesSize(9, getTitleBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization hands off to the superclass's replacement object.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Config6 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Config6 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Config6 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Config6 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Config6 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Config6 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Config6 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Config6 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can follow each other on one stream.
     */
    public static Config6 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Config6 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ConfigBuilder6 newBuilder() {
        return ConfigBuilder6.newBuilderInstance();
    }

    public ConfigBuilder6 newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's fields into a new builder; toBuilder uses this for the current
     * message.
     */
    public static ConfigBuilder6 newBuilder(Config6 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ConfigBuilder6 toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder tied to a parent that is told of changes, for use as a nested builder; the
     * marker argument is passed as null.
     */
    protected ConfigBuilder6 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ConfigBuilder6(parent, (BuilderMarker) null);
    }

    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Returns the same inherited flag as alwaysUseFieldBuilders.
     */
    static boolean alwaysUseItemBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * These package-private writers set one field of a message directly and return the value
     * stored. They leave presence bits alone, so callers must also set the mask through setBits.
     */
    static RuleConfig2 setSingleValue(Config6 message, RuleConfig2 value) {
        message.singleValue = value;
        return value;
    }

    static List<Rule4> setItems(Config6 message, List<Rule4> value) {
        message.items = value;
        return value;
    }

    static boolean setEnabled(Config6 message, boolean value) {
        message.enabled = value;
        return value;
    }

    static boolean setDebug(Config6 message, boolean value) {
        message.debug = value;
        return value;
    }

    static boolean setStrict(Config6 message, boolean value) {
        message.strict = value;
        return value;
    }

    static LazyStringList setNames(Config6 message, LazyStringList value) {
        message.names = value;
        return value;
    }

    static LazyStringList setTags(Config6 message, LazyStringList value) {
        message.tags = value;
        return value;
    }

    static LazyStringList setLabels(Config6 message, LazyStringList value) {
        message.labels = value;
        return value;
    }

    static Object setTitle(Config6 message, Object value) {
        message.title = value;
        return value;
    }

    /**
     * Replaces the whole presence mask instead of OR-ing into it; the bits must follow the layout
     * described on bitField0_.
     */
    static int setBits(Config6 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * These readers return the raw backing fields so package code can copy them without the public
     * getters; titleOf may return either a String or a ByteString.
     */
    static List<Rule4> itemsOf(Config6 message) {
        return message.items;
    }

    static LazyStringList namesOf(Config6 message) {
        return message.names;
    }

    static LazyStringList tagsOf(Config6 message) {
        return message.tags;
    }

    static LazyStringList labelsOf(Config6 message) {
        return message.labels;
    }

    static Object titleOf(Config6 message) {
        return message.title;
    }

    static {
        // The noInit constructor skips parsing and initFields then fills in empty values;
        // bitField0_ stays 0, so every has* method returns false.
        defaultInstance = new Config6(true);
        defaultInstance.initFields();
    }
}
