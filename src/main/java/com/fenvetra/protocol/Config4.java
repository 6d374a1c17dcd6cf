/*
 * Immutable protobuf message holding nine optional singular fields and five repeated message
 * lists. The parsing constructor reads the wire tag by tag, merges repeated occurrences of a
 * singular message field, gathers repeated fields into lists it seals as unmodifiable at the end,
 * and records presence in bitField0_; writeTo and getSerializedSize walk the same fields in tag
 * order. Package-level assign and ...Of statics let builder code read and write the private fields
 * directly, and the caches in memoizedIsInitialized and memoizedSerializedSize assume no write
 * happens after they are filled.
 */
package com.fenvetra.protocol;
import com.google.protobuf.MessageOrBuilder;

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
 * Message built by ConfigBuilder5. Its fields, in the order the builder hands them over, carry tags settings 1, name 2, primary 3, secondary 4, tertiary 5, quaternary 6, quinary 7, rules 8, filters 9, mappings 10, limit 11, threshold 12, properties 13, extraRules 14.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Config4 extends GeneratedMessage implements ConfigOrBuilder6 {
    private static final Config4 defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Backs every static parse overload; the library's non-partial parseFrom adds an isInitialized
     * check, which always passes here.
     */
    public static Parser<Config4> PARSER = new AbstractParser<Config4>() {
        public Config4 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Config4(input, extensionRegistry);
        }
    };
    /**
     * Presence bits for the singular fields: 0x1 settings, 0x2 name, 0x4 primary, 0x8 secondary,
     * 0x10 tertiary, 0x20 quaternary, 0x40 quinary, 0x80 limit, 0x100 threshold. Repeated fields
     * have no bit; an empty list means none were sent.
     */
    private int bitField0_;
    public static final int SETTINGS_FIELD_NUMBER = 1;
    private Settings3 settings_;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; the getters swap one form for the other and cache the
     * result here.
     */
    private Object name_;
    public static final int PRIMARY_FIELD_NUMBER = 3;
    private Detail2 primary_;
    public static final int SECONDARY_FIELD_NUMBER = 4;
    private Detail2 secondary_;
    public static final int TERTIARY_FIELD_NUMBER = 5;
    private Detail2 tertiary_;
    public static final int QUATERNARY_FIELD_NUMBER = 6;
    private Detail2 quaternary_;
    public static final int QUINARY_FIELD_NUMBER = 7;
    private Detail2 quinary_;
    public static final int RULES_FIELD_NUMBER = 8;
    /**
     * rules_ and extraRules_ both hold Record5 values but use tags 8 and 14, so they stay separate
     * on the wire.
     */
    private List<Record5> rules_;
    public static final int FILTERS_FIELD_NUMBER = 9;
    private List<Filter> filters_;
    public static final int MAPPINGS_FIELD_NUMBER = 10;
    private List<Mapping> mappings_;
    public static final int LIMIT_FIELD_NUMBER = 11;
    private Limit limit_;
    public static final int THRESHOLD_FIELD_NUMBER = 12;
    private Threshold2 threshold_;
    public static final int PROPERTIES_FIELD_NUMBER = 13;
    private List<Common$NameValuePair> properties_;
    public static final int EXTRARULES_FIELD_NUMBER = 14;
    private List<Record5> extraRules_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Keeps only the builder's unknown fields; every other field keeps its Java default (null or
     * 0) until set, for example through the assign statics.
     */
    private Config4(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker argument is never read; this only reaches the private constructor from inside the
     * package.
     */
    Config4(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only by the static block, which then calls initFields.
     */
    private Config4(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Config4 getDefaultInstance() {
        return defaultInstance;
    }

    public Config4 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Each wire tag is the field number shifted left three bits ORed with the wire type, and every
     * known field here is length-delimited (type 2): for example 10 = (1 << 3) | 2 selects
     * settings and 114 = (14 << 3) | 2 selects extraRules. initFields runs first so fields missing
     * from the input keep their defaults.
     */
    private Config4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Records which repeated lists this parse has replaced with its own ArrayList: 0x1 rules,
        // 0x2 filters, 0x4 mappings, 0x8 properties, 0x10 extraRules.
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
                        // A singular message seen twice is merged rather than replaced: the later
                        // copy's set fields win and its repeated fields are appended, following
                        // protobuf merge rules.
                        Settings3 existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = settings_;
                        }
                        settings_ = input.readMessage(Settings3.PARSER, extensionRegistry);
                        if (existing != null) {
                            settings_ = Settings3.newBuilder(existing).mergeFrom(settings_).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    // The bytes are kept raw and only decoded on the first getName call; a later
                    // tag 18 replaces the earlier value.
                    case 18:
                        bitField0_ |= 0x2;
                        name_ = input.readBytes();
                        break;
                    case 26: {
                        Detail2 existing = null;
                        if ((bitField0_ & 0x4) == 0x4) {
                            existing = primary_;
                        }
                        primary_ = input.readMessage(Detail2.PARSER, extensionRegistry);
                        if (existing != null) {
                            primary_ = Detail2.newBuilder(existing).mergeFrom(primary_).buildPartial();
                        }
                        bitField0_ |= 0x4;
                        break;
                    }
                    case 34: {
                        Detail2 existing = null;
                        if ((bitField0_ & 0x8) == 0x8) {
                            existing = secondary_;
                        }
                        secondary_ = input.readMessage(Detail2.PARSER, extensionRegistry);
                        if (existing != null) {
                            secondary_ = Detail2.newBuilder(existing).mergeFrom(secondary_).buildPartial();
                        }
                        bitField0_ |= 0x8;
                        break;
                    }
                    case 42: {
                        Detail2 existing = null;
                        if ((bitField0_ & 0x10) == 0x10) {
                            existing = tertiary_;
                        }
                        tertiary_ = input.readMessage(Detail2.PARSER, extensionRegistry);
                        if (existing != null) {
                            tertiary_ = Detail2.newBuilder(existing).mergeFrom(tertiary_).buildPartial();
                        }
                        bitField0_ |= 0x10;
                        break;
                    }
                    case 50: {
                        Detail2 existing = null;
                        if ((bitField0_ & 0x20) == 0x20) {
                            existing = quaternary_;
                        }
                        quaternary_ = input.readMessage(Detail2.PARSER, extensionRegistry);
                        if (existing != null) {
                            quaternary_ = Detail2.newBuilder(existing).mergeFrom(quaternary_).buildPartial();
                        }
                        bitField0_ |= 0x20;
                        break;
                    }
                    case 58: {
                        Detail2 existing = null;
                        if ((bitField0_ & 0x40) == 0x40) {
                            existing = quinary_;
                        }
                        quinary_ = input.readMessage(Detail2.PARSER, extensionRegistry);
                        if (existing != null) {
                            quinary_ = Detail2.newBuilder(existing).mergeFrom(quinary_).buildPartial();
                        }
                        bitField0_ |= 0x40;
                        break;
                    }
                    case 66:
                        // The first element swaps the shared empty list from initFields for a
                        // fresh ArrayList; later elements append, keeping wire order.
                        if ((mutableBits & 0x1) != 0x1) {
                            rules_ = new ArrayList<Record5>();
                            mutableBits |= 0x1;
                        }
                        rules_.add(input.readMessage(Record5.PARSER, extensionRegistry));
                        break;
                    case 74:
                        if ((mutableBits & 0x2) != 0x2) {
                            filters_ = new ArrayList<Filter>();
                            mutableBits |= 0x2;
                        }
                        filters_.add(input.readMessage(Filter.PARSER, extensionRegistry));
                        break;
                    case 82:
                        if ((mutableBits & 0x4) != 0x4) {
                            mappings_ = new ArrayList<Mapping>();
                            mutableBits |= 0x4;
                        }
                        mappings_.add(input.readMessage(Mapping.PARSER, extensionRegistry));
                        break;
                    case 90: {
                        Limit existing = null;
                        if ((bitField0_ & 0x80) == 0x80) {
                            existing = limit_;
                        }
                        limit_ = input.readMessage(Limit.PARSER, extensionRegistry);
                        if (existing != null) {
                            limit_ = Limit.newBuilder(existing).mergeFrom(limit_).buildPartial();
                        }
                        bitField0_ |= 0x80;
                        break;
                    }
                    case 98: {
                        Threshold2 existing = null;
                        if ((bitField0_ & 0x100) == 0x100) {
                            existing = threshold_;
                        }
                        threshold_ = input.readMessage(Threshold2.PARSER, extensionRegistry);
                        if (existing != null) {
                            threshold_ = Threshold2.newBuilder(existing).mergeFrom(threshold_).buildPartial();
                        }
                        bitField0_ |= 0x100;
                        break;
                    }
                    case 106:
                        if ((mutableBits & 0x8) != 0x8) {
                            properties_ = new ArrayList<Common$NameValuePair>();
                            mutableBits |= 0x8;
                        }
                        properties_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                        break;
                    case 114:
                        if ((mutableBits & 0x10) != 0x10) {
                            extraRules_ = new ArrayList<Record5>();
                            mutableBits |= 0x10;
                        }
                        extraRules_.add(input.readMessage(Record5.PARSER, extensionRegistry));
                        break;
                    // Unrecognized tags, and known field numbers arriving with an unexpected wire
                    // type, are kept as unknown fields.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly built message is attached to the exception so callers can inspect what
            // was parsed.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even after an error, so lists are sealed before the unfinished message escapes;
            // lists never touched stay the empty list from initFields.
            if ((mutableBits & 0x1) == 0x1) {
                rules_ = Collections.unmodifiableList(rules_);
            }
            if ((mutableBits & 0x2) == 0x2) {
                filters_ = Collections.unmodifiableList(filters_);
            }
            if ((mutableBits & 0x4) == 0x4) {
                mappings_ = Collections.unmodifiableList(mappings_);
            }
            if ((mutableBits & 0x8) == 0x8) {
                properties_ = Collections.unmodifiableList(properties_);
            }
            if ((mutableBits & 0x10) == 0x10) {
                extraRules_ = Collections.unmodifiableList(extraRules_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Config4(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Reports whatever descriptor ConfigBuilder5 exposes.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return ConfigBuilder5.getDescriptor();
    }

    /**
     * Reflection accessors come from ConfigProto's table, bound to this class and ConfigBuilder5
     * on first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.getConfigFieldAccessorTable().ensureFieldAccessorsInitialized(Config4.class, ConfigBuilder5.class);
    }

    public Parser<Config4> getParserForType() {
        return PARSER;
    }

    /**
     * The numbered accessors read the same fields and presence bits as the named ones further
     * down, with numbers that do not follow the wire tags: getField3 is the name at tag 2 and
     * getField17 is limit at tag 11.
     */
    public boolean hasField1() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public Settings3 getField1() {
        return settings_;
    }

    public SettingsOrBuilder2 getField2() {
        return settings_;
    }

    public boolean hasField3() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Same conversion as getName: decodes the ByteString and caches the String only when the bytes
     * are valid UTF-8, so invalid bytes are decoded again on each call.
     */
    public String getField3() {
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
     * Same as getNameBytes: encodes a cached String once and stores the ByteString in its place.
     */
    public ByteString getField3Bytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasField4() {
        return (bitField0_ & 0x4) == 0x4;
    }

    /**
     * On a parsed message this returns the Detail2 default instance, not null, when tag 3 was
     * absent; hasField4 tells the two cases apart.
     */
    public Detail2 getField4() {
        return primary_;
    }

    public DetailOrBuilder2 getField5() {
        return primary_;
    }

    public boolean hasField6() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public Detail2 getField6() {
        return secondary_;
    }

    public DetailOrBuilder2 getField7() {
        return secondary_;
    }

    public boolean hasField8() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public Detail2 getField8() {
        return tertiary_;
    }

    public DetailOrBuilder2 getField9() {
        return tertiary_;
    }

    public boolean hasField10() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public Detail2 getField10() {
        return quaternary_;
    }

    public DetailOrBuilder2 getField11() {
        return quaternary_;
    }

    public boolean hasField12() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public Detail2 getField12() {
        return quinary_;
    }

    public DetailOrBuilder2 getField13() {
        return quinary_;
    }

    /**
     * Unmodifiable for parsed messages and the default instance; an index at or beyond
     * getField14Count throws IndexOutOfBoundsException.
     */
    public List<Record5> getField14List() {
        return rules_;
    }

    public Record5 getField14(int index) {
        return rules_.get(index);
    }

    public int getField14Count() {
        return rules_.size();
    }

    /**
     * Returns the same list object, viewed through its RecordOrBuilder3 interface.
     */
    public List<? extends RecordOrBuilder3> getField14OrBuilderList() {
        return rules_;
    }

    public RecordOrBuilder3 getField14OrBuilder(int index) {
        return rules_.get(index);
    }

    public List<Filter> getField15List() {
        return filters_;
    }

    public Filter getField15(int index) {
        return filters_.get(index);
    }

    public int getField15Count() {
        return filters_.size();
    }

    public List<? extends FilterOrBuilder2> getField15OrBuilderList() {
        return filters_;
    }

    public FilterOrBuilder2 getField15OrBuilder(int index) {
        return filters_.get(index);
    }

    public List<Mapping> getField16List() {
        return mappings_;
    }

    public Mapping getField16(int index) {
        return mappings_.get(index);
    }

    public int getField16Count() {
        return mappings_.size();
    }

    /**
     * Same list as getField16List, typed through its FlagsOrBuilder view.
     */
    public List<? extends FlagsOrBuilder> getField16OrBuilderList() {
        return mappings_;
    }

    public FlagsOrBuilder getField16OrBuilder(int index) {
        return mappings_.get(index);
    }

    public boolean hasField17() {
        return (bitField0_ & 0x80) == 0x80;
    }

    public Limit getField17() {
        return limit_;
    }

    /**
     * Same limit_ object as getField17, returned through its NameListOrBuilder view.
     */
    public NameListOrBuilder getField18() {
        return limit_;
    }

    public boolean hasField19() {
        return (bitField0_ & 0x100) == 0x100;
    }

    public Threshold2 getField19() {
        return threshold_;
    }

    public ThresholdOrBuilder getField20() {
        return threshold_;
    }

    public List<Common$NameValuePair> getField21List() {
        return properties_;
    }

    public Common$NameValuePair getField21(int index) {
        return properties_.get(index);
    }

    public int getField21Count() {
        return properties_.size();
    }

    public List<? extends Common$NameValuePairOrBuilder> getField21OrBuilderList() {
        return properties_;
    }

    public Common$NameValuePairOrBuilder getField21OrBuilder(int index) {
        return properties_.get(index);
    }

    public List<Record5> getField22List() {
        return extraRules_;
    }

    public Record5 getField22(int index) {
        return extraRules_.get(index);
    }

    public int getField22Count() {
        return extraRules_.size();
    }

    public List<? extends RecordOrBuilder3> getField22OrBuilderList() {
        return extraRules_;
    }

    public RecordOrBuilder3 getField22OrBuilder(int index) {
        return extraRules_.get(index);
    }

    /**
     * Shares presence bit 0x1 with hasField1.
     */
    public boolean hasSettings() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public Settings3 getSettings() {
        return settings_;
    }

    public boolean hasName() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Example: parsed bytes 61 62 63 decode to "abc", which is valid UTF-8, so name_ now holds the
     * String and later calls return it directly; bytes that are not valid UTF-8 are decoded with
     * replacement characters on each call and left as bytes, so writeTo sends them back unchanged.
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

    public boolean hasPrimary() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public Detail2 getPrimary() {
        return primary_;
    }

    public boolean hasSecondary() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public Detail2 getSecondary() {
        return secondary_;
    }

    public boolean hasTertiary() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public Detail2 getTertiary() {
        return tertiary_;
    }

    public boolean hasQuaternary() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public Detail2 getQuaternary() {
        return quaternary_;
    }

    public boolean hasQuinary() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public Detail2 getQuinary() {
        return quinary_;
    }

    public boolean hasLimit() {
        return (bitField0_ & 0x80) == 0x80;
    }

    public Limit getLimit() {
        return limit_;
    }

    public boolean hasThreshold() {
        return (bitField0_ & 0x100) == 0x100;
    }

    public Threshold2 getThreshold() {
        return threshold_;
    }

    /**
     * Gives each singular field its type's default instance and each list the immutable empty
     * list, so getters on a parsed or default message never return null; name starts as the empty
     * String.
     */
    private void initFields() {
        settings_ = Settings3.getDefaultInstance();
        name_ = "";
        primary_ = Detail2.getDefaultInstance();
        secondary_ = Detail2.getDefaultInstance();
        tertiary_ = Detail2.getDefaultInstance();
        quaternary_ = Detail2.getDefaultInstance();
        quinary_ = Detail2.getDefaultInstance();
        rules_ = Collections.emptyList();
        filters_ = Collections.emptyList();
        mappings_ = Collections.emptyList();
        limit_ = Limit.getDefaultInstance();
        threshold_ = Threshold2.getDefaultInstance();
        properties_ = Collections.emptyList();
        extraRules_ = Collections.emptyList();
    }

    /**
     * No field has a required check, so the first call caches 1 and every call returns true.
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
     * getSerializedSize runs first so this message's and nested messages' sizes are cached before
     * writeMessage needs their length prefixes. Fields go out in tag order 1 to 14, then the
     * unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, settings_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            // getNameBytes may replace a cached String in name_ with its ByteString form.
            output.writeBytes(2, getNameBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeMessage(3, primary_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeMessage(4, secondary_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeMessage(5, tertiary_);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeMessage(6, quaternary_);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            output.writeMessage(7, quinary_);
        }
        // Each element is written as its own tag-8 record; an empty list writes nothing.
        for (int i = 0; i < rules_.size(); i++) {
            output.writeMessage(8, rules_.get(i));
        }
        for (int i = 0; i < filters_.size(); i++) {
            output.writeMessage(9, filters_.get(i));
        }
        for (int i = 0; i < mappings_.size(); i++) {
            output.writeMessage(10, mappings_.get(i));
        }
        if ((bitField0_ & 0x80) == 0x80) {
            output.writeMessage(11, limit_);
        }
        if ((bitField0_ & 0x100) == 0x100) {
            output.writeMessage(12, threshold_);
        }
        for (int i = 0; i < properties_.size(); i++) {
            output.writeMessage(13, properties_.get(i));
        }
        for (int i = 0; i < extraRules_.size(); i++) {
            output.writeMessage(14, extraRules_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Must match writeTo field for field; for example a name of "abc" alone costs 1 tag byte, 1
     * length byte and 3 data bytes, so 5.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // The result is cached after the first call, so later field writes through the assign
        // statics are not reflected in it.
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, settings_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getNameBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeMessageSize(3, primary_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeMessageSize(4, secondary_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeMessageSize(5, tertiary_);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeMessageSize(6, quaternary_);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeMessageSize(7, quinary_);
        }
        for (int i = 0; i < rules_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(8, rules_.get(i));
        }
        for (int i = 0; i < filters_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(9, filters_.get(i));
        }
        for (int i = 0; i < mappings_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(10, mappings_.get(i));
        }
        if ((bitField0_ & 0x80) == 0x80) {
            size += CodedOutputStream.computeMessageSize(11, limit_);
        }
        if ((bitField0_ & 0x100) == 0x100) {
            size += CodedOutputStream.computeMessageSize(12, threshold_);
        }
        for (int i = 0; i < properties_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(13, properties_.get(i));
        }
        for (int i = 0; i < extraRules_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(14, extraRules_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parse overload delegates to PARSER; those taking an ExtensionRegistryLite pass it on to
     * nested message parsing.
     */
    public static Config4 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Config4 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Config4 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Config4 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Config4 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Config4 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Config4 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Config4 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then that many bytes as one message; returns null if the
     * stream is already at its end.
     */
    public static Config4 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Config4 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ConfigBuilder5 newBuilder() {
        return ConfigBuilder5.createBuilder();
    }

    public ConfigBuilder5 newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a fresh ConfigBuilder5 and merges the prototype into it.
     */
    public static ConfigBuilder5 newBuilder(Config4 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ConfigBuilder5 toBuilder() {
        return newBuilder(this);
    }

    protected ConfigBuilder5 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The null argument fills the BuilderAccessTag parameter of ConfigBuilder5's constructor.
        return new ConfigBuilder5(parent, (BuilderAccessTag) null);
    }

    /**
     * Each of these returns the inherited alwaysUseFieldBuilders flag, giving package code access
     * to it.
     */
    static boolean useExtraRulesFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFiltersFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    static boolean useMappingsFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    static boolean usePropertiesFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    static boolean useRulesFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-level setters write straight into private fields and return the value written. They
     * leave bitField0_ alone, so presence must be set separately through assignBitField, and they
     * must run before the size cache is filled.
     */
    static Settings3 assignSettings(Config4 message, Settings3 value) {
        message.settings_ = value;
        return value;
    }

    static Object assignName(Config4 message, Object value) {
        message.name_ = value;
        return value;
    }

    static Detail2 assignPrimary(Config4 message, Detail2 value) {
        message.primary_ = value;
        return value;
    }

    static Detail2 assignSecondary(Config4 message, Detail2 value) {
        message.secondary_ = value;
        return value;
    }

    static Detail2 assignTertiary(Config4 message, Detail2 value) {
        message.tertiary_ = value;
        return value;
    }

    static Detail2 assignQuaternary(Config4 message, Detail2 value) {
        message.quaternary_ = value;
        return value;
    }

    static Detail2 assignQuinary(Config4 message, Detail2 value) {
        message.quinary_ = value;
        return value;
    }

    /**
     * The list is stored as given, without being copied or wrapped.
     */
    static List<Record5> assignRules(Config4 message, List<Record5> value) {
        message.rules_ = value;
        return value;
    }

    static List<Filter> assignFilters(Config4 message, List<Filter> value) {
        message.filters_ = value;
        return value;
    }

    static List<Mapping> assignMappings(Config4 message, List<Mapping> value) {
        message.mappings_ = value;
        return value;
    }

    static Limit assignLimit(Config4 message, Limit value) {
        message.limit_ = value;
        return value;
    }

    static Threshold2 assignThreshold(Config4 message, Threshold2 value) {
        message.threshold_ = value;
        return value;
    }

    static List<Common$NameValuePair> assignProperties(Config4 message, List<Common$NameValuePair> value) {
        message.properties_ = value;
        return value;
    }

    static List<Record5> assignExtraRules(Config4 message, List<Record5> value) {
        message.extraRules_ = value;
        return value;
    }

    /**
     * Replaces all presence bits at once: for example 0x5 marks settings and primary as present
     * and every other singular field as absent.
     */
    static int assignBitField(Config4 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the raw field, in whichever form (String or ByteString) name_ holds at that moment.
     */
    static Object nameOf(Config4 message) {
        return message.name_;
    }

    /**
     * Returns the list object held by the message itself, not a copy.
     */
    static List<Record5> rulesOf(Config4 message) {
        return message.rules_;
    }

    static List<Filter> filtersOf(Config4 message) {
        return message.filters_;
    }

    static List<Mapping> mappingsOf(Config4 message) {
        return message.mappings_;
    }

    static List<Common$NameValuePair> propertiesOf(Config4 message) {
        return message.properties_;
    }

    static List<Record5> extraRulesOf(Config4 message) {
        return message.extraRules_;
    }


    /**
     * Called by writeTo and getSerializedSize; after the first call name_ holds the ByteString, so
     * later calls return it without encoding again.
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

    static {
        // Every presence bit stays 0 in the default instance, so it serializes to zero bytes while
        // its getters still return default values.
        defaultInstance = new Config4(true);
        defaultInstance.initFields();
    }
}
