/*
 * Holds a protocol buffer message with two optional nested messages, an Option at field 1 and an
 * ItemListMessage2 at field 2, and converts it between objects and wire bytes. PARSER leads to the
 * private stream constructor. That constructor reads tags until end of input, merges a repeated
 * occurrence of either field into the earlier value, and keeps unrecognized fields. Presence bits
 * in bitField0_ gate getSerializedSize and writeTo, and writeTo computes the memoized size before
 * writing. Descriptor and accessor-table lookups go through ConfigProto, and the static
 * package-level setters let other classes in the package assign fields and bits on a built
 * message.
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
 * Message built by SettingsBuilder4. Its fields, in the order the builder hands them over, carry tags primary 1, secondary 2.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Settings2 extends GeneratedMessage implements SettingsOrBuilder {
    /**
     * Shared empty instance from the static block; its presence bits are zero while both getters
     * return the nested types' default instances.
     */
    private static final Settings2 defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Target of every static parseFrom and parseDelimitedFrom overload; the library checks
     * isInitialized after parsePartialFrom, and this message always passes.
     */
    public static Parser<Settings2> PARSER = new AbstractParser<Settings2>() {
        public Settings2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Settings2(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 for primary, 0x2 for secondary; only fields whose bit is set are sized
     * and written.
     */
    private int bitField0_;
    public static final int PRIMARY_FIELD_NUMBER = 1;
    private Option primary;
    public static final int SECONDARY_FIELD_NUMBER = 2;
    private ItemListMessage2 secondary;
    /**
     * -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until the first getSerializedSize call, which stores the result for later calls, so
     * fields must not change after sizing.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Only unknown fields come from the builder here; fields and bits are assigned afterwards
     * through the static setters or the builder.
     */
    private Settings2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-level route to the private builder constructor; the marker argument is ignored.
     */
    Settings2(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used by the static block only; fields remain null until initFields runs.
     */
    private Settings2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Settings2 getDefaultInstance() {
        return defaultInstance;
    }

    public Settings2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private Settings2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults are set first so a field absent from the input reads as its type's default
        // instance rather than null.
        initFields();
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag of 0 marks end of input.
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with the length-delimited wire type ((1 << 3) | 2). If
                    // primary was already read, the new value is merged into it through a builder,
                    // so later occurrences add to earlier ones.
                    case 10: {
                        Option existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = primary;
                        }
                        primary = input.readMessage(Option.PARSER, extensionRegistry);
                        if (existing != null) {
                            primary = Option.newBuilder(existing).mergeFrom(primary).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    // Tag 18 is field 2 ((2 << 3) | 2), handled with the same merge-on-repeat rule
                    // as primary.
                    case 18: {
                        ItemListMessage2 existing = null;
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = secondary;
                        }
                        secondary = input.readMessage(ItemListMessage2.PARSER, extensionRegistry);
                        if (existing != null) {
                            secondary = ItemListMessage2.newBuilder(existing).mergeFrom(secondary).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    default:
                        // Unrecognized tags are stored for re-emission by writeTo; a false return,
                        // from an end-group tag, ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message is attached so callers can see what was parsed before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so callers only need to handle
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so the partial message carries a built unknown-field
            // set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Settings2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // Descriptor comes from ConfigProto rather than a field of this class.
        return ConfigProto.getSettingsDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The table's accessors are bound to Settings2 and SettingsBuilder4 on first use.
        return ConfigProto.getSettingsFieldAccessorTable().ensureFieldAccessorsInitialized(Settings2.class, SettingsBuilder4.class);
    }

    public Parser<Settings2> getParserForType() {
        return PARSER;
    }

    public boolean hasPrimary() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public Option getPrimary() {
        return primary;
    }

    /**
     * Returns the stored message itself as its read-only view.
     */
    public OptionOrBuilder getPrimaryOrBuilder() {
        return primary;
    }

    public boolean hasSecondary() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public ItemListMessage2 getSecondary() {
        return secondary;
    }

    public ItemListMessageOrBuilder2 getSecondaryOrBuilder() {
        return secondary;
    }

    /**
     * Both fields start at their types' default instances, which the getters return when a field
     * was never set.
     */
    private void initFields() {
        primary = Option.getDefaultInstance();
        secondary = ItemListMessage2.getDefaultInstance();
    }

    /**
     * No required fields exist, so the result is true; the byte memo just stores it.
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
        // Sizing first memoizes this message's and the nested messages' sizes before any bytes go
        // out; fields are written in tag order, then unknown fields.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, primary);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, secondary);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: if only primary is set and its own serialized size is 3, computeMessageSize(1,
     * primary) gives 1 tag byte + 1 length byte + 3 = 5.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, primary);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(2, secondary);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each overload hands its input to PARSER; registry variants pass the registry to nested
     * parsing.
     */
    public static Settings2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Settings2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Settings2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Settings2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Settings2 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Settings2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Settings2 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Settings2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, letting several messages share a
     * stream; the library returns null at end of stream.
     */
    public static Settings2 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Settings2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static SettingsBuilder4 newBuilder() {
        return SettingsBuilder4.newBuilder();
    }

    public SettingsBuilder4 newBuilderForType() {
        return newBuilder();
    }

    /**
     * Seeds a fresh builder with the fields set in prototype.
     */
    public static SettingsBuilder4 newBuilder(Settings2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public SettingsBuilder4 toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder tied to a parent so its changes can be reported upward.
     */
    protected SettingsBuilder4 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new SettingsBuilder4(parent, (AccessMarker) null);
    }

    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes straight into the message and returns the value given; presence bits are not changed,
     * so setBitField0 must also be called for the field to serialize.
     */
    static Option setPrimary(Settings2 message, Option value) {
        message.primary = value;
        return value;
    }

    static ItemListMessage2 setSecondary(Settings2 message, ItemListMessage2 value) {
        message.secondary = value;
        return value;
    }

    static int setBitField0(Settings2 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        // initFields must run after construction so the default instance's getters return defaults
        // instead of null.
        defaultInstance = new Settings2(true);
        defaultInstance.initFields();
    }
}
