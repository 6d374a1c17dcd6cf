/*
 * Immutable protobuf message that holds one nested ConfigMessage3 config and three boolean flags,
 * enabled, active and pinned, each with its own presence bit. Parsing goes from PARSER to the
 * stream constructor, which fills the fields and sets bits 0x1 to 0x8. writeTo and
 * getSerializedSize consult the same bits, so a flag that was set to false is still written, while
 * an unset flag is not. The package-level static setters let a builder fill a message directly.
 * setBits supplies the presence bits, and every setter must run before getSerializedSize caches a
 * size.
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
 * Message built by SettingsBuilder2. Its fields, in the order the builder hands them over, carry tags config 1, enabled 2, active 3, pinned 4.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class RuleConfig2 extends GeneratedMessage implements MethodCallDurationDataInfoOrBuilder, RuleConfigOrBuilder3 {
    private static final RuleConfig2 defaultInstance;
    private final UnknownFieldSet unknownFields;
    public static Parser<RuleConfig2> PARSER = new AbstractParser<RuleConfig2>() {
        public RuleConfig2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RuleConfig2(input, extensionRegistry);
        }
    };
    /**
     * Presence mask: 0x1 config, 0x2 enabled, 0x4 active, 0x8 pinned. Example: 0x6 means enabled
     * and active are present, and config and pinned are absent.
     */
    private int bitField0_;
    public static final int CONFIG_FIELD_NUMBER = 1;
    private ConfigMessage3 config;
    public static final int ENABLED_FIELD_NUMBER = 2;
    private boolean enabled;
    public static final int ACTIVE_FIELD_NUMBER = 3;
    private boolean active;
    public static final int PINNED_FIELD_NUMBER = 4;
    private boolean pinned;
    /**
     * -1 means the answer is not yet computed; 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached wire size, -1 until getSerializedSize first runs.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private RuleConfig2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker is not read; this package-level overload only forwards to the private builder
     * constructor.
     */
    RuleConfig2(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Leaves the fields unset; it is called only from the static block, which runs initFields
     * right after.
     */
    private RuleConfig2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static RuleConfig2 getDefaultInstance() {
        return defaultInstance;
    }

    public RuleConfig2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Tag values are (field << 3) | wire type: 10 is field 1 as length-delimited, and 16, 24 and
     * 32 are fields 2 to 4 as varints. Example: bytes 0x10 0x01 set enabled to true and set bit
     * 0x2.
     */
    private RuleConfig2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults are set first so flags absent from the input read as false and config as the
        // default instance.
        initFields();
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
                    // A repeated field 1 is merged into the config read earlier; the first
                    // occurrence just replaces the default instance.
                    case 10: {
                        ConfigMessage3 existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = config;
                        }
                        config = input.readMessage(ConfigMessage3.PARSER, extensionRegistry);
                        if (existing != null) {
                            config = ConfigMessage3.newBuilder(existing).mergeFrom(config).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    // readBool treats any nonzero varint as true. If a flag appears more than
                    // once, the last value read wins.
                    case 16:
                        bitField0_ |= 0x2;
                        enabled = input.readBool();
                        break;
                    case 24:
                        bitField0_ |= 0x4;
                        active = input.readBool();
                        break;
                    case 32:
                        bitField0_ |= 0x8;
                        pinned = input.readBool();
                        break;
                    default:
                        // Unrecognised tags are kept in unknownFields; a false result, returned
                        // for an end-group tag, ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers can see what was
            // read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are rewrapped as the protobuf exception type, with the partial
            // message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the attached partial message carries the unknown fields read
            // so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    RuleConfig2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return SettingsBuilder2.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.getRuleConfigAccessorTable().ensureFieldAccessorsInitialized(RuleConfig2.class, SettingsBuilder2.class);
    }

    public Parser<RuleConfig2> getParserForType() {
        return PARSER;
    }

    public boolean hasConfig() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ConfigMessage3 getConfig() {
        return config;
    }

    /**
     * Returns the stored message itself, which serves as its own read view.
     */
    public ConfigOrBuilder5 getConfigOrBuilder() {
        return config;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean hasActive() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public boolean getActive() {
        return active;
    }

    public boolean hasPinned() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public boolean getPinned() {
        return pinned;
    }

    /**
     * The presence bits stay 0 here, so every has method reports false until the input or setBits
     * sets a bit.
     */
    private void initFields() {
        config = ConfigMessage3.getDefaultInstance();
        enabled = false;
        active = false;
        pinned = false;
    }

    /**
     * No field is required, so the answer is always true; the byte only caches it.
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
     * Writes the present fields in order 1 to 4, then the unknown fields. The size call first
     * caches the nested config's length, which the length prefix of field 1 needs.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, config);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBool(2, enabled);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBool(3, active);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBool(4, pinned);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: pinned alone costs 1 tag byte plus 1 value byte, so 2. All three flags present cost
     * 6, plus the unknown fields.
     */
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
            size += CodedOutputStream.computeBoolSize(2, enabled);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBoolSize(3, active);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBoolSize(4, pinned);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static RuleConfig2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleConfig2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleConfig2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleConfig2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleConfig2 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleConfig2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleConfig2 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleConfig2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then that many bytes as one message; returns null at a clean
     * end of stream.
     */
    public static RuleConfig2 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static RuleConfig2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static SettingsBuilder2 newBuilder() {
        return SettingsBuilder2.newInstance();
    }

    public SettingsBuilder2 newBuilderForType() {
        return newBuilder();
    }

    /**
     * Fills a fresh builder with the present fields of the prototype.
     */
    public static SettingsBuilder2 newBuilder(RuleConfig2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public SettingsBuilder2 toBuilder() {
        return newBuilder(this);
    }

    /**
     * The null argument is cast so that the intended constructor overload is chosen.
     */
    protected SettingsBuilder2 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new SettingsBuilder2(parent, (ConfigProtoAccessor) null);
    }

    static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * These setters change the field but not the presence mask, so a value stays invisible to the
     * has methods and to writeTo until setBits sets its bit.
     */
    static ConfigMessage3 setConfig(RuleConfig2 message, ConfigMessage3 value) {
        message.config = value;
        return value;
    }

    static boolean setEnabled(RuleConfig2 message, boolean value) {
        message.enabled = value;
        return value;
    }

    static boolean setActive(RuleConfig2 message, boolean value) {
        message.active = value;
        return value;
    }

    static boolean setPinned(RuleConfig2 message, boolean value) {
        message.pinned = value;
        return value;
    }

    /**
     * Overwrites the whole mask; e.g. 0xF marks all four fields present, and 0x1 clears all three
     * flags' bits.
     */
    static int setBits(RuleConfig2 message, int value) {
        message.bitField0_ = value;
        return value;
    }


    /**
     * Static form of toBuilder, giving the same result as newBuilder(prototype).
     */
    public static SettingsBuilder2 toBuilder(RuleConfig2 prototype) {
        return newBuilder(prototype);
    }

    static {
        // Two steps: the noInit constructor skips field setup, then initFields supplies the
        // defaults.
        defaultInstance = new RuleConfig2(true);
        defaultInstance.initFields();
    }
}
