/*
 * Immutable message holding a nested ControlSettings, two strings and two booleans, with one bit
 * in bitField0_ per field recording whether it is present. Instances come from three places: the
 * default instance made in the static block, the stream constructor that PARSER and every
 * parseFrom overload reach, and the builder constructor. The static set*Field and setBitField
 * helpers let other package classes write the private fields and presence bits directly.
 * getSerializedSize and writeTo emit only fields whose bit is set, followed by the retained
 * unknown fields. Strings are held as either String or ByteString and converted on access.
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
 * Message built by ControlConfigBuilder. Its fields, in the order the builder hands them over, carry tags control 1, key 2, value 3, enabled 4, active 5.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ControlConfig extends GeneratedMessage implements ControlConfigOrBuilder {
    /**
     * Built in the static block with the no-init constructor and then initFields, so its
     * bitField0_ is 0 and every has method returns false.
     */
    private static final ControlConfig defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Public, static and not final. Every parse through it runs the stream constructor, so nested
     * and unknown fields are handled exactly as that constructor does.
     */
    public static Parser<ControlConfig> PARSER = new AbstractParser<ControlConfig>() {
        public ControlConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ControlConfig(input, extensionRegistry);
        }
    };
    /**
     * Presence mask: 0x1 control, 0x2 key, 0x4 value, 0x8 enabled, 0x10 active. For example, a
     * message carrying only key and active holds 0x12.
     */
    private int bitField0_;
    public static final int CONTROL_FIELD_NUMBER = 1;
    private ControlSettings control_;
    public static final int KEY_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a UTF-8 ByteString. getKey and getKeyBytes swap between the two
     * forms and cache the result here. value_ behaves the same way.
     */
    private Object key_;
    public static final int VALUE_FIELD_NUMBER = 3;
    private Object value_;
    public static final int ENABLED_FIELD_NUMBER = 4;
    private boolean enabled_;
    public static final int ACTIVE_FIELD_NUMBER = 5;
    private boolean active_;
    /**
     * -1 means not yet computed. With no required fields it becomes 1 on the first isInitialized
     * call and stays 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until the first getSerializedSize call, then cached. Any static set*Field or setBitField
     * call must therefore come before the first size or writeTo call, or the cached size no longer
     * matches the fields.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the unknown fields from the builder. initFields is not called, so control_, key_
     * and value_ stay null and the bits stay 0 until the static helpers write them.
     */
    private ControlConfig(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible entry to the builder constructor. The marker argument is ignored.
     */
    ControlConfig(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Called only from the static block. It sets no field values, and initFields is run separately
     * afterwards.
     */
    private ControlConfig(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ControlConfig getDefaultInstance() {
        return defaultInstance;
    }

    public ControlConfig getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Runs initFields first so that fields missing from the input read as defaults. It then reads
     * tags until tag 0 (end of input) or until parseUnknownField reports an end-group tag.
     */
    private ControlConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is field number shifted left by 3, OR'ed with the wire type. So 10 =
                // 1<<3|2 and 18 and 26 are fields 2 and 3 with length-delimited type 2, while 32 =
                // 4<<3|0 and 40 = 5<<3|0 are varint booleans.
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        ControlSettings existing = null;
                        // If field 1 occurs more than once, the later occurrence is merged into
                        // the earlier one rather than replacing it, as protobuf requires for
                        // repeated singular message fields.
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = control_;
                        }
                        control_ = input.readMessage(ControlSettings.PARSER, extensionRegistry);
                        if (existing != null) {
                            control_ = ControlSettings.newBuilder(existing).mergeFrom(control_).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 18:
                        bitField0_ |= 0x2;
                        // Stores the raw ByteString without checking UTF-8. Decoding happens
                        // later, in getKey.
                        key_ = input.readBytes();
                        break;
                    case 26:
                        bitField0_ |= 0x4;
                        value_ = input.readBytes();
                        break;
                    case 32:
                        bitField0_ |= 0x8;
                        enabled_ = input.readBool();
                        break;
                    case 40:
                        bitField0_ |= 0x10;
                        active_ = input.readBool();
                        break;
                    default:
                        // Unrecognized fields go into the unknown set and are written back out by
                        // writeTo. A false return means an end-group tag, which ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers can inspect what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps any other I/O failure into InvalidProtocolBufferException, keeping its message
            // and the partial result.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so the partial message attached to an exception
            // still has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    ControlConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ControlConfigBuilder.getDescriptor();
    }

    /**
     * The reflection path depends on ConfigProto's ControlConfig table slot. No wire path here
     * calls this method.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.getControlConfigFieldAccessorTable().ensureFieldAccessorsInitialized(ControlConfig.class, ControlConfigBuilder.class);
    }

    public Parser<ControlConfig> getParserForType() {
        return PARSER;
    }

    public boolean hasControl() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ControlSettings getControl() {
        // For parsed messages, this is the ControlSettings default instance when field 1 was
        // absent. Use hasControl to tell an absent field from an empty one.
        return control_;
    }

    public ControlSettingsOrBuilder getControlOrBuilder() {
        return control_;
    }

    public boolean hasKey() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Decodes the ByteString as UTF-8 and caches the String only if the bytes are valid. Invalid
     * input is therefore decoded again on every call, and the original bytes stay intact for
     * getKeyBytes and writeTo.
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
     * Encodes a String once and caches the ByteString, so repeated getSerializedSize and writeTo
     * calls reuse the same bytes.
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
        return (bitField0_ & 0x4) == 0x4;
    }

    /**
     * Same decode-and-cache rule as getKey, applied to value_.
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

    public ByteString getValueBytes() {
        Object ref = value_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            value_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x8) == 0x8;
    }

    /**
     * Returns false when the field is absent, the value set by initFields. Only hasEnabled
     * distinguishes absent from false.
     */
    public boolean getEnabled() {
        return enabled_;
    }

    public boolean hasActive() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public boolean getActive() {
        return active_;
    }

    private void initFields() {
        control_ = ControlSettings.getDefaultInstance();
        key_ = "";
        value_ = "";
        enabled_ = false;
        active_ = false;
    }

    /**
     * No field is required, so the first call memoizes 1 and every call returns true.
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
        // Called first so that this message's size and the nested control_ size are computed and
        // cached before writeMessage writes length prefixes.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, control_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getKeyBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBytes(3, getValueBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBool(4, enabled_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeBool(5, active_);
        }
        // Unknown fields always go last, so their position on the wire can differ from where they
        // appeared in the parsed input.
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: key "ab" and enabled true only give 1 tag + 1 length + 2 bytes = 4, plus 1 tag
        // + 1 value = 2, for a total of 6.
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, control_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getKeyBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, getValueBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBoolSize(4, enabled_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeBoolSize(5, active_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Delegates to GeneratedMessage, so Java serialization writes the superclass's replacement
     * form instead of this object's fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload parses a whole message through PARSER and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static ControlConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ControlConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ControlConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ControlConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ControlConfig parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ControlConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ControlConfig parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ControlConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes. It returns null if the stream is
     * already at its end.
     */
    public static ControlConfig parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ControlConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ControlConfigBuilder newBuilder() {
        return ControlConfigBuilder.newBuilder();
    }

    public ControlConfigBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from a fresh builder and merges the prototype into it.
     */
    public static ControlConfigBuilder newBuilder(ControlConfig prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ControlConfigBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder attached to the given parent. The null AccessMarker only selects the
     * constructor.
     */
    protected ControlConfigBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ControlConfigBuilder(parent, (AccessMarker) null);
    }

    /**
     * Exposes GeneratedMessage's protected static alwaysUseFieldBuilders flag to package classes.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * This and the other set*Field helpers write the private field directly and leave bitField0_
     * alone. setBitField must also be called for writeTo to emit the field.
     */
    static ControlSettings setControlField(ControlConfig message, ControlSettings value) {
        message.control_ = value;
        return value;
    }

    static Object setKeyField(ControlConfig message, Object value) {
        message.key_ = value;
        return value;
    }

    static Object setValueField(ControlConfig message, Object value) {
        message.value_ = value;
        return value;
    }

    static boolean setEnabledField(ControlConfig message, boolean value) {
        message.enabled_ = value;
        return value;
    }

    static boolean setActiveField(ControlConfig message, boolean value) {
        message.active_ = value;
        return value;
    }

    /**
     * Replaces the whole mask rather than OR-ing into it. For example, passing 0x3 marks control
     * and key present and clears the other three bits.
     */
    static int setBitField(ControlConfig message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the raw slot, which is either a String or a ByteString, depending on which accessor
     * last cached a form.
     */
    static Object getKeyField(ControlConfig message) {
        return message.key_;
    }

    static Object getValueField(ControlConfig message) {
        return message.value_;
    }

    static {
        // The no-init constructor leaves control_ and the strings null, and initFields then fills
        // in defaults. The presence bits stay 0.
        defaultInstance = new ControlConfig(true);
        defaultInstance.initFields();
    }
}
