/*
 * Holds one immutable protobuf message and converts it to and from the wire format. The message
 * has a nested ConfigMessage3 header (tag 1), a nested Policy (tag 2) and a repeated list of
 * Entry4 messages (tag 3). PARSER feeds the stream constructor, which fills the fields and the
 * presence mask bitField0_. writeTo and getSerializedSize read the same mask, so header and
 * settings are emitted only when set or parsed, while entries are written one by one. Nested
 * Policy values are parsed with Policy.PARSER and merged through Policy builders, and
 * ProfileBuilder supplies this class's builders.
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
 * Message built by ProfileBuilder. Its fields, in the order the builder hands them over, carry tags header 1, settings 2, entries 3.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Profile extends GeneratedMessage implements ProfileOrBuilder {
    /**
     * Shared empty message, set in the static block with every field at its default and no
     * presence bit set.
     */
    private static final Profile defaultInstance;
    private final UnknownFieldSet unknownFields;
    public static Parser<Profile> PARSER = new AbstractParser<Profile>() {
        public Profile parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Profile(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 header, 0x2 settings. entries_ has no bit; an empty list counts as
     * absent.
     */
    private int bitField0_;
    public static final int HEADER_FIELD_NUMBER = 1;
    private ConfigMessage3 header_;
    public static final int SETTINGS_FIELD_NUMBER = 2;
    private Policy settings_;
    public static final int ENTRIES_FIELD_NUMBER = 3;
    private List<Entry4> entries_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies only the builder's unknown fields; the other fields stay null until written through
     * the assign methods below.
     */
    private Profile(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    Profile(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Reached only from the static block for the default instance.
     */
    private Profile(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Profile getDefaultInstance() {
        return defaultInstance;
    }

    public Profile getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * All three fields are length-delimited messages, so their tags are fieldNumber << 3 | 2: 10
     * header, 18 settings, 26 entries. Reading stops at tag 0 or an end-group tag, and initFields
     * runs first so absent fields keep their defaults.
     */
    private Profile(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    // A second header on the wire is merged onto the first through
                    // ConfigMessage3's builder rather than replacing it.
                    case 10: {
                        ConfigMessage3 existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = header_;
                        }
                        header_ = input.readMessage(ConfigMessage3.PARSER, extensionRegistry);
                        if (existing != null) {
                            header_ = ConfigMessage3.newBuilder(existing).mergeFrom(header_).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    // Same merge for settings: with bit 0x2 already set, the new Policy is merged
                    // onto the earlier one through Policy.newBuilder, so the result combines both
                    // occurrences.
                    case 18: {
                        Policy existing = null;
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = settings_;
                        }
                        settings_ = input.readMessage(Policy.PARSER, extensionRegistry);
                        if (existing != null) {
                            settings_ = Policy.newBuilder(existing).mergeFrom(settings_).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    // The first entry swaps the shared empty list from initFields for a fresh
                    // ArrayList, and mutableBits 0x1 records that swap for the finally block.
                    case 26:
                        if ((mutableBits & 0x1) != 0x1) {
                            entries_ = new ArrayList<Entry4>();
                            mutableBits |= 0x1;
                        }
                        entries_.add(input.readMessage(Entry4.PARSER, extensionRegistry));
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            if ((mutableBits & 0x1) == 0x1) {
                entries_ = Collections.unmodifiableList(entries_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Profile(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProfileBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The field accessor table comes from ProtoDescriptors and is bound to this class and
        // ProfileBuilder.
        return ProtoDescriptors.profileFieldAccessorTable().ensureFieldAccessorsInitialized(Profile.class, ProfileBuilder.class);
    }

    public Parser<Profile> getParserForType() {
        return PARSER;
    }

    public boolean hasHeader() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ConfigMessage3 getHeader() {
        return header_;
    }

    /**
     * Returns the same object as getHeader, typed as ConfigOrBuilder5.
     */
    public ConfigOrBuilder5 getHeaderOrBuilder() {
        return header_;
    }

    public boolean hasSettings() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public Policy getSettings() {
        return settings_;
    }

    /**
     * Returns the same Policy as getSettings, typed through its read-only interface.
     */
    public PolicyOrBuilder getSettingsOrBuilder() {
        return settings_;
    }

    /**
     * Returns entries_ itself: read-only after parsing, the shared empty list on the default
     * instance.
     */
    public List<Entry4> getEntriesList() {
        return entries_;
    }

    public int getEntriesCount() {
        return entries_.size();
    }

    public Entry4 getEntries(int index) {
        return entries_.get(index);
    }

    public Entry4OrBuilder getEntriesOrBuilder(int index) {
        return (Entry4OrBuilder) (Object) entries_.get(index);
    }

    public List<? extends Entry4OrBuilder> getEntriesOrBuilderList() {
        return (List<? extends Entry4OrBuilder>) (List) entries_;
    }

    /**
     * Defaults read when a field is absent; the nested fields default to their types' default
     * instances, never null.
     */
    private void initFields() {
        header_ = ConfigMessage3.getDefaultInstance();
        settings_ = Policy.getDefaultInstance();
        entries_ = Collections.emptyList();
    }

    /**
     * No field is checked, so the first call stores 1 and every call returns true.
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
     * Sizes are computed and cached first, then header and settings are written only if their
     * presence bits are set, followed by each entry under tag 3 and finally the unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, header_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, settings_);
        }
        for (int i = 0; i < entries_.size(); i++) {
            output.writeMessage(3, entries_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Each nested message costs a tag byte, a length varint and its own size, so an Entry4 of 5
     * bytes adds 1+1+5=7. The total is cached on the first call and not recomputed.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, header_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(2, settings_);
        }
        for (int i = 0; i < entries_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, entries_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * All parse overloads delegate to PARSER, which builds the message through the private stream
     * constructor.
     */
    public static Profile parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Profile parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Profile parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Profile parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Profile parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Profile parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Profile parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Profile parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Profile parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Profile parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * ProfileBuilder supplies builders; newBuilder(prototype) and toBuilder merge an existing
     * message into a new builder.
     */
    public static ProfileBuilder newBuilder() {
        return ProfileBuilder.createInstance();
    }

    public ProfileBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ProfileBuilder newBuilder(Profile prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ProfileBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Variant for a builder nested under another builder; the null ProtoAccessTag only selects the
     * constructor.
     */
    protected ProfileBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ProfileBuilder(parent, (ProtoAccessTag) null);
    }

    /**
     * Both methods expose GeneratedMessage's alwaysUseFieldBuilders flag to the package.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean hasFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * The assign methods write a private field directly and do not touch bitField0_; header and
     * settings are written only after assignBitField sets bit 0x1 or 0x2.
     */
    static ConfigMessage3 assignHeader(Profile message, ConfigMessage3 value) {
        message.header_ = value;
        return value;
    }

    static Policy assignSettings(Profile message, Policy value) {
        message.settings_ = value;
        return value;
    }

    static List<Entry4> assignEntries(Profile message, List<Entry4> value) {
        message.entries_ = value;
        return value;
    }

    /**
     * Replaces the whole mask: passing 0x2 marks settings present and clears header.
     */
    static int assignBitField(Profile message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the raw list to the package without copying.
     */
    static List<Entry4> entriesOf(Profile message) {
        return message.entries_;
    }

    static {
        // The boolean constructor leaves fields null; initFields then sets the defaults.
        defaultInstance = new Profile(true);
        defaultInstance.initFields();
    }
}
