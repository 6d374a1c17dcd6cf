/*
 * Holds one immutable configuration record that is read from and written to the protobuf wire
 * format: a Condition filter, two boolean flags, key and value strings, an int32 priority, a
 * repeated list of name-value pairs and a global flag. PARSER and the parseFrom overloads run the
 * stream constructor, which fills the fields and sets one presence bit per singular field, and
 * writeTo and getSerializedSize read those same bits to decide what to emit. ConfigMessageBuilder2
 * fills new instances through the package-level assign helpers and reads raw storage back through
 * the raw helpers. Sizes and the initialization check are cached on first call, so fields must be
 * final before either runs.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePair$Builder;
import appdynamics.pb.Common$NameValuePairOrBuilder;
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
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by ConfigMessageBuilder2. Its fields, in the order the builder hands them over, carry tags filter 1, enabled 2, active 3, key 4, value 5, priority 6, pairs 7, global 8.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ConfigMessage2 extends GeneratedMessage implements ConfigMessageOrBuilder2 {
    /**
     * Shared message with every field at its initFields default and no presence bit set; it is
     * built once in the static block at the end of the class.
     */
    private static final ConfigMessage2 defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom overload goes through this parser, and each call runs
     * the stream constructor on a fresh instance.
     */
    public static Parser<ConfigMessage2> PARSER = new AbstractParser<ConfigMessage2>() {
        public ConfigMessage2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ConfigMessage2(input, extensionRegistry);
        }
    };
    /**
     * Presence mask for singular fields: 0x1 filter, 0x2 enabled, 0x4 active, 0x8 key, 0x10 value,
     * 0x20 priority, 0x40 global. The pairs list has no bit; its size alone decides whether
     * anything is written for it.
     */
    private int bitField0_;
    public static final int FILTER_FIELD_NUMBER = 1;
    private Condition filter_;
    public static final int ENABLED_FIELD_NUMBER = 2;
    private boolean enabled_;
    public static final int ACTIVE_FIELD_NUMBER = 3;
    private boolean active_;
    public static final int KEY_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString; getKey and getKeyBytes swap the stored form on
     * demand, so any reader of the raw field must handle both.
     */
    private Object key_;
    public static final int VALUE_FIELD_NUMBER = 5;
    /**
     * Same dual String or ByteString storage as key_, managed by getValue and getValueBytes.
     */
    private Object value_;
    public static final int PRIORITY_FIELD_NUMBER = 6;
    private int priority_;
    public static final int PAIRS_FIELD_NUMBER = 7;
    private List<Common$NameValuePair> pairs_;
    public static final int GLOBAL_FIELD_NUMBER = 8;
    private boolean global_;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not computed yet; getSerializedSize caches the total here and never recomputes it,
     * so fields must not change after the first call.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Sets no field values, so filter_, key_, value_ and pairs_ stay null until the builder writes
     * them through the assign helpers.
     */
    private ConfigMessage2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible route to the builder constructor; the marker argument is ignored and only
     * selects this overload.
     */
    ConfigMessage2(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance; its fields are filled afterwards by initFields.
     */
    private ConfigMessage2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ConfigMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    public ConfigMessage2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag after tag until the input ends (tag 0) or parseUnknownField returns false. A tag
     * is (field number << 3) | wire type, so field 1 as a length-delimited message is 10, field 2
     * as a varint is 16, and so on up to 64 for field 8.
     */
    private ConfigMessage2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults come first, so absent fields read as false, 0, the empty string, the empty list
        // or the default Condition.
        initFields();
        // Local bit 0x1 records that pairs_ was replaced by a growable ArrayList during this
        // parse; it is not a presence bit.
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
                    // Field 1 may occur more than once; a later Condition is merged over the
                    // earlier one, so fields set only in the first occurrence survive.
                    case 10: {
                        Condition existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = filter_;
                        }
                        filter_ = input.readMessage(Condition.PARSER, extensionRegistry);
                        if (existing != null) {
                            filter_ = Condition.newBuilder(existing).mergeFrom(filter_).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 16:
                        bitField0_ |= 0x2;
                        enabled_ = input.readBool();
                        break;
                    case 24:
                        bitField0_ |= 0x4;
                        active_ = input.readBool();
                        break;
                    // Tag 34 is field 4, length-delimited; raw bytes are stored and decoded as
                    // UTF-8 only when getKey is called, so invalid UTF-8 does not fail the parse.
                    case 34:
                        bitField0_ |= 0x8;
                        key_ = input.readBytes();
                        break;
                    case 42:
                        bitField0_ |= 0x10;
                        value_ = input.readBytes();
                        break;
                    // Tag 48 is field 6 as a varint; readInt32 keeps the low 32 bits, so a
                    // negative priority arrives as a 10-byte varint and reads back unchanged.
                    case 48:
                        bitField0_ |= 0x20;
                        priority_ = input.readInt32();
                        break;
                    // Each tag 58 appends one pair; the list is created on the first one so the
                    // shared empty list from initFields is never written to.
                    case 58:
                        if ((mutableBits & 0x1) != 0x1) {
                            pairs_ = new ArrayList<Common$NameValuePair>();
                            mutableBits |= 0x1;
                        }
                        pairs_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    case 64:
                        bitField0_ |= 0x40;
                        global_ = input.readBool();
                        break;
                    // Unrecognised tags are kept in unknownFields and written back by writeTo, so
                    // fields this class does not know survive a round trip.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rethrown as InvalidProtocolBufferException carrying the same
            // text and the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message has an unmodifiable
            // pairs list and a built unknown-field set.
            if ((mutableBits & 0x1) == 0x1) {
                pairs_ = Collections.unmodifiableList(pairs_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    ConfigMessage2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ConfigMessageBuilder2.getDescriptor();
    }

    /**
     * Binds the accessor table from ConfigProto to this class and ConfigMessageBuilder2; the
     * reflective field accessors depend on it.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.getFieldAccessorTable().ensureFieldAccessorsInitialized(ConfigMessage2.class, ConfigMessageBuilder2.class);
    }

    public Parser<ConfigMessage2> getParserForType() {
        return PARSER;
    }

    public boolean hasFilter() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * For a parsed message without field 1 this is the default Condition rather than null;
     * hasFilter tells the two cases apart.
     */
    public Condition getFilter() {
        return filter_;
    }

    /**
     * Returns the same object as getFilter, seen through the ConditionOrBuilder type.
     */
    public ConditionOrBuilder getFilterOrBuilder() {
        return (ConditionOrBuilder) (Object) filter_;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public boolean getEnabled() {
        return enabled_;
    }

    public boolean hasActive() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public boolean getActive() {
        return active_;
    }

    public boolean hasKey() {
        return (bitField0_ & 0x8) == 0x8;
    }

    /**
     * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8;
     * otherwise every call decodes again, yielding replacement characters, while the original
     * bytes stay intact for getKeyBytes.
     */
    public String getKey() {
        Object ref = key_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            key_ = s;
        }
        return s;
    }

    /**
     * Encodes a stored String once and caches the ByteString, so writeTo and getSerializedSize,
     * which both call this, do not encode twice. Example: key "ab" becomes the two bytes 0x61
     * 0x62.
     */
    public ByteString getKeyBytes() {
        Object ref = key_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            key_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasValue() {
        return (bitField0_ & 0x10) == 0x10;
    }

    /**
     * Same decode-and-cache scheme as getKey, applied to value_.
     */
    public String getValue() {
        Object ref = value_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            value_ = s;
        }
        return s;
    }

    /**
     * Same encode-and-cache scheme as getKeyBytes, applied to value_.
     */
    public ByteString getValueBytes() {
        Object ref = value_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            value_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasPriority() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public int getPriority() {
        return priority_;
    }

    /**
     * Unmodifiable after a parse; for a parsed message without field 7 it is the empty list from
     * initFields, so getPairsCount returns 0.
     */
    public List<Common$NameValuePair> getPairsList() {
        return pairs_;
    }

    public int getPairsCount() {
        return pairs_.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getPairsCount() - 1.
     */
    public Common$NameValuePair getPairs(int index) {
        return pairs_.get(index);
    }

    public Common$NameValuePairOrBuilder getPairsOrBuilder(int index) {
        return pairs_.get(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getPairsOrBuilderList() {
        return pairs_;
    }

    public boolean hasGlobal() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public boolean getGlobal() {
        return global_;
    }

    /**
     * Sets defaults without touching bitField0_, so every has method stays false; the stream
     * constructor and the static block call it.
     */
    private void initFields() {
        filter_ = Condition.getDefaultInstance();
        enabled_ = false;
        active_ = false;
        key_ = "";
        value_ = "";
        priority_ = 0;
        pairs_ = Collections.emptyList();
        global_ = false;
    }

    /**
     * No field is required, so the check always succeeds; the result is cached in
     * memoizedIsInitialized.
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
     * Computes the size first so cached sizes exist before writing. Fields go out in field-number
     * order, each only if its presence bit is set, so a present false or 0 is still written and an
     * absent one is not; unknown fields come last.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, filter_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBool(2, enabled_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBool(3, active_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBytes(4, getKeyBytes());
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeBytes(5, getValueBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeInt32(6, priority_);
        }
        // Each pair is written as its own field-7 entry; an empty list writes nothing.
        for (int i = 0; i < pairs_.size(); i++) {
            output.writeMessage(7, pairs_.get(i));
        }
        if ((bitField0_ & 0x40) == 0x40) {
            output.writeBool(8, global_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the tag-plus-payload size of each present field and the unknown fields. Example:
     * enabled costs tag 16 plus one value byte, 2 bytes; key "ab" costs 1 tag + 1 length + 2 data
     * = 4 bytes; a negative priority costs 1 + 10 = 11 bytes because int32 values are
     * sign-extended to 64-bit varints.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, filter_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBoolSize(2, enabled_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBoolSize(3, active_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBytesSize(4, getKeyBytes());
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeBytesSize(5, getValueBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeInt32Size(6, priority_);
        }
        for (int i = 0; i < pairs_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(7, pairs_.get(i));
        }
        if ((bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeBoolSize(8, global_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Delegates Java serialization replacement to GeneratedMessage.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload delegates to PARSER; the delimited forms
     * first read a varint length prefix.
     */
    public static ConfigMessage2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ConfigMessage2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ConfigMessage2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ConfigMessage2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ConfigMessage2 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ConfigMessage2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ConfigMessage2 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ConfigMessage2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ConfigMessage2 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ConfigMessage2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Fresh builders come from ConfigMessageBuilder2.createInstance; newBuilder(prototype) and
     * toBuilder start from one and merge an existing message into it.
     */
    public static ConfigMessageBuilder2 newBuilder() {
        return ConfigMessageBuilder2.createInstance();
    }

    public ConfigMessageBuilder2 newBuilderForType() {
        return newBuilder();
    }

    public static ConfigMessageBuilder2 newBuilder(ConfigMessage2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ConfigMessageBuilder2 toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder under a parent builder; the null cast to BuilderAccessMarker only picks
     * the constructor overload.
     */
    protected ConfigMessageBuilder2 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ConfigMessageBuilder2(parent, (BuilderAccessMarker) null);
    }

    /**
     * Both helpers return the inherited alwaysUseFieldBuilders flag.
     */
    static boolean forceFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * The assign helpers write storage directly for the builder and return the value written; none
     * touches bitField0_, which assignBitField replaces as a whole mask. Example: marking key and
     * priority present takes assignBitField(m, 0x8 | 0x20), that is 0x28.
     */
    static Condition assignFilter(ConfigMessage2 message, Condition value) {
        message.filter_ = value;
        return value;
    }

    static boolean assignEnabled(ConfigMessage2 message, boolean value) {
        message.enabled_ = value;
        return value;
    }

    static boolean assignActive(ConfigMessage2 message, boolean value) {
        message.active_ = value;
        return value;
    }

    static Object assignKey(ConfigMessage2 message, Object value) {
        message.key_ = value;
        return value;
    }

    static Object assignValue(ConfigMessage2 message, Object value) {
        message.value_ = value;
        return value;
    }

    static int assignPriority(ConfigMessage2 message, int value) {
        message.priority_ = value;
        return value;
    }

    static List<Common$NameValuePair> assignPairs(ConfigMessage2 message, List<Common$NameValuePair> value) {
        message.pairs_ = value;
        return value;
    }

    static boolean assignGlobal(ConfigMessage2 message, boolean value) {
        message.global_ = value;
        return value;
    }

    static int assignBitField(ConfigMessage2 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * The raw helpers return storage as is, so rawKey and rawValue may give either a String or a
     * ByteString.
     */
    static Object rawKey(ConfigMessage2 message) {
        return message.key_;
    }

    static Object rawValue(ConfigMessage2 message) {
        return message.value_;
    }

    static List<Common$NameValuePair> rawPairs(ConfigMessage2 message) {
        return message.pairs_;
    }

    static {
        // Built with the no-init constructor and then given defaults; no presence bit is set, so
        // every has method on it returns false.
        defaultInstance = new ConfigMessage2(true);
        defaultInstance.initFields();
    }
}
