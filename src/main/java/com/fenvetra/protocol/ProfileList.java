/*
 * Holds one immutable protobuf message pairing an int64 version (tag 1) with a repeated list of
 * Profile messages (tag 2), and converts it to and from the wire format. The stream constructor
 * reached through PARSER parses each item with Profile.PARSER, so one ProfileList parse also
 * parses every Profile and, through them, their Policy messages. bitField0_ tracks only whether
 * version was set; writeTo and getSerializedSize consult it and always write every item.
 * ProfileListBuilder supplies builders, and the package-level assign methods write the private
 * fields directly.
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
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by ProfileListBuilder. Its fields, in the order the builder hands them over, carry tags version 1, items 2.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ProfileList extends GeneratedMessage implements ProfileListOrBuilder {
    private static final ProfileList defaultInstance;
    private final UnknownFieldSet unknownFields;
    public static Parser<ProfileList> PARSER = new AbstractParser<ProfileList>() {
        public ProfileList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ProfileList(input, extensionRegistry);
        }
    };
    /**
     * Bit 0x1 marks version as present; with the bit set, even a version of 0 is written.
     */
    private int bitField0_;
    public static final int VERSION_FIELD_NUMBER = 1;
    private long version_;
    public static final int ITEMS_FIELD_NUMBER = 2;
    private List<Profile> items_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private ProfileList(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    ProfileList(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    private ProfileList(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ProfileList getDefaultInstance() {
        return defaultInstance;
    }

    public ProfileList getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Tag 8 is field 1 with wire type 0 (varint); tag 18 is field 2 with wire type 2
     * (length-delimited). Reading stops at tag 0 or an end-group tag.
     */
    private ProfileList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                    // A repeated version tag overwrites the earlier value, so the last one read
                    // wins.
                    case 8:
                        bitField0_ |= 0x1;
                        version_ = input.readInt64();
                        break;
                    // Each tag 18 appends one Profile parsed from its length-delimited bytes; the
                    // first swaps the shared empty list for a new ArrayList.
                    case 18:
                        if ((mutableBits & 0x1) != 0x1) {
                            items_ = new ArrayList<Profile>();
                            mutableBits |= 0x1;
                        }
                        items_.add(input.readMessage(Profile.PARSER, extensionRegistry));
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
                items_ = Collections.unmodifiableList(items_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    ProfileList(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProfileListBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The field accessor table comes from ProtoDescriptors and is bound to this class and
        // ProfileListBuilder.
        return ProtoDescriptors.profileListFieldAccessorTable().ensureFieldAccessorsInitialized(ProfileList.class, ProfileListBuilder.class);
    }

    public Parser<ProfileList> getParserForType() {
        return PARSER;
    }

    /**
     * hasVersion tells an explicit 0 apart from an absent version; getVersion returns 0 in both
     * cases.
     */
    public boolean hasVersion() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getVersion() {
        return version_;
    }

    /**
     * Returns items_ itself: read-only after parsing, the shared empty list on the default
     * instance.
     */
    public List<Profile> getItemsList() {
        return items_;
    }

    public int getItemsCount() {
        return items_.size();
    }

    public Profile getItems(int index) {
        return items_.get(index);
    }

    public ProfileOrBuilder getItemsOrBuilder(int index) {
        return items_.get(index);
    }

    public List<? extends ProfileOrBuilder> getItemsOrBuilderList() {
        return items_;
    }

    /**
     * Absent version reads as 0 and absent items as an empty list; bitField0_ stays 0.
     */
    private void initFields() {
        version_ = 0L;
        items_ = Collections.emptyList();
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
     * Sizes are computed and cached first so each nested Profile's length prefix is ready. version
     * is written only when its bit is set, then every item, then the unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeInt64(1, version_);
        }
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(2, items_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * version costs one tag byte plus its varint: 300 encodes in 2 bytes, giving 3, while any
     * negative value takes 10 bytes, giving 11. Each item adds a tag byte, a length varint and its
     * own size, and the total is cached after the first call.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt64Size(1, version_);
        }
        for (int i = 0; i < items_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, items_.get(i));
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
    public static ProfileList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProfileList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProfileList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProfileList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProfileList parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ProfileList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProfileList parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ProfileList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ProfileList parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ProfileList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * ProfileListBuilder supplies builders; newBuilder(prototype) and toBuilder merge an existing
     * message into a new builder.
     */
    public static ProfileListBuilder newBuilder() {
        return ProfileListBuilder.createInstance();
    }

    public ProfileListBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ProfileListBuilder newBuilder(ProfileList prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ProfileListBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Variant for a builder nested under another builder; the null ProtoAccessTag only selects the
     * constructor.
     */
    protected ProfileListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ProfileListBuilder(parent, (ProtoAccessTag) null);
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
     * Writes version_ directly without setting bit 0x1, so the value is only written once
     * assignBitField marks it present.
     */
    static long assignVersion(ProfileList message, long value) {
        message.version_ = value;
        return value;
    }

    static List<Profile> assignItems(ProfileList message, List<Profile> value) {
        message.items_ = value;
        return value;
    }

    /**
     * Replaces the whole mask: passing 0 clears version's presence, so it is not written even if
     * version_ is non-zero.
     */
    static int assignBitField(ProfileList message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the raw list to the package without copying.
     */
    static List<Profile> itemsOf(ProfileList message) {
        return message.items_;
    }

    static {
        // The boolean constructor leaves items_ null; initFields then sets version to 0 and items
        // to an empty list.
        defaultInstance = new ProfileList(true);
        defaultInstance.initFields();
    }
}
