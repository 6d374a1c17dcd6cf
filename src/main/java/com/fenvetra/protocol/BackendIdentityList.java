/*
 * Reads, writes and holds a repeated list of BackendIdentity$UnRegisteredBackendIdentifier
 * messages under field 1. Parsing goes from PARSER into the stream constructor, which gathers
 * every field-1 record into a list and then makes it read-only. The static setIdentifiers and
 * identifiersOf helpers give package code direct access to that list. A repeated field has no
 * presence bit: an empty list means there are no records. writeTo and getSerializedSize handle one
 * record per element, followed by any unknown fields kept from parsing.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BackendIdentity$UnRegisteredBackendIdentifier;
import appdynamics.pb.BackendIdentity$UnRegisteredBackendIdentifier$Builder;
import appdynamics.pb.BackendIdentity$UnRegisteredBackendIdentifierOrBuilder;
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
 * Message built by BackendIdentityListBuilder. Its fields, in the order the builder hands them over, carry tags identifiers 1.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class BackendIdentityList extends GeneratedMessage implements BackendIdentityListOrBuilder {
    /**
     * Shared empty message whose list is the immutable empty list; it is created in the static
     * block at the end.
     */
    private static final BackendIdentityList defaultInstance;
    private final UnknownFieldSet unknownFields;
    public static Parser<BackendIdentityList> PARSER = new AbstractParser<BackendIdentityList>() {
        public BackendIdentityList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new BackendIdentityList(input, extensionRegistry);
        }
    };
    private int bitField0_;
    public static final int IDENTIFIERS_FIELD_NUMBER = 1;
    /**
     * Holds Collections.emptyList, an unmodifiable wrapper made after parsing, or whatever
     * setIdentifiers stored; readers get this list itself, not a copy.
     */
    private List<BackendIdentity$UnRegisteredBackendIdentifier> identifiers;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the builder's unknown fields; the list is supplied separately through
     * setIdentifiers.
     */
    private BackendIdentityList(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    BackendIdentityList(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    private BackendIdentityList(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendIdentityList getDefaultInstance() {
        return defaultInstance;
    }

    public BackendIdentityList getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Loops over tags until readTag returns 0 at the end of input or parseUnknownField stops at an
     * end-group tag. Tag 10 is field 1 as length-delimited; every other tag is kept as unknown.
     */
    private BackendIdentityList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        // Bit 0x1 of mutableBits records that a private ArrayList has replaced the
                        // immutable empty default. Adding to the default would throw, so the first
                        // record allocates the list. Example: three tag-10 records fill one
                        // ArrayList of three, in wire order.
                        if ((mutableBits & 0x1) != 0x1) {
                            identifiers = new ArrayList<BackendIdentity$UnRegisteredBackendIdentifier>();
                            mutableBits |= 0x1;
                        }
                        identifiers.add(input.readMessage(BackendIdentity$UnRegisteredBackendIdentifier.PARSER, extensionRegistry));
                        break;
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets callers see the records read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs even on failure, so a partial message also gets a read-only list; with zero
            // records the bit stays clear and the list stays the empty default.
            if ((mutableBits & 0x1) == 0x1) {
                identifiers = Collections.unmodifiableList(identifiers);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    BackendIdentityList(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return BackendIdentityListBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getBackendIdentityListFieldAccessorTable().ensureFieldAccessorsInitialized(BackendIdentityList.class, BackendIdentityListBuilder.class);
    }

    public Parser<BackendIdentityList> getParserForType() {
        return PARSER;
    }

    public List<BackendIdentity$UnRegisteredBackendIdentifier> getIdentifierList() {
        return identifiers;
    }

    public int getIdentifierCount() {
        return identifiers.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getIdentifierCount() - 1, as does
     * getIdentifierOrBuilder.
     */
    public BackendIdentity$UnRegisteredBackendIdentifier getIdentifier(int index) {
        return identifiers.get(index);
    }

    public BackendIdentity$UnRegisteredBackendIdentifierOrBuilder getIdentifierOrBuilder(int index) {
        return identifiers.get(index);
    }

    /**
     * The stored list also serves as the read-only view, since each element is already a built
     * message.
     */
    public List<? extends BackendIdentity$UnRegisteredBackendIdentifierOrBuilder> getIdentifierOrBuilderList() {
        return identifiers;
    }

    private void initFields() {
        identifiers = Collections.emptyList();
    }

    /**
     * No field is required, so after the first call this always returns true from the cache.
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
        // Fills the size cache for this message and each element first, so the length prefixes
        // below come from the cache.
        getSerializedSize();
        for (int i = 0; i < identifiers.size(); i++) {
            output.writeMessage(1, identifiers.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each element costs 1 tag byte, a varint length and its own size. Two elements of 3 and
        // 200 bytes give (1 + 1 + 3) + (1 + 2 + 200) = 208, since 200 needs a two-byte varint.
        for (int i = 0; i < identifiers.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, identifiers.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        // The cache is never cleared, so the list must not change after this first call.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through GeneratedMessage's replacement object.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each overload parses the whole input and throws InvalidProtocolBufferException on malformed
     * bytes; the registry variants pass extensionRegistry on to each element.
     */
    public static BackendIdentityList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BackendIdentityList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendIdentityList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BackendIdentityList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendIdentityList parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static BackendIdentityList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendIdentityList parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static BackendIdentityList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so messages can share one stream;
     * returns null at end of stream.
     */
    public static BackendIdentityList parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendIdentityList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BackendIdentityListBuilder newBuilder() {
        return BackendIdentityListBuilder.newInstance();
    }

    public BackendIdentityListBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Builder preloaded with prototype's elements by mergeFrom.
     */
    public static BackendIdentityListBuilder newBuilder(BackendIdentityList prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public BackendIdentityListBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder attached to a parent builder, for when this message is edited as a nested field of
     * another.
     */
    protected BackendIdentityListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new BackendIdentityListBuilder(parent, (ConstructorMarker) null);
    }

    static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Returns the same flag as useFieldBuilders.
     */
    static boolean useFieldBuildersOnMerge() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Stores value as it is, with no copy or wrapping, and identifiersOf returns the current list,
     * so package code can read and swap a message's list directly.
     */
    static List<BackendIdentity$UnRegisteredBackendIdentifier> setIdentifiers(BackendIdentityList message, List<BackendIdentity$UnRegisteredBackendIdentifier> value) {
        message.identifiers = value;
        return value;
    }

    static List<BackendIdentity$UnRegisteredBackendIdentifier> identifiersOf(BackendIdentityList message) {
        return message.identifiers;
    }

    static {
        // The noInit constructor leaves identifiers null until initFields runs here, so both steps
        // must stay in this order.
        defaultInstance = new BackendIdentityList(true);
        defaultInstance.initFields();
    }
}
