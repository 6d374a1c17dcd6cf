/*
 * Holds a protocol buffer message with an optional nested Target3 at field 1 and an optional
 * string name at field 2, and converts it to and from wire bytes. PARSER and every static
 * parseFrom overload lead to the private stream constructor. That constructor reads tags until end
 * of input, merges repeated field 1 entries and keeps unrecognized fields. Presence is tracked in
 * bitField0_ (0x1 target, 0x2 name), which gates both getSerializedSize and writeTo, and writeTo
 * fixes the memoized size before writing. The static package-level setters let other classes in
 * the package assign fields and presence bits directly on a constructed message.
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
 * Message built by SettingsBuilder3. Its fields, in the order the builder hands them over, carry tags targetValue 1, name 2.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Settings extends GeneratedMessage implements SettingsOrBuilder3 {
    /**
     * Shared empty instance created in the static block; its presence bits stay zero, so hasTarget
     * and hasName report false while the getters return the defaults set by initFields.
     */
    private static final Settings defaultInstance;
    private static Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates here; the library's parse
     * methods call parsePartialFrom and then check isInitialized, which this message always
     * passes.
     */
    public static Parser<Settings> PARSER = new AbstractParser<Settings>() {
        public Settings parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Settings(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 for field 1 and 0x2 for field 2. A field is serialized only when its bit
     * is set, so a default value with its bit set is still emitted.
     */
    private int bitField0_;
    public static final int TARGETVALUE_FIELD_NUMBER = 1;
    private Target3 targetValue;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; getName and getNameBytes swap the cached form on
     * demand, so code reading the raw value must handle both types.
     */
    private Object name;
    /**
     * -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; the first getSerializedSize call stores the result and later
     * calls return it as is, so fields must not change after that.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Only the unknown fields are taken from the builder here; field values and presence bits are
     * assigned separately.
     */
    private Settings(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-level route to the private builder constructor; the marker argument is ignored.
     */
    Settings(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Called only from the static block for the default instance; fields stay null until
     * initFields runs there.
     */
    private Settings(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Settings getDefaultInstance() {
        return defaultInstance;
    }

    public Settings getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private Settings(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Starting from defaults means absent fields read as Target3's default instance and an
        // empty name.
        initFields();
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop.
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with the length-delimited wire type ((1 << 3) | 2). A
                    // second occurrence is merged into the first instead of replacing it, as
                    // protobuf requires for embedded messages.
                    case 10: {
                        Target3 existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = targetValue;
                        }
                        targetValue = input.readMessage(Target3.PARSER, extensionRegistry);
                        if (existing != null) {
                            targetValue = Target3.newBuilder(existing).mergeFrom(targetValue).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    // Tag 18 is field 2, length-delimited ((2 << 3) | 2); the raw bytes are stored
                    // undecoded and getName decodes them later.
                    case 18:
                        bitField0_ |= 0x2;
                        name = input.readBytes();
                        break;
                    default:
                        // Other tags go into the unknown-field set so writeTo re-emits them; a
                        // false result, from an end-group tag, stops parsing.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partially filled message travels on the exception so callers can inspect what
            // was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so a partial message attached to an exception
            // still has a built unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Settings(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return fieldAccessorTable.ensureFieldAccessorsInitialized(Settings.class, SettingsBuilder3.class);
    }

    public Parser<Settings> getParserForType() {
        return PARSER;
    }

    public boolean hasTarget() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public Target3 getTarget() {
        return targetValue;
    }

    public TargetOrBuilder2 getTargetOrBuilder() {
        return targetValue;
    }

    public boolean hasName() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Decodes a stored ByteString on each call until it succeeds; the String replaces the bytes
     * only when they are valid UTF-8, so invalid input keeps its exact bytes for getNameBytes and
     * serialization.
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

    /**
     * Converts a stored String to UTF-8 bytes once and keeps the bytes, which both size
     * computation and writeTo use.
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

    private void initFields() {
        targetValue = Target3.getDefaultInstance();
        name = "";
    }

    /**
     * No field is required, so the answer is true; the byte memo only skips the check on later
     * calls.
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
        // Computing the size first memoizes it here and in the nested message before bytes are
        // written. Fields go out in tag order, followed by unknown fields.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, targetValue);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getNameBytes());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: with only name "ab" set, computeBytesSize(2, ...) gives 1 tag byte + 1 length byte
     * + 2 data bytes = 4, plus the size of any unknown fields.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, targetValue);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getNameBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each overload hands its input to PARSER; the registry variants pass the registry down to
     * nested message parsing.
     */
    public static Settings parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Settings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Settings parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Settings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Settings parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Settings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Settings parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Settings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several messages can share one
     * stream; the library returns null when the stream is already at its end.
     */
    public static Settings parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Settings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static SettingsBuilder3 newBuilder() {
        return SettingsBuilder3.newBuilder();
    }

    public SettingsBuilder3 newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the fields set in prototype into a fresh builder; unset fields keep their defaults.
     */
    public static SettingsBuilder3 newBuilder(Settings prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public SettingsBuilder3 toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder tied to a parent so its changes can be reported upward; the marker
     * argument is passed as null.
     */
    protected SettingsBuilder3 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new SettingsBuilder3(parent, (BuilderMarker) null);
    }

    static boolean isAlwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes straight into the message and returns the value given. Presence bits are not touched,
     * so setBitFieldOf must also be called for the field to serialize.
     */
    static Target3 setTargetOf(Settings message, Target3 value) {
        message.targetValue = value;
        return value;
    }

    static Object setNameOf(Settings message, Object value) {
        message.name = value;
        return value;
    }

    static int setBitFieldOf(Settings message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the raw name field, a String or a ByteString, without conversion.
     */
    static Object getName(Settings message) {
        return message.name;
    }

    static {
        // initFields must follow construction; otherwise the default instance's getters would
        // return null.
        defaultInstance = new Settings(true);
        defaultInstance.initFields();
    }
}
