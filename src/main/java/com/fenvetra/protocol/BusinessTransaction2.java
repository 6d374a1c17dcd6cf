/*
 * Immutable protocol-buffer message holding a nested AgentInfo, name and description strings,
 * int64 sequence and count, nested RuleConfig3 and ConfigMessage values, three booleans (enabled,
 * active, verbose) and two repeated int64 lists (values and codes). PARSER runs the private
 * streaming constructor, which fills the fields tag by tag and records presence in bitField0_; the
 * two lists accept both packed and one-per-tag input. The package-private set*Field and get*Field
 * methods let other classes in the package replace and read fields and presence bits directly.
 * writeTo and getSerializedSize check the same bits in field-number order, and getSerializedSize
 * caches its total.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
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
 * Message built by MonitorConfigBuilder. Its fields, in the order the builder hands them over, carry tags agentInfo 1, name 2, description 3, sequence 4, config 5, values 6, count 7, enabled 8, settings 9, active 10, codes 11, verbose 12.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class BusinessTransaction2 extends GeneratedMessage implements BusinessTransactionOrBuilder {
    /**
     * Created in the static block with all defaults and bitField0_ at 0, so every has* method on
     * it returns false.
     */
    private static final BusinessTransaction2 defaultInstance;
    /**
     * Tags the parser did not recognise are kept here, and writeTo writes them back after the
     * known fields.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom overload delegates to this parser, which builds a new
     * message through the streaming constructor.
     */
    public static Parser<BusinessTransaction2> PARSER = new AbstractParser<BusinessTransaction2>() {
        public BusinessTransaction2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new BusinessTransaction2(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 agentInfo, 0x2 name, 0x4 description, 0x8 sequence, 0x10 config, 0x20
     * count, 0x40 enabled, 0x80 settings, 0x100 active, 0x200 verbose. values_ and codes_ have no
     * bit; their size alone decides what is written.
     */
    private int bitField0_;
    public static final int AGENTINFO_FIELD_NUMBER = 1;
    private AgentInfo agentInfo_;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * name_ and description_ each hold either a String or a ByteString, converted on demand by
     * their getters.
     */
    private Object name_;
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    private Object description_;
    public static final int SEQUENCE_FIELD_NUMBER = 4;
    private long sequence_;
    public static final int CONFIG_FIELD_NUMBER = 5;
    private RuleConfig3 config_;
    public static final int VALUES_FIELD_NUMBER = 6;
    private List<Long> values_;
    public static final int COUNT_FIELD_NUMBER = 7;
    private long count_;
    public static final int ENABLED_FIELD_NUMBER = 8;
    private boolean enabled_;
    public static final int SETTINGS_FIELD_NUMBER = 9;
    private ConfigMessage settings_;
    public static final int ACTIVE_FIELD_NUMBER = 10;
    private boolean active_;
    public static final int CODES_FIELD_NUMBER = 11;
    private List<Long> codes_;
    public static final int VERBOSE_FIELD_NUMBER = 12;
    private boolean verbose_;
    /**
     * -1 means not yet checked; once set to 1 it stays 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until the first getSerializedSize call; later calls return this cached value, so fields
     * must not change after sizing.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Only the unknown fields are copied from the builder; the other fields are filled in
     * afterwards through the set*Field methods.
     */
    private BusinessTransaction2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker parameter is never read; it only exposes the private constructor to package
     * classes.
     */
    BusinessTransaction2(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Fields stay null here; the static block calls initFields right after.
     */
    private BusinessTransaction2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BusinessTransaction2 getDefaultInstance() {
        return defaultInstance;
    }

    public BusinessTransaction2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private BusinessTransaction2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // initFields supplies defaults for fields that never appear in the input. Reading ends on
        // tag 0 (end of input) or when parseUnknownField meets an end-group tag.
        initFields();
        // Bit 0x1 means values_ and bit 0x2 means codes_ has been swapped to a private ArrayList.
        // Until then each holds the immutable empty list from initFields.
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
                    // Tag 10 is field 1 with wire type 2. A second occurrence merges into the
                    // first one read; on the first occurrence existing is null, so no default is
                    // merged in.
                    case 10: {
                        AgentInfo existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = agentInfo_;
                        }
                        agentInfo_ = input.readMessage(AgentInfo.PARSER, extensionRegistry);
                        if (existing != null) {
                            agentInfo_ = AgentInfo.newBuilder(existing).mergeFrom(agentInfo_).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    // Tags 18 and 26 store fields 2 and 3 as raw bytes; decoding waits for getName
                    // or getDescription.
                    case 18:
                        bitField0_ |= 0x2;
                        name_ = input.readBytes();
                        break;
                    case 26:
                        bitField0_ |= 0x4;
                        description_ = input.readBytes();
                        break;
                    case 32:
                        bitField0_ |= 0x8;
                        sequence_ = input.readInt64();
                        break;
                    // Tags 42 and 74 follow the same merge rule for config_ (bit 0x10) and
                    // settings_ (bit 0x80) as agentInfo_ does.
                    case 42: {
                        RuleConfig3 existing = null;
                        if ((bitField0_ & 0x10) == 0x10) {
                            existing = config_;
                        }
                        config_ = input.readMessage(RuleConfig3.PARSER, extensionRegistry);
                        if (existing != null) {
                            config_ = RuleConfig3.newBuilder(existing).mergeFrom(config_).buildPartial();
                        }
                        bitField0_ |= 0x10;
                        break;
                    }
                    // Tag 48 is (6 << 3) | 0: a single unpacked int64 element of values_, appended
                    // in order.
                    case 48:
                        if ((mutableBits & 0x1) != 0x1) {
                            values_ = new ArrayList<Long>();
                            mutableBits |= 0x1;
                        }
                        values_.add(input.readInt64());
                        break;
                    // Tag 50 is field 6 in packed form: a length followed by back-to-back varints.
                    // pushLimit confines reading to that length; for example, length 4 holding 1,
                    // 2 and 300 (one, one and two bytes) yields three elements.
                    case 50: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        // A list is created only if the packed block has bytes. With length 0 the
                        // loop below never runs, so the immutable empty list is never written to.
                        if ((mutableBits & 0x1) != 0x1 && input.getBytesUntilLimit() > 0) {
                            values_ = new ArrayList<Long>();
                            mutableBits |= 0x1;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            values_.add(input.readInt64());
                        }
                        // popLimit restores the outer limit so that parsing continues after the
                        // packed block.
                        input.popLimit(limit);
                        break;
                    }
                    // Tags 56, 64, 80 and 96 are varints. A later occurrence of the same tag
                    // overwrites the earlier value and sets that field's bit.
                    case 56:
                        bitField0_ |= 0x20;
                        count_ = input.readInt64();
                        break;
                    case 64:
                        bitField0_ |= 0x40;
                        enabled_ = input.readBool();
                        break;
                    case 74: {
                        ConfigMessage existing = null;
                        if ((bitField0_ & 0x80) == 0x80) {
                            existing = settings_;
                        }
                        settings_ = input.readMessage(ConfigMessage.PARSER, extensionRegistry);
                        if (existing != null) {
                            settings_ = ConfigMessage.newBuilder(existing).mergeFrom(settings_).buildPartial();
                        }
                        bitField0_ |= 0x80;
                        break;
                    }
                    case 80:
                        bitField0_ |= 0x100;
                        active_ = input.readBool();
                        break;
                    // Tags 88 and 90 read codes_ in unpacked and packed form, with the same rules
                    // as tags 48 and 50 use for values_.
                    case 88:
                        if ((mutableBits & 0x2) != 0x2) {
                            codes_ = new ArrayList<Long>();
                            mutableBits |= 0x2;
                        }
                        codes_.add(input.readInt64());
                        break;
                    case 90: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        if ((mutableBits & 0x2) != 0x2 && input.getBytesUntilLimit() > 0) {
                            codes_ = new ArrayList<Long>();
                            mutableBits |= 0x2;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            codes_.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 96:
                        bitField0_ |= 0x200;
                        verbose_ = input.readBool();
                        break;
                    // Anything else goes to unknownFields. A false return from parseUnknownField
                    // marks an end-group tag and stops the loop.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The exception carries the partly built message, including everything read so far.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are turned into InvalidProtocolBufferException with the same
            // partial message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // The finally block runs on every exit. It makes any list built during the parse
            // unmodifiable and fixes unknownFields, so even an unfinished message cannot be
            // changed through its lists.
            if ((mutableBits & 0x1) == 0x1) {
                values_ = Collections.unmodifiableList(values_);
            }
            if ((mutableBits & 0x2) == 0x2) {
                codes_ = Collections.unmodifiableList(codes_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    BusinessTransaction2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor comes from ConfigProto rather than from this class.
        return ConfigProto.getBusinessTransactionDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized links the reflective accessors to this class and to
        // MonitorConfigBuilder.
        return ConfigProto.getBusinessTransactionFieldAccessorTable().ensureFieldAccessorsInitialized(BusinessTransaction2.class, MonitorConfigBuilder.class);
    }

    public Parser<BusinessTransaction2> getParserForType() {
        return PARSER;
    }

    public boolean hasAgentInfo() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * After a parse, and on the default instance, this returns AgentInfo's default instance when
     * hasAgentInfo() is false.
     */
    public AgentInfo getAgentInfo() {
        return agentInfo_;
    }

    public AgentInfoOrBuilder getAgentInfoOrBuilder() {
        return (AgentInfoOrBuilder) (Object) agentInfo_;
    }

    public boolean hasName() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Bytes are decoded as UTF-8, and the String is cached only if the bytes are valid. Invalid
     * bytes are kept as they are, so a later write sends them back unchanged.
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
     * Encodes a cached String once and stores the ByteString, which writeTo and getSerializedSize
     * then reuse.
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

    public boolean hasDescription() {
        return (bitField0_ & 0x4) == 0x4;
    }

    /**
     * Works like getName: decode, and cache the String only when the bytes are valid UTF-8.
     */
    public String getDescription() {
        Object ref = description_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            description_ = s;
        }
        return s;
    }

    public ByteString getDescriptionBytes() {
        Object ref = description_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            description_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasSequence() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public long getSequence() {
        return sequence_;
    }

    public boolean hasConfig() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public RuleConfig3 getConfig() {
        return config_;
    }

    public RuleConfigOrBuilder2 getConfigOrBuilder() {
        return config_;
    }

    /**
     * Returns the stored list without copying it; after a parse it is unmodifiable or the shared
     * empty list.
     */
    public List<Long> getValuesList() {
        return values_;
    }

    public int getValuesCount() {
        return values_.size();
    }

    /**
     * Unboxes the stored Long; an index outside 0 to getValuesCount() - 1 throws from List.get.
     */
    public long getValues(int index) {
        return values_.get(index);
    }

    public boolean hasCount() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public long getCount() {
        return count_;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public boolean getEnabled() {
        return enabled_;
    }

    public boolean hasSettings() {
        return (bitField0_ & 0x80) == 0x80;
    }

    public ConfigMessage getSettings() {
        return settings_;
    }

    public ConfigMessageOrBuilder getSettingsOrBuilder() {
        return settings_;
    }

    public boolean hasActive() {
        return (bitField0_ & 0x100) == 0x100;
    }

    public boolean getActive() {
        return active_;
    }

    /**
     * Same contract as getValuesList, applied to codes_.
     */
    public List<Long> getCodesList() {
        return codes_;
    }

    public int getCodesCount() {
        return codes_.size();
    }

    public long getCodes(int index) {
        return codes_.get(index);
    }

    public boolean hasVerbose() {
        return (bitField0_ & 0x200) == 0x200;
    }

    public boolean getVerbose() {
        return verbose_;
    }

    /**
     * Defaults: nested messages at their default instances, empty Strings and lists, 0 for numbers
     * and false for booleans.
     */
    private void initFields() {
        agentInfo_ = AgentInfo.getDefaultInstance();
        name_ = "";
        description_ = "";
        sequence_ = 0L;
        config_ = RuleConfig3.getDefaultInstance();
        values_ = Collections.emptyList();
        count_ = 0L;
        enabled_ = false;
        settings_ = ConfigMessage.getDefaultInstance();
        active_ = false;
        codes_ = Collections.emptyList();
        verbose_ = false;
    }

    /**
     * With no required fields, this always reports true; the memo only avoids repeating the check.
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
        // Sizes are computed and cached before writing, because writeMessage needs each nested
        // message's length up front.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, agentInfo_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getNameBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBytes(3, getDescriptionBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeInt64(4, sequence_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeMessage(5, config_);
        }
        // values_ and codes_ are written unpacked, one tag per element. The parser accepts this
        // form as well as the packed form.
        for (int i = 0; i < values_.size(); i++) {
            output.writeInt64(6, values_.get(i));
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeInt64(7, count_);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            output.writeBool(8, enabled_);
        }
        if ((bitField0_ & 0x80) == 0x80) {
            output.writeMessage(9, settings_);
        }
        if ((bitField0_ & 0x100) == 0x100) {
            output.writeBool(10, active_);
        }
        for (int i = 0; i < codes_.size(); i++) {
            output.writeInt64(11, codes_.get(i));
        }
        if ((bitField0_ & 0x200) == 0x200) {
            output.writeBool(12, verbose_);
        }
        // Unknown fields are appended after field 12.
        getUnknownFields().writeTo(output);
    }

    /**
     * Has to match writeTo field for field; delimited writers frame the message with this total.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, agentInfo_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getNameBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, getDescriptionBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeInt64Size(4, sequence_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeMessageSize(5, config_);
        }
        {
            // Adds the varint length of each element, then one tag byte per element, because tag
            // 48 is below 128 and fits in a single byte. For values [1, 300], that is 1 + 2 data
            // bytes plus 2 tag bytes, giving 5.
            int dataSize = 0;
            for (int i = 0; i < values_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(values_.get(i));
            }
            size += dataSize;
            size += 1 * values_.size();
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeInt64Size(7, count_);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeBoolSize(8, enabled_);
        }
        if ((bitField0_ & 0x80) == 0x80) {
            size += CodedOutputStream.computeMessageSize(9, settings_);
        }
        if ((bitField0_ & 0x100) == 0x100) {
            size += CodedOutputStream.computeBoolSize(10, active_);
        }
        {
            // Field 11's tag, 88, also fits in one byte, so the same per-element count of one
            // applies.
            int dataSize = 0;
            for (int i = 0; i < codes_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(codes_.get(i));
            }
            size += dataSize;
            size += 1 * codes_.size();
        }
        if ((bitField0_ & 0x200) == 0x200) {
            size += CodedOutputStream.computeBoolSize(12, verbose_);
        }
        // Unknown fields are added last, matching where writeTo puts them.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization uses the superclass replacement object in place of these fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload throws InvalidProtocolBufferException on malformed input.
     */
    public static BusinessTransaction2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BusinessTransaction2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BusinessTransaction2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BusinessTransaction2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BusinessTransaction2 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static BusinessTransaction2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BusinessTransaction2 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static BusinessTransaction2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length first and then exactly that many bytes, so consecutive messages on a
     * stream can be told apart.
     */
    public static BusinessTransaction2 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BusinessTransaction2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static MonitorConfigBuilder newBuilder() {
        return MonitorConfigBuilder.createBuilder();
    }

    public MonitorConfigBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype into a new builder; the prototype itself is not modified.
     */
    public static MonitorConfigBuilder newBuilder(BusinessTransaction2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public MonitorConfigBuilder toBuilder() {
        return newBuilder(this);
    }

    protected MonitorConfigBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Passes a null BuilderAccessTag to select the package-private constructor that attaches
        // the builder to a parent.
        return new MonitorConfigBuilder(parent, (BuilderAccessTag) null);
    }

    /**
     * Returns alwaysUseFieldBuilders, which is inherited from GeneratedMessage.
     */
    static boolean isAlwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * The set*Field methods replace a single field and return the value. Presence is not changed
     * here; setBitField0 has to be called to mark the fields as present.
     */
    static AgentInfo setAgentInfoField(BusinessTransaction2 message, AgentInfo value) {
        message.agentInfo_ = value;
        return value;
    }

    static Object setNameField(BusinessTransaction2 message, Object value) {
        message.name_ = value;
        return value;
    }

    static Object setDescriptionField(BusinessTransaction2 message, Object value) {
        message.description_ = value;
        return value;
    }

    static long setSequenceField(BusinessTransaction2 message, long value) {
        message.sequence_ = value;
        return value;
    }

    static RuleConfig3 setConfigField(BusinessTransaction2 message, RuleConfig3 value) {
        message.config_ = value;
        return value;
    }

    static List<Long> setValuesField(BusinessTransaction2 message, List<Long> value) {
        message.values_ = value;
        return value;
    }

    static long setCountField(BusinessTransaction2 message, long value) {
        message.count_ = value;
        return value;
    }

    static boolean setEnabledField(BusinessTransaction2 message, boolean value) {
        message.enabled_ = value;
        return value;
    }

    static ConfigMessage setSettingsField(BusinessTransaction2 message, ConfigMessage value) {
        message.settings_ = value;
        return value;
    }

    static boolean setActiveField(BusinessTransaction2 message, boolean value) {
        message.active_ = value;
        return value;
    }

    static List<Long> setCodesField(BusinessTransaction2 message, List<Long> value) {
        message.codes_ = value;
        return value;
    }

    static boolean setVerboseField(BusinessTransaction2 message, boolean value) {
        message.verbose_ = value;
        return value;
    }

    /**
     * Overwrites all presence bits. Only the fields whose bit is set are counted and written.
     */
    static int setBitField0(BusinessTransaction2 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * The get*Field methods expose the raw stored values: name_ and description_ as a String or a
     * ByteString, and the lists as held.
     */
    static Object getNameField(BusinessTransaction2 message) {
        return message.name_;
    }

    static Object getDescriptionField(BusinessTransaction2 message) {
        return message.description_;
    }

    static List<Long> getValuesField(BusinessTransaction2 message) {
        return message.values_;
    }

    static List<Long> getCodesField(BusinessTransaction2 message) {
        return message.codes_;
    }

    static {
        // The no-init constructor followed by initFields gives the shared default instance its
        // default values before any parse or builder uses it.
        defaultInstance = new BusinessTransaction2(true);
        defaultInstance.initFields();
    }
}
