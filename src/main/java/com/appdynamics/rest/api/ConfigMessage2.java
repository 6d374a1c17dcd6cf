/*
 * Keeps a name string (field 1), a description string (field 2) and an int32 level (field 3), and
 * moves them to and from the protobuf wire format. The stream constructor, reached through PARSER
 * and the parseFrom overloads, fills the fields and the presence mask bitField0_, and keeps
 * unrecognised fields as unknown bytes. writeTo and getSerializedSize emit only fields whose
 * presence bit is set, then those unknown bytes. Each string is held as a String or a ByteString,
 * and the getters convert between the two on demand. NameDescriptorBuilder reaches the private
 * fields through the static setters and readers at the end.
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
 * Message built by NameDescriptorBuilder. Its fields, in the order the builder hands them over, carry tags name 1, description 2, level 3.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ConfigMessage2 extends GeneratedMessage implements ConfigMessageOrBuilder {
    /**
     * Built in the static block with the no-init constructor and then initFields, so its strings
     * are "", its level is 0 and its presence mask is 0, which makes every has-method return
     * false.
     */
    private static final ConfigMessage2 defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * The base parser's full parse methods call parsePartialFrom and then isInitialized, which is
     * always true for this message.
     */
    public static Parser<ConfigMessage2> PARSER = new AbstractParser<ConfigMessage2>() {
        public ConfigMessage2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ConfigMessage2(input, extensionRegistry);
        }
    };
    /**
     * Presence mask: 0x1 marks name, 0x2 description and 0x4 level. The parse constructor sets
     * bits as tags arrive, and setBitField replaces the whole mask.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or the raw ByteString read from the wire, and the getters swap one
     * form for the other; description_ follows the same rule.
     */
    private Object name_;
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    private Object description_;
    public static final int LEVEL_FIELD_NUMBER = 3;
    private int level_;
    /**
     * -1 means not yet computed and 1 means initialized; no other value is ever stored here.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; after the first call the cached size is returned without looking
     * at the fields again.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies only the builder's unknown fields; name_, description_, level_ and bitField0_ keep
     * Java defaults (null, null, 0, 0) until the static setters below assign them.
     */
    private ConfigMessage2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker argument is ignored; it gives package code a non-private route to the private
     * builder constructor.
     */
    ConfigMessage2(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for defaultInstance; the static block fills its fields through initFields
     * afterwards.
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
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false on an
     * end-group tag. For example, the bytes 0x0A 0x03 'a' 'b' 'c' 0x18 0x05 set name_ to the
     * ByteString "abc" and level_ to 5, leaving bitField0_ at 0x5.
     */
    private ConfigMessage2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Gives absent fields the defaults "" and 0 before any tag is read.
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
                    case 10:
                        bitField0_ |= 0x1;
                        // Keeps the raw bytes; UTF-8 decoding waits until getName.
                        name_ = input.readBytes();
                        break;
                    case 18:
                        bitField0_ |= 0x2;
                        description_ = input.readBytes();
                        break;
                    case 24:
                        bitField0_ |= 0x4;
                        level_ = input.readInt32();
                        break;
                    default:
                        // Unrecognised tags are kept in the unknown-field builder, so writeTo
                        // sends them back out unchanged.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so the caller can inspect what
            // was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so the final unknownFields field is assigned
            // on every path, including the partial message attached to an exception.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    ConfigMessage2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return NameDescriptorBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and NameDescriptorBuilder;
        // ensureFieldAccessorsInitialized sets the table up on first use.
        return RestApiProtos.getAccessorTable32().ensureFieldAccessorsInitialized(ConfigMessage2.class, NameDescriptorBuilder.class);
    }

    public Parser<ConfigMessage2> getParserForType() {
        return PARSER;
    }

    /**
     * Decodes stored bytes as UTF-8 but caches the String only if the bytes are valid UTF-8.
     * Invalid bytes therefore stay raw, so getDescriptionBytes and writeTo still return exactly
     * the bytes that were parsed.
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

    public boolean hasDescription() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Returns 0 both when level was never set and when it was set to 0; only hasLevel tells the
     * two apart.
     */
    public int getLevel() {
        return level_;
    }

    public boolean hasLevel() {
        return (bitField0_ & 0x4) == 0x4;
    }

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

    public boolean hasName() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Encodes a stored String once and caches the ByteString, so name_ can flip between the two
     * forms through getName and this method.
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

    public ByteString getDescriptionBytes() {
        Object ref = description_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            description_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    private void initFields() {
        name_ = "";
        description_ = "";
        level_ = 0;
    }

    /**
     * With no required fields the check always passes; the first call caches 1.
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
     * Calls getSerializedSize first so the size is computed and cached, then writes the set fields
     * in tag order 1, 2, 3, followed by the unknown fields.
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
            output.writeInt32(3, level_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Each string costs a tag byte, a varint length and its bytes, so name "abc" alone gives 1 + 1
     * + 3 = 5. Level 5 adds 1 + 1 = 2, for a total of 7; a negative level costs 11 bytes, because
     * int32 sign-extends to a 10-byte varint.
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
            size += CodedOutputStream.computeInt32Size(3, level_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Passes Java serialization to the GeneratedMessage replacement, which stands in a serialized
     * form for this object.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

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

    /**
     * Reads a varint length prefix before the message; the base parser returns null when the
     * stream is already at its end.
     */
    public static ConfigMessage2 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ConfigMessage2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static NameDescriptorBuilder newBuilder() {
        return NameDescriptorBuilder.newInstance();
    }

    public NameDescriptorBuilder newBuilderForType() {
        return newBuilder();
    }

    public static NameDescriptorBuilder newBuilder(ConfigMessage2 prototype) {
        // Copies the prototype's set fields into a fresh NameDescriptorBuilder with mergeFrom.
        return newBuilder().mergeFrom(prototype);
    }

    public NameDescriptorBuilder toBuilder() {
        return newBuilder(this);
    }

    protected NameDescriptorBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new NameDescriptorBuilder(parent, (BuilderAccessTag) null);
    }

    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Lets the builder write a private field; the argument is returned so the call can sit inside
     * an assignment. The other setters below work the same way.
     */
    static Object setName(ConfigMessage2 message, Object value) {
        message.name_ = value;
        return value;
    }

    static Object setDescription(ConfigMessage2 message, Object value) {
        message.description_ = value;
        return value;
    }

    static int setLevel(ConfigMessage2 message, int value) {
        message.level_ = value;
        return value;
    }

    /**
     * Replaces the whole mask rather than OR-ing bits in, so the caller must pass every presence
     * bit it wants kept.
     */
    static int setBitField(ConfigMessage2 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the stored object as it is, which may be a String or a ByteString.
     */
    static Object nameOf(ConfigMessage2 message) {
        return message.name_;
    }

    static Object descriptionOf(ConfigMessage2 message) {
        return message.description_;
    }

    static {
        defaultInstance = new ConfigMessage2(true);
        defaultInstance.initFields();
    }
}
